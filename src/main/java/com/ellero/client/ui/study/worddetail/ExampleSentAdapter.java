/*
 * Binds each example sentence to a list row. The row shows the English text with the first
 * case-insensitive match of the keyword in bold blue, the Chinese translation when present, and an
 * audio icon when an audio URL exists. Tapping or long-pressing a word in the sentence posts a
 * SearchWordEvent on the default EventBus. Taps on the audio icon are reported through the
 * adapter's child-click listener. highlightKeyword returns null when the keyword does not occur,
 * and the plain sentence is shown instead.
 */
package com.ellero.client.ui.study.worddetail;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.event.SearchWordEvent;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.utils.MyClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExampleSentAdapter extends BaseQuickAdapter<DetailWordBean.DataBean.ExampleListBean,BaseViewHolder> {

    /**
     * Bound by ExampleSentAdapter_ViewBinding. convert does not use these fields and reads the row
     * views from its holder instead.
     */
    public ImageView ivSent;
    public TextView tvSent;
    public TextView tvSentTrans;
    /**
     * Word to highlight in each sentence. When it is empty or null, the sentences are shown
     * without highlighting.
     */
    public String keyword;
    public ExampleSentAdapter(List<DetailWordBean.DataBean.ExampleListBean> list,String keyword) {
        super(R.layout.item_example_sent, list);
        this.keyword=keyword;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, DetailWordBean.DataBean.ExampleListBean item) {
        if (!TextUtils.isEmpty(item.getChinese())) {
           helper.setVisible(R.id.tv_sent_trans,true);
            helper.setText(R.id.tv_sent_trans, item.getChinese());
        }else {
            // Rows are recycled, so the translation is both hidden and cleared to avoid showing a
            // previous sentence's text.
            helper.getView(R.id.tv_sent_trans).setVisibility(View.GONE);
            helper.setText(R.id.tv_sent_trans,"");
        }
        // Only a null URL hides the icon; an empty string still shows it.
        if (item.getAudioUrl() != null) {
            helper.setVisible(R.id.iv_sent,true);
        }else {
            helper.setVisible(R.id.iv_sent,false);
        }
        if((!TextUtils.isEmpty(item.getEnglish()))&&(!TextUtils.isEmpty(keyword))){
            SpannableStringBuilder spannableBuilder=highlightKeyword(item.getEnglish(),keyword);
            if(spannableBuilder!=null){
                ((TextView) helper.getView(R.id.tv_sent)).setText(spannableBuilder);
            }else{
                helper.setText(R.id.tv_sent, item.getEnglish());
            }
        }else if(!TextUtils.isEmpty(item.getEnglish())){
            helper.setText(R.id.tv_sent,item.getEnglish());
        }else {
            helper.setText(R.id.tv_sent,"");
        }
        /**
         * 单击或长按单词查询单词
         */
        helper.getView(R.id.tv_sent).setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick(String str) {
                // Both gestures use the same filter: an empty selection or a single space posts
                // nothing.
                if(!" ".equals(str)&&!"".equals(str)){
                    EventBus.getDefault().post(new SearchWordEvent(str));
                }
            }

            @Override
            public void doubleClick() {

            }

            @Override
            public void longClick(String str) {
                if(!" ".equals(str)&&!"".equals(str)){
                    EventBus.getDefault().post(new SearchWordEvent(str));
                }
            }
        }));
        // Taps on the audio icon go to the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.iv_sent);
    }
    public final SpannableStringBuilder highlightKeyword(String content,String key){
        int keyNum=0;
        int startKey=content.toUpperCase().indexOf(key.toUpperCase());

        keyNum=((startKey !=-1)?key.length():0);
        int contentLength=content.length();
        // Continuing the example, the pieces are "I ", "like" and " apples", and the highlighted
        // piece keeps the sentence's own casing. The length check keeps the end index within the
        // content.
        if(startKey!=-1&&contentLength>=(startKey+keyNum)){
            SpannableStringBuilder result=new SpannableStringBuilder();
            String before = content.substring(0,startKey);
            String after = content.substring(startKey+keyNum,contentLength);
            String speChar=content.substring(startKey,(startKey+keyNum));
            Spannable spannableBefore = Spannable.Factory.getInstance().newSpannable(before);
            Spannable spannableSpe= Spannable.Factory.getInstance().newSpannable(speChar);
            Spannable spannableAfter= Spannable.Factory.getInstance().newSpannable(after);

            //设置字体颜色
            spannableBefore.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, spannableBefore.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSpe.setSpan(new ForegroundColorSpan(Color.parseColor("#416cfe")), 0, spannableSpe.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableAfter.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, spannableAfter.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableSpe.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                    0,spannableSpe.length(),
                    Spannable. SPAN_EXCLUSIVE_EXCLUSIVE);
            result.append(spannableBefore);
            result.append(spannableSpe);
            result.append(spannableAfter);

            return  result;

        }else
            return null;
    }

}
