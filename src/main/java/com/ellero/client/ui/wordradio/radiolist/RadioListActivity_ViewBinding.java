/*
 * Connects RadioListActivity's view fields to the views with matching ids inside a source view,
 * and clears them again on unbind.
 */
package com.ellero.client.ui.wordradio.radiolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class RadioListActivity_ViewBinding implements Unbinder {
    public RadioListActivity activity;

    @UiThread
    public RadioListActivity_ViewBinding(RadioListActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if an id is absent or its view has another type; the
        // quoted field name is used in that error message.
        activity.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        activity.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        activity.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        activity.rvRadioList = Utils.findRequiredViewAsType(source, R.id.rv_radio_list, "field 'rvRadioList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadioListActivity activity = this.activity;
        // A second unbind finds activity already null and throws, so each binding can be released
        // only once.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Nulling each field drops the activity's references to the bound views.
        activity.ivLeft = null;
        activity.tvHeadback = null;
        activity.tvTitle = null;
        activity.ivRight = null;
        activity.tvRight = null;
        activity.headAll = null;
        activity.rvRadioList = null;
    }
}
