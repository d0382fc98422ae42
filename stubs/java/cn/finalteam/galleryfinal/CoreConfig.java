// Stand-in for GalleryFinal: not served by any registry; members the app calls, written from its callers.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    final Context context;

    CoreConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        /**
         * Loader and theme ignored; GalleryFinal keeps both.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setAnimation(int animRes) {
            return this;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(context);
        }
    }
}
