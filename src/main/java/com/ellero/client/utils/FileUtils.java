package com.ellero.client.utils;

import com.ellero.client.common.MyApplication;

import java.io.File;

public class FileUtils {

    /** The folder of that name under the app's files folder, made if missing; ends with a separator. */
    public static String customLocalStoragePath(String name) {
        File dir = new File(MyApplication.getInstance().getFilesDir(), name);
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
