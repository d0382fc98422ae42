/*
 * Client-side wrapper around the IMediaService binder. The constructor only prepares a
 * ServiceConnection. connect() binds to the media service action within this app's package, and
 * once bound, the proxy is stored in mediaService and handed to the listener. Each playback method
 * checks mediaService first and turns a null service, a RemoteException, or any exception in
 * getCurrentMusic and getPosition into a default: false, -1, null, an empty list or no action.
 * disconnect() releases the remote player, then unbinds and stops the service.
 */
package com.ellero.client.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.ellero.client.IMediaService;
import com.ellero.client.common.IConstants;
import com.ellero.client.interfaces.IOnServiceConnectComplete;
import com.ellero.client.module.MusicInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceManager implements IConstants {
    public Context context;
    /**
     * Built once by initConnection and reused by both bindService and unbindService, because
     * unbinding needs the same instance.
     */
    public ServiceConnection connection;
    /**
     * Null until onServiceConnected runs; every method below treats null as not connected.
     */
    public IMediaService mediaService;
    public String TAG = "ServiceManager";
    /**
     * Called from onServiceConnected, so it must be set through setOnServiceConnectComplete before
     * connect() completes the binding.
     */
    public IOnServiceConnectComplete listener;

    public void setPlayMode(int playMode) {
        if (mediaService != null) {
            try {
                mediaService.setPlayMode(playMode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards the count to the service's setRepeatMode.
     */
    public void setPlayRepeatCount(int playRepeatCount) {
        if (mediaService != null) {
            try {
                mediaService.setRepeatMode(playRepeatCount);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * construct function.
     *
     * @param context context
     */
    public ServiceManager(Context context) {
        this.context = context;
        // Only builds the callback object; nothing binds until connect() is called.
        initConnection();
    }

    public List<MusicInfo> getMusicList() {
        List<MusicInfo> musicInfoList = new ArrayList<>();
        try {
            if (mediaService != null) {
                // The list given here is returned to the caller; it stays empty when no service is
                // bound.
                mediaService.getPlayList(musicInfoList);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return musicInfoList;
    }


    public MusicInfo getCurrentMusic() {
        if (mediaService != null) {
            try {
                return mediaService.getCurrentMusic();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Made final so the constructor's call cannot dispatch to a subclass override before that
     * subclass has set its fields.
     */
    public final void initConnection() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface turns the raw binder into an IMediaService proxy.
                mediaService = IMediaService.Stub.asInterface(service);
                if (mediaService != null) {
                    listener.onServiceConnected(mediaService);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

            @Override
            public void onBindingDied(ComponentName name) {
            }

            @Override
            public void onNullBinding(ComponentName name) {
            }
        };
    }

    /**
     * connect to media service.
     */
    public void connect() {
        Intent intent = new Intent("com.ellero.client.service.MediaService");
        // Limits the action intent to this app's package; Android rejects implicit intents for
        // bindService since API 21. BIND_AUTO_CREATE starts the service if it is not running.
        intent.setPackage(context.getPackageName());
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void setOnServiceConnectComplete(IOnServiceConnectComplete listener) {
        this.listener = listener;
    }

    public void disconnect() {
        if (mediaService != null) {
            try {
                // Release is sent before unbinding, while the binder can still be used.
                mediaService.release();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        try {
            // unbindService throws IllegalArgumentException when the connection is not registered,
            // for example on a second disconnect or a disconnect without connect. The catch then
            // also skips stopService.
            context.unbindService(connection);
            context.stopService(new Intent("com.ellero.client.service.MediaService"));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean playNext() {
        if (mediaService != null) {
            try {
                // false is returned both for a false result and for an unbound or failed call, so
                // callers cannot tell these apart.
                return mediaService.next();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    public boolean pauseMusic() {
        if (mediaService != null) {
            try {
                return mediaService.pause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    public boolean togglePlayback() {
        if (mediaService != null) {
            try {
                return mediaService.togglePlayback();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    public void playAt(int position) {
        if (mediaService != null) {
            try {
                // The result of canPlayIndex is discarded, so callers learn nothing about an
                // invalid position.
                mediaService.canPlayIndex(position);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean removeMusic(int position) {
        if (mediaService != null) {
            try {
                return mediaService.removeAt(position);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    public void setMusicList(List<MusicInfo> musicList) {
        // A null list is ignored, the same as when no service is bound.
        if (musicList != null && mediaService != null) {
            try {
                mediaService.setPlayList(musicList);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public int getPosition() {
        if (mediaService != null) {
            try {
                return mediaService.getPosition();
            } catch (Exception e) {
                e.printStackTrace();
                // -1 stands for not connected or failed, so callers should check for it before
                // using the value as an index.
                return -1;
            }
        }
        return -1;
    }
}
