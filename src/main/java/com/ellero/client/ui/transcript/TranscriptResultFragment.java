/*
 * Shows one category of a transcript report as a vertical list whose header holds a two-column
 * grid of per-question results. initView reads the category type from the arguments, builds the
 * list adapter and then the header, whose adapter needs that type. Data arrives only through
 * showSpeakingReport: the presenter callbacks below have empty bodies. Taps on a list or grid item
 * whose detail field is null ask a TranscriptResultActivity host to show its full-report popup.
 * HeadItemDecoration gives the grid's two columns mirrored margins.
 */
package com.ellero.client.ui.transcript;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoData;
import com.ellero.client.ui.transcript.adapter.TranscriptResultHeadRvAdapter;
import com.ellero.client.ui.transcript.adapter.TranscriptResultRvAdapter;
import com.ellero.client.utils.DensityUtils;

import java.util.ArrayList;

public class TranscriptResultFragment extends BaseFragment<TranscriptPresenter> implements TranscriptConstract.View {

    public RecyclerView mRecyclerView;

    /**
     * The category goes in under "show_type", the same key initView reads; if the keys differed,
     * showType would stay 0.
     */
    public static Fragment newInstance(int categoryType) {
        Fragment fragment = new TranscriptResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("show_type", categoryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TranscriptPresenter createPresenter() {
        return new TranscriptPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transcript_result;
    }

    public HeadViewHolder headHolder;
    public TranscriptResultHeadRvAdapter headAdapter;
    public TranscriptResultRvAdapter adapter;
    public int showType;

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            // With no arguments, showType keeps its default of 0, which is the first icon set in
            // the header adapter.
            showType = getArguments().getInt("show_type");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TranscriptResultRvAdapter(new ArrayList<>(), getContext());
        // The header is built after showType is read because createHeadView passes showType to the
        // header adapter.
        View headView = createHeadView();
        adapter.addHeaderView(headView);
        mRecyclerView.setAdapter(adapter);
        // The item's text list decides the action: a null getTxts() triggers the popup, and any
        // other item is ignored; a host that is not a TranscriptResultActivity ignores it too.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            TranscriptResultData.AppraiseTxtsBean bean = (TranscriptResultData.AppraiseTxtsBean) adapter.getData().get(position);
            if (bean.getTxts() == null) {
                if (getActivity() instanceof TranscriptResultActivity) {
                    ((TranscriptResultActivity) getActivity()).showGetFullPopup();
                }
            }
        });
    }

    public final View createHeadView() {
        View headView = View.inflate(getContext(), R.layout.head_transcrip_result, null);
        headHolder = new HeadViewHolder(headView);
        // The title stays hidden until showSpeakingReport supplies data and reveals it.
        headHolder.tvTitle.setVisibility(View.GONE);
        // Two columns, so HeadItemDecoration's even/odd test matches the left and right column.
        headHolder.rvHead.setLayoutManager(new GridLayoutManager(getContext(), 2));
        headAdapter = new TranscriptResultHeadRvAdapter(new ArrayList<>(), showType);
        headHolder.rvHead.setAdapter(headAdapter);
        headHolder.rvHead.addItemDecoration(new HeadItemDecoration());
        // Same rule as the main list, keyed on a null getScores() for the grid item.
        headAdapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            TranscriptResultData.QuestionReportsBean bean = headAdapter.getData().get(position);
            if (bean.getScores() == null) {
                if (getActivity() instanceof TranscriptResultActivity) {
                    ((TranscriptResultActivity) getActivity()).showGetFullPopup();
                }
            }
        });
        return headView;
    }

    /**
     * Does nothing if initView has not yet run, because both adapters are still null then.
     * headHolder is set in the same createHeadView call as headAdapter, so it is non-null here.
     * setNewData replaces each adapter's contents rather than appending.
     */
    public void showSpeakingReport(TranscriptResultData.DataBean.SchoolReportsBean.SpeakingBean speakingBean) {
        if (adapter != null && headAdapter != null) {
            headHolder.tvTitle.setVisibility(View.VISIBLE);
            adapter.setNewData(speakingBean.getAppraiseTxts());
            headAdapter.setNewData(speakingBean.getQuestionReports());
        }
    }


    /* ************************ interface method ************************ */
    @Override
    public void loadData() {

    }

    @Override
    public void showWarning(String message) {
    }

    @Override
    public void showHint(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showLoadError(String message) {
    }

    @Override
    public void onImgTestLoaded(TranscriptImgTestData data) {
    }

    @Override
    public void onResultLoaded(TranscriptResultData data) {
    }

    @Override
    public void onUploadSuccess(TranscriptUploadData data) {
    }

    @Override
    public void onTargetScoreLoaded(UserCollectInfoData data) {
    }

    @Override
    public void onCollectInfoLoaded(UserCollectInfoData data, int position) {
    }

    @Override
    public void showSaveError(String message) {
    }

    @Override
    public void onTargetScoreSaved(UserCollectInfoData data) {
    }

    @Override
    public void showNotice(String message) {
    }


    /**
     * The fields are filled by the generated HeadViewHolder_ViewBinding through ButterKnife.bind
     * on the inflated head view.
     */
    public static class HeadViewHolder {
        public RecyclerView rvHead;
        public TextView tvTitle;

        public HeadViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    public static class HeadItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Even adapter positions are the left column and get 15dp outside and 7dp inside. Odd
            // positions mirror that, so the outer edges get 15dp and the two inner margins meet as
            // a 14dp gap. A view with no adapter position gives -1, and -1 % 2 is -1 in Java, so
            // it takes the odd branch.
            int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition % 2 == 0) {
                outRect.left = DensityUtils.dip2px(parent.getContext(), 15);
                outRect.right = DensityUtils.dip2px(parent.getContext(), 7);
            } else {
                outRect.left = DensityUtils.dip2px(parent.getContext(), 7);
                outRect.right = DensityUtils.dip2px(parent.getContext(), 15);
            }
        }
    }


    public int getShowType() {
        return showType;
    }
}
