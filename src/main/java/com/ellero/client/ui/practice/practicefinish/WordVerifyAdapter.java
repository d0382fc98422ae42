/*
 * Binds each practised word to one item_verify_word row: the word, its translation, a status label
 * coloured by result, and a checkbox. The checkbox starts from the word status and is then
 * overridden by the item's checked value, which PracticeFinishActivity sets on toggle.
 */
package com.ellero.client.ui.practice.practicefinish;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.word.WordVerifyBean;

import java.util.List;

public class WordVerifyAdapter extends BaseQuickAdapter<WordVerifyBean.DataBean, BaseViewHolder> {
    public CheckBox cbVerify;
    public TextView tvTrans;
    public TextView tvWord;
    public TextView tvWordStatus;
    public WordVerifyAdapter(List<WordVerifyBean.DataBean> wordsData) {
        super(R.layout.item_verify_word,wordsData);
    }

    /**
     * The checked-change listener is removed first so that setChecked calls made while binding a
     * recycled row cannot fire a listener left from earlier.
     */
    @Override
    public void convert(@NonNull final BaseViewHolder helper, WordVerifyBean.DataBean item) {
        ((CheckBox) helper.getView(R.id.cb_verify)).setOnCheckedChangeListener(null);
        // Empty text is written explicitly because a recycled holder would otherwise keep the
        // previous word's translation.
        if (!TextUtils.isEmpty(item.getTranslation()))
            helper.setText(R.id.tv_trans,item.getTranslation());
        else
            helper.setText(R.id.tv_trans,"");
        // Status 2 shows a green "正确" (correct) label with the box unchecked. Status 3 shows a red
        // "错误" (wrong) label and 4 a blue "模糊" (vague) label, both with the box checked. Any other
        // status leaves the row's previous label untouched.
        switch (item.getWordStatus()){
            case 2:
                helper.setText(R.id.tv_word_status,"正确");
                ((TextView) helper.getView(R.id.tv_word_status)).setTextColor(Color.parseColor("#51dc8e"));
                helper.getView(R.id.tv_word_status).setBackgroundResource(R.drawable.bg_verify_word_right);
                ((CheckBox) helper.getView(R.id.cb_verify)).setChecked(false);
                break;
            case 3:
                helper.setText(R.id.tv_word_status,"错误");
                ((TextView) helper.getView(R.id.tv_word_status)).setTextColor(Color.parseColor("#ff2020"));
                helper.getView(R.id.tv_word_status).setBackgroundResource(R.drawable.bg_verify_word_error);
                ((CheckBox) helper.getView(R.id.cb_verify)).setChecked(true);
                break;
            case 4:
                helper.setText(R.id.tv_word_status,"模糊");
                ((TextView) helper.getView(R.id.tv_word_status)).setTextColor(Color.parseColor("#5a7aff"));
                helper.getView(R.id.tv_word_status).setBackgroundResource(R.drawable.bg_verify_word_vague);
                ((CheckBox) helper.getView(R.id.cb_verify)).setChecked(true);
                break;
        }
        if (!TextUtils.isEmpty(item.getWord()))
            helper.setText(R.id.tv_word,item.getWord());
        else
            helper.setText(R.id.tv_word,"");
        // A checked value of 2 forces the box on and 1 forces it off, while any other value keeps
        // the status default. For example, a status-3 word that the user unticked has value 1 and
        // shows unchecked.
        if(item.isChecked()==2){
            ((CheckBox) helper.getView(R.id.cb_verify)).setChecked(true);
        }else if(item.isChecked()==1){
            ((CheckBox) helper.getView(R.id.cb_verify)).setChecked(false);
        }

        helper.addOnClickListener(R.id.cb_verify);
    }
}
