// Stand-in for GalleryFinal: not served by any registry; members the app calls, written from its callers.
package cn.finalteam.galleryfinal;

/** Options of GalleryFinal's own picker screens; the system picker used here has none of them. */
public class FunctionConfig {
    public static class Builder {
        public Builder setMutiSelectMaxSize(int maxSize) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setEnableCamera(boolean enable) {
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            return this;
        }

        public Builder setCropSquare(boolean enable) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setForceCrop(boolean enable) {
            return this;
        }

        public Builder setForceCropEdit(boolean enable) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
