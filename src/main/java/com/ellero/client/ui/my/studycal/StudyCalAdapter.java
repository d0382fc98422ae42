/*
 * Renders each StudyCalBean the activity supplies as one cell of item_study_cal. onBindViewHolder
 * shows the date text, except on filler cells whose date is "0", and picks text colour, background
 * and red mark from the bean's status character. It shows the underline image only on today's
 * cell. ViewHolder binds its four views with ButterKnife.
 */
package com.ellero.client.ui.my.studycal;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.module.user.StudyCalBean;
import com.client.ytkorean.library_base.constants.Constants;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

import java.util.Calendar;

public class StudyCalAdapter extends BaseAdapter<StudyCalBean, StudyCalAdapter.ViewHolder> {

    public StudyCalAdapter() {
        Calendar.getInstance();
    }


    /**
     * Binds one cell. Every branch sets the text colour, background and red mark.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A date of "0" marks the leading and trailing filler cells, which show empty text.
        if (!"0".equals(getItem(position).getDate())) {
            holder.tvStudyCalDay.setText(getItem(position).getDate());
        } else {
            holder.tvStudyCalDay.setText("");
        }

        // '0' gives plain #333333 text, '1' a green background, '2' a blue one, '4' faint #e6e6e6
        // text and '5' a grey background. Only '5' shows ivStudyCalRed.
        switch (getItem(position).getSelect()) {
            case '0':
                holder.tvStudyCalDay.setTextColor(Color.parseColor("#333333"));
                holder.tvStudyCalDay.setBackground(null);
                holder.ivStudyCalRed.setVisibility(View.INVISIBLE);
                break;
            case '1':
                holder.tvStudyCalDay.setTextColor(Color.parseColor("#ffffff"));
                holder.tvStudyCalDay.setBackgroundResource(R.drawable.bg_study_cal_day_green);
                holder.ivStudyCalRed.setVisibility(View.INVISIBLE);
                break;
            case '2':
                holder.tvStudyCalDay.setTextColor(Color.parseColor("#ffffff"));
                holder.tvStudyCalDay.setBackgroundResource(R.drawable.bg_study_cal_day_blue);
                holder.ivStudyCalRed.setVisibility(View.INVISIBLE);
                break;
            // '3' shows the green style only when today's study is finished. Otherwise the cell
            // uses the plain style.
            case '3':
                if(Constants.User.todayStudyState == 1){
                    holder.tvStudyCalDay.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvStudyCalDay.setBackgroundResource(R.drawable.bg_study_cal_day_green);
                    holder.ivStudyCalRed.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvStudyCalDay.setTextColor(Color.parseColor("#333333"));
                    holder.tvStudyCalDay.setBackground(null);
                    holder.ivStudyCalRed.setVisibility(View.INVISIBLE);
                }
                break;
            // '4' is the state fillCalendar gives to filler cells.
            case '4':
                holder.tvStudyCalDay.setTextColor(Color.parseColor("#e6e6e6"));
                holder.tvStudyCalDay.setBackground(null);
                holder.ivStudyCalRed.setVisibility(View.INVISIBLE);
                break;
            // '5' appears only where showCalCard rewrote a '0' lying inside the span between study
            // markers.
            case '5':
                holder.tvStudyCalDay.setTextColor(Color.parseColor("#333333"));
                holder.tvStudyCalDay.setBackgroundResource(R.drawable.bg_study_cal_day_gray);
                holder.ivStudyCalRed.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Both branches set the visibility because holders are recycled and could still show the
        // previous cell's underline.
        if (getItem(position).isToday()) {
            holder.ivStudyCalLine.setVisibility(View.VISIBLE);
        } else {
            holder.ivStudyCalLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell inflates item_study_cal against the RecyclerView parent.
        return new ViewHolder(inflateItemView(R.layout.item_study_cal, parent));
    }


    /**
     * ButterKnife.bind(this, itemView) fills these fields through
     * StudyCalAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_study_cal_day)
        public TextView tvStudyCalDay;
        @BindView(R.id.iv_study_cal_red)
        public ImageView ivStudyCalRed;
        @BindView(R.id.iv_study_cal_line)
        public ImageView ivStudyCalLine;
        @BindView(R.id.rl_study_cal)
        public RelativeLayout rlStudyCal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
