/*
 * Event holding a list of integer ids.
 */
package com.ellero.client.event;

import java.util.List;

public class addIdListEvent {

    private List<Integer> idList;

    public addIdListEvent(List<Integer> idList) {
        // Stores the caller's list itself, so later changes to that list show through getIdList.
        this.idList = idList;
    }

    public List<Integer> getIdList() {
        return idList;
    }
}
