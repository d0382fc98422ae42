package com.ellero.client.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ellero.client.utils.PermissionHelper;

/**
 * Activity base that utils and widgets take: its handler, navigation and messages.
 */
public class MvpBaseActivity extends AppCompatActivity {

    /** Every message sent here reaches handleMessage. */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler runs on the main looper, so this hook always runs on the UI thread.
            MvpBaseActivity.this.handleMessage(msg);
        }
    };

    public void handleMessage(Message msg) {
    }

    /** Hands the answer to a permission request on to PermissionHelper, which runs what waited for it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Both return this, so code written against getContext or getActivity works in activities as
     * it does in fragments.
     */
    public MvpBaseActivity getContext() {
        return this;
    }

    public MvpBaseActivity getActivity() {
        return this;
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the toast itself: screens override showToast to call showMessage, or the other way round. */
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Routed through showToast, so overriding showToast also changes how errors show.
     */
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending message and runnable, so none reaches a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
