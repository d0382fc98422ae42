package com.ellero.client.service;

import android.content.Context;
import android.content.Intent;

/** Controls the word radio, which plays in the media service. */
public class MusicControl {

    public static MusicControl instance;
    public Context context;

    public static MusicControl getInstance(Context context) {
        if (instance == null) {
            instance = new MusicControl();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Stops the radio's media service, and with it what it plays. */
    public void stop() {
        context.stopService(new Intent("com.ellero.client.service.MediaService").setPackage(context.getPackageName()));
    }
}
