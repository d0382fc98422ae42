package com.ellero.client.service;

import android.content.Context;
import android.content.Intent;

import com.ellero.client.interfaces.IOnServiceConnectComplete;

/** Controls the word radio, which plays in the media service. */
public class MusicControl {

    public static MusicControl instance;
    public Context context;
    public ServiceManager serviceManager;

    /**
     * Stores the application context, so the static instance holds no Activity.
     */
    public static MusicControl getInstance(Context context) {
        if (instance == null) {
            instance = new MusicControl();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Binds the media service once for the app, so the radio plays on when its screen closes. */
    public ServiceManager connect(IOnServiceConnectComplete listener) {
        // Later calls reuse the binding but replace the listener.
        if (serviceManager == null) {
            serviceManager = new ServiceManager(context);
            serviceManager.connect();
        }
        serviceManager.setOnServiceConnectComplete(listener);
        // Already connected: call the listener at once, since no new connect event will come.
        if (serviceManager.mediaService != null) {
            listener.onServiceConnected(serviceManager.mediaService);
        }
        return serviceManager;
    }

    /** Stops the radio's media service, and with it what it plays. */
    public void stop() {
        if (serviceManager != null) {
            serviceManager.disconnect();
            // Cleared so the next connect binds anew.
            serviceManager = null;
        }
        context.stopService(new Intent("com.ellero.client.service.MediaService").setPackage(context.getPackageName()));
    }
}
