/*
 * Wraps a list of preview entries, each holding one preview URL string; both levels are
 * Serializable so the list can be passed on as one object.
 */
package com.ellero.client.module.knowledge;

import java.io.Serializable;
import java.util.List;

public class PreviewData implements Serializable {

    /**
     * Null until set; the getter returns this list itself.
     */
    public List<PreviewBean> previews;

    public List<PreviewBean> getPreviews() {
        return previews;
    }

    public void setPreviews(List<PreviewBean> previews) {
        this.previews = previews;
    }

    public static class PreviewBean implements Serializable{

        public String previewUrl;

        public String getPreviewUrl() {
            return previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }
    }
}
