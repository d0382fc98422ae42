/*
 * Shows the result card after a number-reaction practice session and lets the user share it as an
 * image. initData reads groupId, total time and recorded time from the launching Intent and posts
 * them through the presenter. When the reply arrives, showShareData fills the card. Tapping share
 * on the card captures the rl_all container as a bitmap and hands it to the share popup.
 * releaseViews then frees the card, that bitmap and the container's children.
 */
package com.ellero.client.ui.numreaction.finish;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.netBody.NumPracticeUpLoadBody;
import com.ellero.client.module.numreaction.NumShareData;
import com.client.ytkorean.library_base.utils.ScreenShotUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.StatusBarUtil;
import com.ellero.client.widgets.NumShareCardView;

public class NumShareActivity extends BaseActivity<NumSharePresenter> implements NumShareConstract.View {

    public ImageView ivClose;
    public TextView tvTitle;
    public NumShareCardView numShare;
    public RelativeLayout rlAll;
    public int groupId;
    public int allTime;
    public int allRecordTime;

    // 需要分享的图片
    public Bitmap shareBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_num_share;
    }

    @Override
    public void initData() {

        StatusBarUtil.setImmersionMode(getActivity());

        // Missing extras default to 0, so the upload is still sent, with zero values, rather than
        // skipped.
        groupId = getIntent().getIntExtra("groupId", 0);
        allTime = getIntent().getIntExtra("allTime", 0);
        allRecordTime = getIntent().getIntExtra("allRecordTime", 0);

        ivClose.setOnClickListener(v -> finish());

        //上传数据
        presenter.uploadPractice(new NumPracticeUpLoadBody(allRecordTime, groupId, allTime));


        // The card is put into screenshot mode before capture, so the snapshot shows that mode. It
        // is switched back only after a non-null bitmap comes back.
        numShare.setCallBack(new NumShareCardView.onClickShareCallBack() {
            @Override
            public void onClickShare() {


                if (numShare!=null){
                    numShare.setScreenshotMode(true);
                }
                // The capture covers the whole rl_all container, not just the card. The bitmap is
                // kept in a field so releaseViews can recycle it later.
                shareBitmap = ScreenShotUtils.getViewBp(rlAll);


                // If capture returns null, no share popup is shown.
                if (shareBitmap != null) {
                    if (numShare!=null){
                        numShare.setScreenshotMode(false);
                    }
                    //分享
                    ShowPopWinowUtil.showNewSharePic(NumShareActivity.this, tvTitle, shareBitmap);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public NumSharePresenter createPresenter() {
        return new NumSharePresenter(this);
    }


    @Override
    public void releaseViews() {
        super.releaseViews();
        if (null != numShare) {
            numShare.release();
        }

        // Recycling frees the bitmap's pixel memory. The isRecycled check keeps a repeated release
        // from recycling it twice.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }

        // removeAllViewsInLayout detaches the children without requesting a new layout pass, which
        // suits teardown.
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }

        // With these fields nulled, the null checks in the share callback and in any later release
        // skip these views.
        numShare = null;
        rlAll = null;
    }

    @Override
    public void showShareData(NumShareData data) {
        if (data != null) {
            if (data.getData() != null) {
                // Replaces the reply's allRecordTime with the value from the Intent before the
                // card renders, so the card shows the time recorded on this device.
                data.getData().setAllRecordTime(allRecordTime);
                numShare.setInfo(data);
            }
        }
    }

    @Override
    public void hideLoading9() {

    }

    @Override
    public void showError(String error) {
    }
}
