/*
 * Request body holding a text content and an int fid, built through the constructor.
 */
package com.ellero.client.module.netBody;

import java.io.Serializable;

public class SavaFeedbackJson implements Serializable {

    public SavaFeedbackJson(String content, int fid)
    {
        this.content = content;
        this.fid = fid;
    }
    /**
     * content :
     * fid : 0
     */

    public String content; //回复内容
    public int fid; //反馈id

    public String getContent() {
        return content;
    }

    public int getFid() {
        return fid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }
}
