/*
 * Binds each appraisal entry of a transcript result to one list row. When the entry carries text
 * items, it hides the lock layout and joins the items into one styled string. Otherwise it shows
 * the lock layout and fixed advice text chosen by the entry's id. The same id then picks the row
 * title, and the content layout is registered for child clicks.
 */
package com.ellero.client.ui.transcript.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.client.ytkorean.library_base.utils.RegularUtil;
import com.ellero.client.utils.SpannableUtil;

import java.util.List;

public class TranscriptResultRvAdapter extends BaseQuickAdapter<TranscriptResultData.AppraiseTxtsBean, BaseViewHolder> {

    public String[] pteTypeNames;

    public TranscriptResultRvAdapter(@Nullable List<TranscriptResultData.AppraiseTxtsBean> data, @Nullable Context context) {
        // Every row inflates item_transcript_result_list, so each id used below must exist in that
        // layout.
        super(R.layout.item_transcript_result_list, data);
        if (context != null) {
            pteTypeNames = context.getResources().getStringArray(R.array.pte_type_name);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TranscriptResultData.AppraiseTxtsBean item) {

        // The id drives both switches. An id outside 1–4 sets neither the locked text nor the
        // title.
        int pte = item.getId();

        List<TranscriptResultData.AppraiseTxtsBean.TxtsBean> txts = item.getTxts();

        // Only a null list counts as locked. An empty list takes this branch and sets empty
        // content.
        if (txts != null)//免费
        {
            helper.setGone(R.id.ll_lock, false);

            // 创建一个 SpannableStringBuilder 对象，连接字符串
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // Null items are skipped, so they add neither text nor a line break.
            for (TranscriptResultData.AppraiseTxtsBean.TxtsBean txtBean : txts) {

                if (txtBean != null) {
                    // 判断不为空才添加换行
                    if (!TextUtils.isEmpty(ssb.toString())) {
                        // 添加换行
                        ssb.append("\n");
                    }

                    String title = txtBean.getTitle();

                    // The text gets a full-width comma prefix only when present. For example,
                    // title "A" and text "b" produce "A，b", while title "A" with empty text
                    // produces just "A".
                    String value = TextUtils.isEmpty(txtBean.getTxt()) ? "" : "，" + txtBean.getTxt();

                    if (!TextUtils.isEmpty(title)) {
                        ssb.append(title);
                        // The styled copy replaces ssb so that the spans travel with later
                        // appends. The title is passed as the text to find within the joined
                        // string.
                        SpannableString spannableString = SpannableUtil.boldText(SpannableString.valueOf(ssb), title);
                        ssb = SpannableStringBuilder.valueOf(spannableString);

                        // Digits cut from the title are recolored with the parsed color, and an
                        // empty replacement string is passed.
                        String numberText = RegularUtil.cutOutNumber(title);
                        String change = "";
                        SpannableString spannableString2 = SpannableUtil.changeTextColor(Color.parseColor("#1376f8"), SpannableString.valueOf(ssb), numberText, change);
                        ssb = SpannableStringBuilder.valueOf(spannableString2);
                    }

                    ssb.append(value);
                    // The type names are recolored across the whole accumulated text after every
                    // item, not just the new part.
                    SpannableString spannableString2 = SpannableUtil.changeTextColor(Color.parseColor("#1376f8"), SpannableString.valueOf(ssb), pteTypeNames);
                    ssb = SpannableStringBuilder.valueOf(spannableString2);
                }
            }
            // The joined, styled text is set once, after all items.
            helper.setText(R.id.tv_content, ssb);

        } else //加锁
        {
            helper.setGone(R.id.ll_lock, true);

            // Locked rows show canned advice per id. Any other id leaves the content text
            // untouched.
            switch (pte) {
                case 1:
                    helper.setText(R.id.tv_content, "你的目标分是79分，拥有六级词汇基础，词汇量最好能达到8K；要熟悉60%以上的机经并且发音清晰标准。" +
                            "其中做到RA每篇最多只能有3个生词且最多2处卡顿；Repeat Sentence短句（小于10 words的句子）复述出80%，Repeat Sentence长句（大于10 words的句子）复述出30%以上；" +
                            "Describe Image最多只能有1个地方有卡顿，并且说出80%键词。RL最多只能有1个地方有卡顿，并且说出80%的关键信息。");
                    break;
                case 2:
                    helper.setText(R.id.tv_content, "当前成绩和目标分的差距是23分。首先，需要大量积累词汇量，可以在羊驼App的斩单词刷PTE高频单词，每天50-100个单词；流利度上要做到不回读不卡顿，意群末要压音降调，停顿正确，发音上注意单词跟句子的重弱读，不要拖音，飘音或吞音，元音要饱满，辅音要清晰。" +
                            "单词需要做到基本都能读。Read Aloud需要每天保持练习，每天10篇，按意群停顿，避免卡顿回读，练习途中遇到的生词及时积累并记住；Repeat Sentence每天进行影子跟读训练，建议一小时，可以在App上练习，素材有机经以及老托等材料，能够做到长句百分之五十以上的正确率，短句全对；DI，RL模板运用熟练，每天进行练习，直到可以做到无脑套模板，关键信息输出到位（可以达到90%及以上）；ASQ考前一两天扫一遍机经。");
                    break;
                case 3:
                    helper.setText(R.id.tv_content, "你的发音分是10分。一方面有可能是设备问题导致声音没有录入，这个需要看考前测试环节同学是否清晰听到了自己的录音，如果可以的话这一设备问题可以排除。麦克风位置没有放好，喷麦也是导致发音低的原因。音量是否过小，声音是否过于尖细，这都是会让声音无法识别，导致发音十分的原因。关于发音本身，十分说明一半以上的单词发音是错误的，导致机器无法识别。\n" +
                            "你的流利度是10分，流利度十分，一方面有可能是设备问题导致声音没有录入，这个需要看考前的测试环节同学是否清晰听到了自己的录音，如果可以的话这一设备问题可以排除。音量是否过小，声音是否过于尖细，这也都是会让声音无法识别，导致流利度十分的原因。另外，输出过程极其不流畅，卡顿很多，语速过慢，回读重复都是会让流利度分数低的原因。");
                    break;
                case 4:
                    // 口语Communicative skills存在的问题和解决方法
                    helper.setText(R.id.tv_content, "Read Aloud要保证里面的单词发音正确，元音饱满辅音清晰，重读音节要正确。" +
                            "Repeat Sentence会给听力贡献大量分数，可以通过练习影子跟读，精听练习提高。" +
                            "Describe Image，Retall-Lecture背熟模板，做到不卡顿，关键词清晰饱满。RL尽量要多记关键词。\n" +
                            "发音还有很多提升的空间。平时在羊驼APP上练习的时候可以参考外教发音，标红标黑的词要跟着音标读准单词的读音，注意元音发音饱满，辅音发音清晰。生词需要积累。");
                    break;
            }
        }


        // The title depends only on the id, whether the row is locked or not.
        switch (pte) {
            case 1:
                helper.setText(R.id.tv_title, "根据你的目标成绩，你需要做到");
                break;
            case 2:
                helper.setText(R.id.tv_title, "如何跨越当前分数和目标分的差距");
                break;
            case 3:
                helper.setText(R.id.tv_title, "当前Communicative skills分数暴露的问题");
                break;
            case 4:
                helper.setText(R.id.tv_title, "如何解决communicative skills存在的问题，从而达到目标分");
                break;
        }


        // Taps on layout_content reach the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.layout_content);
    }
}
