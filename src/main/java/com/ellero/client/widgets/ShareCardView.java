/*
 * Builds a share card from a clock-in record off screen and draws it into a fixed 750×1334 bitmap.
 * The constructor inflates the layout and sets the nickname. setInfo then fills the day count,
 * word count and date as colored HTML, and loads the avatar and card image with Glide. When the
 * card image arrives, it sends a delayed message to the handler of the activity given through
 * setmActivity. generateShareBitmap draws the view on white and passes the bitmap to the listener
 * from setmBitmapDoneListener. The date helpers read one shared Calendar, which setInfo sets to
 * the record's creation time; onDetachedFromWindow clears the images, listener and calendar, and
 * setInfo rebuilds the calendar if it was cleared.
 */
package com.ellero.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellero.client.R;
import com.ellero.client.base.activity.MvpBaseActivity;
import com.ellero.client.module.TextStringData;
import com.ellero.client.module.clock.ClockData;
import com.ellero.client.utils.ToastUtil;
import com.ellero.client.widgets.html.HtmlTextUtils;
import com.ellero.client.widgets.html.HtmlTextView;
import com.client.ytkorean.library_base.constants.Constants;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShareCardView extends FrameLayout {
    public RoundedImageView avatarView;
    public TextView userNameView;
    public HtmlTextView studyDayView,studyWordNumView;
    public ImageView midCardView;
    public HtmlTextView finishDateView;
    public TextView sentContentView;
    public TextView sentTransView;
    public TextView sentAuthorView;
    /**
     * Until setInfo runs, this holds the instance's creation time; after a detach it is null until
     * setInfo recreates it.
     */
    public Calendar calendar = Calendar.getInstance();
    public MvpBaseActivity activity;
    public BitmapDoneListener bitmapDoneListener;
    public ShareCardView(@NonNull Context context) {
        super(context);
        initViews();
    }
    private int getCurrentYear() {
        return calendar.get(Calendar.YEAR);
    }

    private int getCurrentDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
    public final String getMonthAbbreviation() {
        // Calendar months are zero-based, so one is added before matching: index 2 becomes 3 and
        // returns "Mar".
        int month = calendar.get(Calendar.MONTH)+1;
        String monthAbbreviation = "";
        switch (month) {
            case 1:
                monthAbbreviation = "Jan";
                break;
            case 2:
                monthAbbreviation = "Feb";
                break;
            case 3:
                monthAbbreviation = "Mar";
                break;
            case 4:
                monthAbbreviation = "Apr";
                break;
            case 5:
                monthAbbreviation = "May";
                break;
            case 6:
                monthAbbreviation = "Jun";
                break;
            case 7:
                monthAbbreviation = "Jul";
                break;
            case 8:
                monthAbbreviation = "Aug";
                break;
            case 9:
                monthAbbreviation = "Sep";
                break;
            case 10:
                monthAbbreviation = "Oct";
                break;
            case 11:
                monthAbbreviation = "Nov";
                break;
            case 12:
                monthAbbreviation = "Dec";
                break;
        }
        return monthAbbreviation;
    }
    public final void initViews(){
        // Inflating with this as root attaches the layout to the card, so v is the card itself and
        // the lookups search its children.
        View v = inflate(getContext(), R.layout.share_view_layout,this);
        avatarView = v.findViewById(R.id.iv_user_icon);
        userNameView = v.findViewById(R.id.tv_user_name);
        studyDayView = v.findViewById(R.id.tv_share_study_day);
        studyWordNumView = v.findViewById(R.id.tv_share_study_word_num);
        midCardView = v.findViewById(R.id.iv_card_mid);
        finishDateView = v.findViewById(R.id.tv_finish_date);
        sentTransView = v.findViewById(R.id.tv_sent_trans);
        sentContentView = v.findViewById(R.id.tv_sent_content);
        sentAuthorView = v.findViewById(R.id.tv_sent_author);

        // The nickname is read once, when the view is constructed; later changes to Constants.User
        // are not shown.
        userNameView.setText(Constants.User.nickName);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (midCardView != null){
            midCardView.setImageResource(0);
        }
        if (avatarView != null){
            avatarView.setImageResource(0);
        }
        if (bitmapDoneListener != null){
            bitmapDoneListener = null;
        }
        if (calendar != null){
            // clear() empties the fields before the reference is dropped; setInfo checks for null
            // and makes a new Calendar.
            calendar.clear();
            calendar = null;
        }
    }

    public void setInfo(ClockData.DataBean clockData){
        // Date(long) reads the creation time as milliseconds since the epoch, and every date field
        // below is derived from it.
        Date today = new Date(clockData.getCreateTime());
        if (calendar == null){
            calendar = Calendar.getInstance();
        }
        calendar.setTime(today);
        List<TextStringData> studyDays = new ArrayList<>();
        // Each segment carries text, color and size: the labels are small and gray, and the count
        // is large and blue. The &nbsp; entities keep the spacing that HTML would otherwise
        // collapse.
        studyDays.add(new TextStringData("打卡第  &nbsp;&nbsp;", "#808080",26));
        studyDays.add(new TextStringData(clockData.getClockDays()+"", "#416bfe",58));
        studyDays.add(new TextStringData("  &nbsp;&nbsp;天", "#808080",26));
        studyDayView.setHtmlColorSize(HtmlTextUtils.buildHtml(studyDays));


        List<TextStringData> studyWordNum = new ArrayList<>();
        studyWordNum.add(new TextStringData("今日学习  &nbsp;&nbsp;", "#808080",26));
        studyWordNum.add(new TextStringData(clockData.getTodayCount()+"", "#416bfe",58));
        studyWordNum.add(new TextStringData("  &nbsp;&nbsp;词", "#808080",26));
        studyWordNumView.setHtmlColorSize(HtmlTextUtils.buildHtml(studyWordNum));

        List<TextStringData> monthAbbrev = new ArrayList<>();
        // Produces the day of month in large orange, then the month abbreviation, a dot and the
        // year in smaller text; for day 5 of month index 2 this is "5" followed by "Mar." and the
        // year.
        monthAbbrev.add(new TextStringData(getCurrentDay()+"&nbsp;&nbsp;", "#ff7530",60));
        monthAbbrev.add(new TextStringData(getMonthAbbreviation()+"."+getCurrentYear(), "#ff9260",33));
        finishDateView.setHtmlColorSize(HtmlTextUtils.buildHtml(monthAbbrev));


        // A SimpleTarget receives the drawable and sets it by hand instead of binding Glide to the
        // ImageView.
        Glide.with(getContext()).load(Constants.User.icon).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                avatarView.setImageDrawable(resource);
            }
        });

        // DiskCacheStrategy.DATA keeps the original downloaded data on disk rather than a
        // transformed copy.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        // Removes newlines, carriage returns, tabs and spaces anywhere in the URL before loading.
        String url = clockData.getClockImage().replace("\n", "").replace("\r", "").replace("\t", "").replace(" ", "");
        Glide.with(getContext()).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A failure while setting the drawable becomes a short toast with the exception
                // message instead of propagating.
                try {
                    midCardView.setImageDrawable(resource);
                }catch (Exception e){
                    ToastUtil.showToastShort(getContext(),"网络错误："+e.getMessage());
                }
                // Sent even if setting the image failed. activity must be set through setmActivity
                // before the image finishes loading, because this line dereferences it.
                activity.handler.sendEmptyMessageDelayed(1451,100);
            }
        });
        sentContentView.setText(clockData.getSayingEnglish());
        sentTransView.setText(clockData.getSayingChinese());
        // The author line is always hidden, whatever the record holds.
        sentAuthorView.setVisibility(View.GONE);
    }

    public void setmActivity(MvpBaseActivity activity){
        this.activity = activity;
    }

    public void setmBitmapDoneListener(BitmapDoneListener doneListener){
        this.bitmapDoneListener = doneListener;
    }

    /**
     * Measures and lays out this card at exactly 750×1334 pixels, whatever the screen density. It
     * then lays out the given view at the same bounds and draws it over a white fill, so
     * transparent areas come out white; generateShareBitmap passes the card itself.
     */
    public Bitmap renderToBitmap(View view) {
        int shareBitmapWidth = 750;
        int shareBitmapHeight = 1334;
        int w = View.MeasureSpec.makeMeasureSpec(shareBitmapWidth, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(shareBitmapHeight, View.MeasureSpec.EXACTLY);
        measure(w, h);
        layout(0, 0, shareBitmapWidth, shareBitmapHeight);
        Bitmap bitmap = Bitmap.createBitmap(shareBitmapWidth, shareBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, shareBitmapWidth, shareBitmapHeight);
        view.draw(canvas);
        return bitmap;
    }
    public void generateShareBitmap(boolean isHasBg) {
        // The bitmap comes from renderToBitmap drawing directly on a Canvas, and the drawing cache
        // is destroyed once the listener has been called.
        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
        setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap origin = renderToBitmap(this);
        // The listener is called synchronously on the caller's thread; if none is set, or it was
        // cleared by a detach, the bitmap is simply dropped.
        if (bitmapDoneListener != null){
            bitmapDoneListener.onBitmapDone(origin);
        }
        destroyDrawingCache();
    }

    public interface BitmapDoneListener{
        /**
         * Receives a new 750×1334 ARGB_8888 bitmap.
         */
        void onBitmapDone(Bitmap done);
    }
}
