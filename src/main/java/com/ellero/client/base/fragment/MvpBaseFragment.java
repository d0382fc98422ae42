/*
 * Base class that fragments and the helpers working with them rely on: a main-thread handler whose
 * messages go to two overridable hooks, helpers that start activities with optional extras, and
 * toast-based messages. Navigation here never finishes the host activity, and onDestroy drops
 * pending handler work.
 */
package com.ellero.client.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment base that utils and adapters take: its handler, navigation and messages.
 */
public class MvpBaseFragment extends Fragment {

    /** Every message sent here reaches handleMessage and handleMessage2. */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Every message goes to both hooks, handleMessage first and then handleMessage2.
            MvpBaseFragment.this.handleMessage(msg);
            handleMessage2(msg);
        }
    };

    public void handleMessage(Message msg) {
    }

    public void handleMessage2(Message msg) {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // Builds the intent from the host activity, so it needs the fragment to be attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the screen; the hosting activity stays. */
    public void navigateTo(Class<?> cls) {
        openActivity(cls, null);
    }

    public void navigateTo(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    public void showToast(String msg) {
        // getContext is null while the fragment is detached; the toast is then skipped instead of
        // failing.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Removes every pending message and runnable, so none reach the hooks after the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
