/*
 * Builds a horizontal row of 30 dp round avatars from a list of image strings, loading each one
 * into its own ImageView with Glide's circle crop. Every avatar after the first is pulled 8 dp
 * left, so it overlaps the one before it.
 */
package com.client.ytkorean.user_welfare.widgets.avatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * A row of round avatars, each one overlapping the one before it.
 */
public class DiscussionAvatarView extends LinearLayout {

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAvatars(ArrayList<String> avatars) {
        // Clears the old row, so each call replaces the avatars instead of appending; an empty
        // list leaves the row empty.
        removeAllViews();
        // Pixels per dp, for example 3.0 on a 3x screen, which gives 90 px avatars and a -24 px
        // overlap.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (int i = 0; i < avatars.size(); i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams lp = new LayoutParams((int) (30 * dp), (int) (30 * dp));
            // The negative margin makes the overlap, and later avatars are drawn on top because
            // LinearLayout draws its children in order.
            if (i > 0) lp.leftMargin = (int) (-8 * dp);
            addView(avatar, lp);
            Glide.with(getContext()).load(avatars.get(i)).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }
}
