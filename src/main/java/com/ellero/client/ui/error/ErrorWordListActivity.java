/*
 * Shows the current lexicon's error words as a paged list, where each row can play its audio,
 * toggle its collected state or open a detail screen, and a bottom button starts a review.
 * initRecyclerView sets up the adapter and a LoadMoreHelp, then requestWordList asks the presenter
 * for a page of type 4. The presenter answers through onWordListLoaded, and LoadMoreHelp decides
 * whether that page replaces the list or is appended to it. A RequestLoadMoreEvent from elsewhere
 * can also fetch the next page; the flag loadMoreRequested then makes the response's word ids go
 * back out as an addIdListEvent. The collect toggle remembers the tapped row in clickedPosition so
 * that onCollectResult can update that row once the server replies.
 */
package com.ellero.client.ui.error;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.CollectWordEvent;
import com.ellero.client.event.RequestLoadMoreEvent;
import com.ellero.client.event.addIdListEvent;
import com.ellero.client.module.error.ErrorWordListBean;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.ui.error.errorword.ErrorSettingActivity;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.ui.review.adapter.ReviewWordListAdapter;
import com.ellero.client.ui.study.worddetail.WordDetailActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.LoadMoreHelp;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorWordListActivity extends BaseActivity<ErrorWordListPresenter>
	implements ErrorWordListConstract.View{

	/**
	 * 加载更多工具类
	 */
	public LoadMoreHelp loadMoreHelper;
	/**
	 * 是否已经加载更多过，或者已经存储过了wordId
	 */
	public boolean loadMoreRequested = false;

	/**
	 * These view fields are assigned by ErrorWordListActivity_ViewBinding when ButterKnife.bind
	 * runs, and are set back to null on unbind.
	 */
	public ImageView ivLeft;
	public TextView tvHeadback;
	public TextView tvTitle;
	public ImageView ivRight;
	public TextView tvRight;
	public LinearLayout headAll;
	public TextView tvWordNum;
	public RecyclerView rvReviewList;
	public TextView tvStartReview;

	public ReviewWordListAdapter adapter;

	/**
	 * Only the most recent collect tap is kept, and onCollectResult reads it to find the row to
	 * flip.
	 */
	public int      clickedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Looks up the generated binding class, which fills the view fields and wires the header
		// and review-button clicks to onViewClicked.
		ButterKnife.bind(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_review_word_list;
	}

	@Override
	public ErrorWordListPresenter createPresenter() {
		return new ErrorWordListPresenter(this);
	}

	@Override
	public void initView() {
		tvRight.setVisibility(View.VISIBLE);
		tvTitle.setText("错词列表");
		tvStartReview.setText("错词巩固");
		initRecyclerView();
	}

	public final void initRecyclerView() {
		loadMoreHelper = new LoadMoreHelp();
		// Each request asks for 50 words, together with the page index LoadMoreHelp reports.
		loadMoreHelper.setPageSize(50);
		rvReviewList.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new ReviewWordListAdapter(new ArrayList<>(), getContext());
		// Child clicks are told apart by view id, and the play and collect branches first check
		// that the position is still inside the adapter's data.
		adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
			switch (view.getId()) {
				case R.id.iv_word_play:
					if (adapter.getData() != null && adapter.getData().size() > position) {
						AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_liebiao,
								adapter.getItem(position).getAudioAm(), R.drawable.libiao_voice1_191126);
					}
					break;
				case R.id.iv_word_collect:
					clickedPosition = position;
					if (adapter.getData() != null && adapter.getData().size() > position) {
						MobclickAgent.onEvent(getContext(), "ShouCangCiShu");
						// Sends the word id with the current lexicon's id, and the result comes
						// back in onCollectResult.
						presenter.collectWord(adapter.getItem(position).getId(), Constants.User.currentLexicon.getId());
					}
					break;
				case R.id.rl_word_item:
					// Collects the ids of every row loaded so far, not only the tapped one, so the
					// detail screen can page through them; for example, with rows a, b, c and row
					// 1 tapped it gets ids [a, b, c] and index 1.
					ArrayList<Integer> ids = new ArrayList<>();
					for (int i = 0; i < adapter.getData().size(); i++) {
						ids.add(adapter.getItem(i).getId());
					}
					Bundle bundle = new Bundle();
					bundle.putIntegerArrayList("ids", ids);
					bundle.putInt("index", position);
					openActivity(WordDetailActivity.class, bundle);
					break;
				default:
					break;
			}
		});
		rvReviewList.setAdapter(adapter);

		// Scrolling to the end calls requestWordList again, which reads the page index from
		// LoadMoreHelp at that moment.
		loadMoreHelper.init(rvReviewList, adapter, () -> {
			/**
			 * 上拉加载更多
			 */
			requestWordList();
			return null;
		});

		// Requests the first page as soon as the list is ready.
		requestWordList();
	}

	/**
	 * 加载列表请求
	 */
	public final void requestWordList() {
		// 4：错词列表类型
		presenter.loadWordList(4, getLexiconId(),
				loadMoreHelper.getPageIndex(), loadMoreHelper.getPageSize());
	}

	/**
	 * 错词本空页面
	 */
	public final void showEmptyView() {
		// The empty layout is set on the adapter, so it shows in place of the rows when the data
		// list is empty.
		adapter.setEmptyView(R.layout.recycle_errorempty);
		TextView textView = adapter.getEmptyView().findViewById(R.id.tv_nodata);
		textView.setText("哇！很棒呢，目前还没有错词哟~\n需要先练习才能生成错词本哦~");
	}

	/**
	 * 错词列表请求成功，先发送错词id，再刷新列表
	 */
	@Override
	public void onWordListLoaded(ErrorWordListBean data) {
		// Runs before the list update, and only posts ids when a RequestLoadMoreEvent started this
		// request.
		postWordIds(data);
		// A null data list is reported as 0 items; LoadMoreHelp picks the first callback (replace
		// the list) or the second (append).
		loadMoreHelper.onRequestComplete(data.getData() == null ? 0 : data.getData().size(), () -> {
			if (data.getData() != null && data.getData().size() > 0) {
				adapter.setNewData(data.getData());
				// The total comes from the lexicon's errorCount, not from the page, so for example
				// 50 rows can show with "共120词".
				tvWordNum.setText("共" + Constants.User.currentLexicon.getUserLexiconInfo().getErrorCount() + "词");
				tvWordNum.setVisibility(View.VISIBLE);
				tvStartReview.setVisibility(View.VISIBLE);
			} else {
				/**
				 * 错词本空页面
				 */
				showEmptyView();
				tvWordNum.setVisibility(View.GONE);
				tvStartReview.setVisibility(View.GONE);
			}
			return null;
		}, () -> {
			adapter.addData(data.getData());
			return null;
		});
	}

	@Override
	public void hideLoading2() {
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	public void onRequestFailed(String message) {
	}

	/**
	 * Called by the binding for the back icon, the right header text and the start-review button.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_left:
				finish();
				break;
			case R.id.tv_right:
				openActivity(WordSettingActivity.class);
				break;
			case R.id.tv_start_review:
				MobclickAgent.onEvent(getContext(), "CuoCiGongGuAnNiu");
				Bundle bundle = new Bundle();
				// collectMode false opens the review settings for error words, not for collected
				// words.
				bundle.putBoolean("collectMode", false);
				openActivity(ErrorSettingActivity.class, bundle);
				break;
		}
	}

	/**
	 * 请求更多数据
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loadMoreHandle(RequestLoadMoreEvent requestLoadMoreEvent) {
		// Requests a page only when BaseApplication.shouldHandleLoadMore() allows it, and sets the
		// flag so postWordIds forwards this response's ids.
		if (BaseApplication.shouldHandleLoadMore()) {
			loadMoreRequested = true;
			requestWordList();
		}
	}

	/**
	 * 发送error id list
	 *
	 * @param data 内容
	 */
	public final void postWordIds(ErrorWordListBean data) {
		// The flag is used once and reset here; a null or empty page posts addIdListEvent(null)
		// rather than an empty list.
		if (loadMoreRequested) {
			if (data.getData() != null && data.getData().size() > 0) {
				List<Integer> ids = new ArrayList<>();
				for (int i = 0; i < data.getData().size(); i++) {
					ids.add(data.getData().get(i).getId());
				}
				EventBus.getDefault().post(new addIdListEvent(ids));
			} else {
				EventBus.getDefault().post(new addIdListEvent(null));
			}
			loadMoreRequested = false;
		}
	}

	/**
	 * 收藏成功
	 */
	@Override
	public void onCollectResult(LexiconUpdateBean bean) {
		// Flips isCollection between 1 and 0 on the remembered row, then adjusts collectCount by
		// one without letting it go below 0 (uncollecting at 0 leaves 0), and posts
		// CollectWordEvent so other screens can refresh.
		if ("success".equals(bean.getMsg())) {
			adapter.getItem(clickedPosition).setIsCollection(adapter.getItem(clickedPosition).getIsCollection() == 1 ? 0 : 1);
			adapter.notifyItemChanged(clickedPosition);
			showToast(adapter.getItem(clickedPosition).getIsCollection() == 1 ? "收藏成功" : "取消收藏成功");
			if (adapter.getItem(clickedPosition).getIsCollection() == 1) {
				Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() + 1);
			} else {
				Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() > 0 ? Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() - 1 : Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount());
			}
			EventBus.getDefault().post(new CollectWordEvent());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared AnimUtils instance so a play animation does not outlive this screen.
		AnimUtils.getInstance().clear();
	}
}
