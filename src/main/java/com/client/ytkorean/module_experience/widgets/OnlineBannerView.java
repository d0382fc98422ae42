/*
 * Builds one of three banner layouts for an online session inside this FrameLayout, chosen by the
 * type argument to show: 0 gives a plain banner, 2 gives a started banner with an animated image,
 * and any other value gives a not-yet-started banner with a booking button. Session data is read
 * from the shared Constants.User.onlineStatus at call time, so it must be set before show for the
 * texts to fill. If it or its data is null, the texts stay blank and the button reads "预约". Taps
 * are reported to the caller through OnClickListen.
 */
package com.client.ytkorean.module_experience.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OnlineBannerView extends FrameLayout {
    /**
     * View.inflate is given this view as its root, so it returns this FrameLayout itself; rootView
     * is therefore the banner, not the inflated child.
     */
    public View rootView;
    public TextView titleText;//话题名称
    public TextView timeText;//时间
    public TextView peopleText;//人数
    public TextView orderText;//预约
    public TextView startTimeText;//开始时间
    public LinearLayout orderLayout;

    public OnlineBannerView(@NonNull Context context) {
        super(context);
    }

    public OnlineBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(int type, OnClickListen listen) {
        // A non-null rootView means show ran before, and clearing the children stops a second call
        // from stacking a new layout on top of the old one.
        if (rootView != null) removeAllViewsInLayout();

        // Type 0 only inflates the layout; titleText, timeText and peopleText are not bound or
        // filled in this branch.
        if (type == 0) {
            rootView = View.inflate(getContext(), R.layout.view_online_banner, this);
        } else {
            if (type != 2) {
                rootView = View.inflate(getContext(), R.layout.view_online_banner_close, this);

                orderLayout = rootView.findViewById(R.id.rl_order);
                orderText = rootView.findViewById(R.id.tv_orader);
                startTimeText = rootView.findViewById(R.id.tv_online_start_time);
                if (Constants.User.onlineStatus != null&&Constants.User.onlineStatus.getData()!=null) {
                    if(Constants.User.onlineStatus.getData().isBooked()){
                        orderText.setText("已预约");
                    }else {
                        orderText.setText("预约");
                    }
                    // The start time is in epoch milliseconds and is shown as local 24-hour time;
                    // for example, a start at half past seven in the evening shows as "19:30".
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    startTimeText.setText(format.format(new Date(Constants.User.onlineStatus.getData().getStartTime())));
                }else {
                    orderText.setText("预约");
                }

                orderLayout.setOnClickListener(v -> {
                    // Once the label reads "已预约", further taps return here and the listener is not
                    // called again.
                    if ("已预约".equals(orderText.getText().toString())) return;
                    // A logged-out tap forwards the click without changing the label, leaving the
                    // caller to react. A logged-in tap marks the label as booked before notifying,
                    // but only when a listener exists.
                    if (!BaseApplication.isLogin())
                    {
                        if (listen != null) {
                            listen.onClick(orderLayout);
                        }
                    }
                    else {
                    if (listen != null) {
                        orderText.setText("已预约");
                        listen.onClick(orderLayout);
                    }
                    }
                });
            } else {
                rootView = View.inflate(getContext(), R.layout.view_online_banner_start, this);
                ImageView gifImage = rootView.findViewById(R.id.gif_play);
                ImageLoader.create(getContext()).loadImage(gifImage, "http://cdn.example/image/activity/20200518/4ba2c165ec03487999f70e4c4d61d092.gif");
                // The listener receives the rl_all view that is looked up again here, the same
                // view that was tapped.
                rootView.findViewById(R.id.rl_all).setOnClickListener(v -> {
                    if (listen != null) {
                        listen.onClick(rootView.findViewById(R.id.rl_all));
                    }
                });
            }

            // This code runs for both non-zero layouts, so each of them must contain
            // tv_online_title, tv_online_time and tv_people.
            titleText = rootView.findViewById(R.id.tv_online_title);
            timeText = rootView.findViewById(R.id.tv_online_time);
            peopleText = rootView.findViewById(R.id.tv_people);

            if (Constants.User.onlineStatus != null&&Constants.User.onlineStatus.getData()!=null) {
                titleText.setText(Constants.User.onlineStatus.getData().getTitle());
                peopleText.setText(Constants.User.onlineStatus.getData().getPeopleCount() + "人");

                // The pattern gives a two-digit month and day, then three spaces, then the weekday
                // name in the default locale.
                SimpleDateFormat format = new SimpleDateFormat("MM月dd日   E");
                timeText.setText(format.format(new Date(Constants.User.onlineStatus.getData().getStartTime())));
            } else {
                titleText.setText("");
                peopleText.setText( "");
                timeText.setText("");
            }
        }
    }

    public interface OnClickListen {
        void onClick(View view);
    }
}
