/*
 * Request body holding a single int id in a public field.
 */
package com.ellero.client.module.netBody;

public class delHistoryBody {

    public int id;

    public delHistoryBody(int id) {
        this.id = id;
    }
}
