/*
 * Lists uploaded report pictures, with an optional upload tile kept at index 0. Type 0 is the
 * upload tile, showing either the upload icon or the picked picture. Type 1 is a stored report,
 * showing its picture, its upload time and a delete control. Entering edit mode removes the tile
 * and stashes it in placeholderBean, and leaving edit mode puts a tile back only while fewer than
 * nine items remain. uploadedPicUrl and editMode are read in convert, so each setter redraws.
 */
package com.ellero.client.ui.transcript.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.utils.GlideUtil;

import java.util.List;

public class TranscriptEnterRvAdapter extends BaseMultiItemQuickAdapter<TranscriptResultData.DataBean.SchoolReportsBean, BaseViewHolder> {
    public TranscriptResultData.DataBean.SchoolReportsBean placeholderBean;
    public boolean editMode = false;

    public String uploadedPicUrl;

    public TranscriptEnterRvAdapter(@Nullable List<TranscriptResultData.DataBean.SchoolReportsBean> data) {
        super(data);
        // Both types share one layout; convert tells them apart only by view type.
        addItemType(0, R.layout.item_transcript_enter_list);
        addItemType(1, R.layout.item_transcript_enter_list);
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
        if (edit) {
            // The tile is removed only when index 0 really is type 0, so a second call in edit
            // mode changes nothing. For example, [tile, A, B] becomes [A, B] with the tile held in
            // placeholderBean.
            if (getData().size() > 0 && getData().get(0).getItemType() == 0) {
                placeholderBean = getData().get(0);
                getData().remove(0);
                setNewData(getData());
            }
        } else {
            // A list of nine or more stays as it is. With [A, B] and a stashed tile, the result is
            // [tile, A, B], and the stashed bean stays in placeholderBean.
            if (getData().size() < 9) {
                if (placeholderBean != null) {
                    getData().add(0, placeholderBean);
                } else {
                    // With nothing stashed, a new type-0 bean is inserted, and the field is reset
                    // to null afterwards.
                    placeholderBean = new TranscriptResultData.DataBean.SchoolReportsBean();
                    placeholderBean.setItemType(0);
                    getData().add(0, placeholderBean);
                    placeholderBean = null;
                }
                setNewData(getData());
            }
        }
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TranscriptResultData.DataBean.SchoolReportsBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
                // With no picked picture, the tile shows the upload drawable and hides the delete
                // frame. Once setPicUrl supplies a URL, Glide loads it and the delete frame is
                // shown.
                if (TextUtils.isEmpty(uploadedPicUrl)) {
                    helper.setImageResource(R.id.iv_cover, R.drawable.pic_upload);
                    ((ImageView) helper.getView(R.id.iv_cover)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    helper.setGone(R.id.fl_delete, false);
                } else {
                    ((ImageView) helper.getView(R.id.iv_cover)).setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ((ImageView) helper.getView(R.id.iv_delete)).setImageResource(R.drawable.pic_upload);
                    GlideUtil.loadUrl(uploadedPicUrl, (ImageView) helper.getView(R.id.iv_cover), 0);
                    helper.setGone(R.id.fl_delete, true);
                }
                helper.setText(R.id.tv_time, "");
                break;
            case 1:
                ((ImageView) helper.getView(R.id.iv_cover)).setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.loadUrl(item.getPic(), (ImageView) helper.getView(R.id.iv_cover));
                // The upload time is followed by a fixed text suffix.
                helper.setText(R.id.tv_time, item.getPicTime() + "上传");
                helper.setImageResource(R.id.iv_delete, R.drawable.icon_delete);
                // The delete frame on a stored report is visible only in edit mode.
                helper.setGone(R.id.fl_delete, editMode);
                break;
            default:
                break;
        }

        helper.addOnClickListener(new int[]{R.id.layout_content, R.id.fl_delete});
    }

    public void setPicUrl(String url) {
        this.uploadedPicUrl = url;
        notifyDataSetChanged();
    }

    /**
     * Only the true branch adds or removes the upload tile. The false branch flips the flag and
     * redraws, leaving the list contents untouched.
     */
    public void setEditModeAnimated(boolean editMode, boolean animation) {
        if (animation) {
            setEditMode(editMode);
        } else {
            this.editMode = editMode;
            notifyDataSetChanged();
        }
    }
}
