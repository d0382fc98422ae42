package com.ellero.client.common;

import java.io.File;

/**
 * App-wide settings read from preferences at start, the festival ad and the web host.
 */
public class Constants {

    /** Channel name given by the app config; sent to Umeng. */
    public static String channel = "";

    /**
     * Static settings; unset ints are 0.
     */
    public static class SP {
        public static int radioLoopTime;
        public static int radioIntervalTime;
        public static boolean wordAutoPlay = true;
        public static boolean radioAutoPlay = true;
        public static boolean questionSound = true;
        public static boolean questionRight;
        public static boolean transShow = true;
        public static int counterH;
    }

    /**
     * Static fields, null or 0 until something assigns them.
     */
    public static class FestivalAD {
        public static String adTitle;
        public static String adImageUrl;
        public static String adLink;
        public static String adText;
        public static int adId;
    }

    public static class Net {
        /** Host of the web pages and of the transcript API. */
        public static String baseUrl = "http://pte.api-one.example";
    }

    /** Folder the update APK is downloaded to, ending with a separator. */
    public static String ensureApkDir() {
        File dir = new File(MyApplication.getInstance().getExternalFilesDir(null), "apk");
        // mkdirs also returns false when the folder already exists, so its result is not checked.
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
