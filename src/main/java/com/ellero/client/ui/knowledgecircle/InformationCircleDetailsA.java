/*
 * Reads one DatumCirclesBean from the intent, shows its title and inside introduction, lists its
 * feedback and lets the user send new feedback. initView must run before initData, since both
 * loadFeedback calls use the id of the bean it reads. When the presenter reports a result through
 * showResult, the input is cleared and the list reloaded, and showFeedback replaces the adapter's
 * data with the reply.
 */
package com.ellero.client.ui.knowledgecircle;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.knowledge.FeedbackData;
import com.ellero.client.module.knowledge.InformationCircleListData;

/** One entry of the information circle: its introduction and the users' feedback on it. */
public class InformationCircleDetailsA extends BaseActivity<InformationCirclePresenter> implements InformationCircleConstract.View {

    public InformationCircleListData.DataBean.DatumCirclesBean bean;
    public FeedbackListAdapter adapter;
    public EditText etFeedback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_circle_details;
    }

    @Override
    public InformationCirclePresenter createPresenter() {
        return new InformationCirclePresenter(this);
    }

    @Override
    public void initView() {
        // The caller must put a Serializable bean under datumCirclesBean; without it bean is null
        // and the next line throws.
        bean = (InformationCircleListData.DataBean.DatumCirclesBean) getIntent().getSerializableExtra("datumCirclesBean");
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_introduce)).setText(bean.getInsideIntroduce());
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        RecyclerView rvFeedback = findViewById(R.id.rv_feedback);
        rvFeedback.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackListAdapter(null);
        rvFeedback.setAdapter(adapter);
        etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // TextUtils.isEmpty blocks only empty input; text made of spaces alone is still sent.
            if (!TextUtils.isEmpty(etFeedback.getText())) {
                presenter.saveFeedback(etFeedback.getText().toString(), bean.getId());
            }
        });
    }

    @Override
    public void initData() {
        presenter.loadFeedback(bean.getId());
    }

    @Override
    public void showResult(BaseData bean) {
        etFeedback.setText("");
        // The parameter shadows the field, so this.bean is needed for the circle's id.
        presenter.loadFeedback(this.bean.getId());
    }

    @Override
    public void showFeedback(FeedbackData bean) {
        adapter.setData(bean.getData());
    }

    @Override
    public void showCircleList(InformationCircleListData bean) {
    }
}
