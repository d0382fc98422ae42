/*
 * Request body of three public strings, openId, templateId and scene, all set by the constructor.
 */
package com.ellero.client.module.netBody;

public class WxTemplateBody {

    public String openId;
    public String templateId;
    public String scene;

    public WxTemplateBody(String openId, String templateId, String scene) {
        this.openId = openId;
        this.templateId = templateId;
        this.scene = scene;
    }
}
