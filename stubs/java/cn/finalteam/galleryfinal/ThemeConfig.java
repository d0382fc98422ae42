// Stand-in for GalleryFinal: not served by any registry; members the app calls, written from its callers.
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
