/*
 * Event holding an open id, a template id and a scene, set once in the constructor and read
 * through getters.
 */
package com.ellero.client.event;

/**
 * The fields have no setters, so an event keeps the values it was built with.
 */
public class WxTemplateEvent {

    private String openId;
    private String templateID;
    private String scene;

    public WxTemplateEvent(String openId, String templateID, String scene) {
        this.openId = openId;
        this.templateID = templateID;
        this.scene = scene;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTemplateID() {
        return templateID;
    }

    public String getScene() {
        return scene;
    }
}
