/*
 * Shows a reading tip for the chosen number group, then runs a short countdown before opening the
 * practice screen. initData reads groupId, sets the tip and posts the first tick with code 1129.
 * handleMessage lowers countdown once a second and swaps the digit image each time. On the tick
 * after countdown reaches zero, it launches NumPracticeActivity with the same groupId.
 */
package com.ellero.client.ui.numreaction.prepare;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.ui.numreaction.practice.NumPracticeActivity;

public class NumPrepareActivity extends BaseActivity<NumPreparePresenter> implements NumPrepareConstract.View {
    public ImageView ivClose;

    public ImageView ivNum;

    public TextView numPrepareTips;

    public int groupId;
    /**
     * Each decrement also gives the index into numImageIds: the ticks at one and two seconds show
     * index 1 and then index 0, and the third tick navigates.
     */
    public int countdown = 2;
    public int[] numImageIds = {R.drawable.num_1, R.drawable.num_2, R.drawable.num_3};
    public String[] tipTexts = {
            "百年的读法tips：  \nX hundred     例【1900】=nineteen hundred",
            "百位是零的读法tips：\nX thousand and Y, 可省略and\n例【2008】=two thousand and eight/ two thousand eight\n例【1054】=one thousand fifty-four",
            "百位不是零的读法tips：\nX hundred and Y, 可省略 hundred and\n例【1997】=nineteen hundred and ninety-seven/nineteen ninety-seven\n例【1811】=eighteen eleven",
            "十位是零  零读作O\n例【1908】=nineteen hundred and eight/nineteen o eight",
            "千年的读法tips：  \nX thousand   例【2000】=two thousand"
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_num_prepare;
    }

    @Override
    public NumPreparePresenter createPresenter() {
        return new NumPreparePresenter(this);
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which matches no case below, so the tip text stays unchanged.
        groupId = getIntent().getIntExtra("groupId", 0);
        ivClose.setOnClickListener(view -> finish());
        switch (groupId) {
            case 1:
                numPrepareTips.setText("3位数的tips：\n例【202】读作：two hundred(and)two\n例【234】读作：two hundred(and)thirty-four");
                break;
            case 2:
                numPrepareTips.setText("4位数的tips：\n例【1,234】读作：one thousand two hundred(and)thirty four");
                break;
            case 3:
                numPrepareTips.setText("5位数的读法tips：\n例【11,234】读作：eleven thousand two hundred (and) thirty-four");
                break;
            case 4:
                numPrepareTips.setText("6位数的读法tips：\n例【155,721】读作：one hundred (and) fifty-five thousand seven hundred (and) twenty-one");
                break;
            case 5:
                // Math.random() lies in [0,1), so this truncates to 0 through 4, which is always a
                // valid index into the five tipTexts.
                int random = (int) (Math.random() * 5);
                numPrepareTips.setText(tipTexts[random]);
                break;
            case 6:
                numPrepareTips.setText("其他年份的读法tips：\nX hundred and Y, 可省略 hundred and\n例【1997】=nineteen hundred and ninety-seven\n例【1811】=eighteen eleven");
                break;
        }

        // Countdown tick, handled in handleMessage
        handler.sendEmptyMessageDelayed(1129, 1000);
    }

    @Override
    public void hideLoading10() {

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1129) {
            if (countdown > 0) {
                countdown--;
                ivNum.setImageResource(numImageIds[countdown]);
                // Posting again only while countdown was positive keeps one tick pending at a
                // time.
                handler.sendEmptyMessageDelayed(1129, 1000);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("groupId", groupId);
                // No tick is posted on this branch, so the countdown ends with this launch.
                openActivity(NumPracticeActivity.class, bundle);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivClose, ivNum and numPrepareTips through NumPrepareActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Dropping queued 1129 ticks stops the image update and the launch from running after
        // release; the null call also clears any other queued messages and callbacks.
        handler.removeMessages(1129);
        handler.removeCallbacksAndMessages(null);
    }
}
