// Stand-in for lzy ImagePicker: not served by any registry; members the app calls, written from its callers.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
