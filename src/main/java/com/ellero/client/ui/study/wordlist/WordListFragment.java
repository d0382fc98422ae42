/*
 * Shows one kind of word list as a paged, pull-to-refresh RecyclerView, and lets the user open a
 * word's detail, play its audio or toggle whether it is collected. initView reads the list type,
 * then builds the adapter and the refresh header. loadData starts an automatic refresh, whose
 * handler resets the load-more helper and calls loadPage, which asks the presenter for a page. The
 * presenter answers through showWordList, showError, showLexiconUpdate or showMessage. For type 0
 * the last response is cached in shared preferences, keyed by lexicon name, and is reused as the
 * first content shown.
 */
package com.ellero.client.ui.study.wordlist;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.event.CollectWordEvent;
import com.ellero.client.event.addIdListEvent;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordListBean;
import com.ellero.client.ui.study.worddetail.WordDetailActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.utils.LoadMoreHelp;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.MyCustomHeader;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WordListFragment extends BaseFragment<WordListPresenter> implements WordListConstract.View {

    public RecyclerView mRecyclerView;

    public PtrClassicFrameLayout mPtrFrame;

    /**
     * List kind taken from the arguments: 0 turns multi-select off and enables the cache, any
     * other value turns multi-select on, and values 0 to 3 each pick an empty-list message.
     */
    public int type;
    public WordListAdapter adapter;
    public LoadMoreHelp loadMoreHelper;
    /**
     * Set when a collect icon is tapped and read later by showLexiconUpdate, so the reply is
     * applied to whichever position was stored last.
     */
    public int clickedPosition;
    public StickyNestedScrollLayout scrollLayout;
    /**
     * One-shot flag: set by message 99 and cleared by the next showWordList once it has posted the
     * page's ids.
     */
    public boolean needCollectIds = false;


    @Override
    public void releaseResources() {
        super.releaseResources();
        // Clears the shared AnimUtils instance that drives the play animations in this list.
        AnimUtils.getInstance().clear();
    }

    @Override
    public void loadData() {
        // autoRefresh ends in the handler's onRefreshBegin, so the first load takes the same path
        // as a manual pull-down.
        mPtrFrame.autoRefresh();
    }

    public final void loadPage() {
        if (type == 0) {
            adapter.setMultiSelectMode(false);
        } else {
            adapter.setMultiSelectMode(true);
        }
        // The page size is forced to 20 on every call; the page number comes from the helper's
        // current index.
        loadMoreHelper.setPageSize(20);
        presenter.loadWordList(type, getLexiconId(), loadMoreHelper.getPageIndex(), loadMoreHelper.getPageSize());
    }


    public final void initPtrFrame() {
        MyCustomHeader header = new MyCustomHeader(getContext());
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // True only when the RecyclerView itself is scrolled to its top.
                boolean canScroll = PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mRecyclerView, header);
                // When an outer sticky layout is present, the refresh is allowed only if both it
                // and the list are at their tops.
                if (scrollLayout != null) {
                    if (scrollLayout.isAtTop() && canScroll) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return canScroll;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The refresh goes through the load-more helper so its page index is reset before
                // loadPage reads it.
                loadMoreHelper.onRefresh(() -> {
                    loadPage();
                    return null;
                });
            }
        });
    }

    public final void initRecyclerView() {
        loadMoreHelper = new LoadMoreHelp();
        String wordAllJson = null;
        if (type == 0) {
            // Only type 0 reads the cache, under the key "wordListAll" followed by the lexicon
            // name, with an empty string as the default.
            wordAllJson = (String) SharedPreferenceUtil.get(getContext(), "wordListAll" + getLexiconName(), "");
        }
        if (type == 0 && !TextUtils.isEmpty(wordAllJson)) {
            WordListBean bean = GsonUtil.fromJson(wordAllJson, WordListBean.class);
            // Cached data is used only if it parses and holds at least one word; otherwise the
            // list starts empty.
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                adapter = new WordListAdapter(bean.getData());
            } else {
                adapter = new WordListAdapter(new ArrayList<>());
            }
        } else {
            adapter = new WordListAdapter(new ArrayList<>());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            //子项的点击回调
            switch (view.getId()) {
                case R.id.rl_word_item: //单词项
                    MobclickAgent.onEvent(getContext(), "DanCiXiangQingDianJi");
                    // The detail screen receives the ids of every word loaded so far, plus the
                    // tapped index into that same list.
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ids.add(adapter.getItem(i).getId());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putIntegerArrayList("ids", ids);
                    bundle.putInt("index", position);
                    navigateTo(WordDetailActivity.class, bundle);
                    break;
                case R.id.iv_word_play: //播放
                    // A bounds check keeps a stale position from reading past the loaded data.
                    if (adapter.getData() != null && adapter.getData().size() > position) {
                        AnimUtils.getInstance().startPlayAnim(((ImageView) view), R.drawable.anim_word_play_liebiao,
                                adapter.getItem(position).getAudioAm(), R.drawable.libiao_voice1_191126);
                    }
                    break;
                case R.id.iv_word_collect: //收藏，取消收藏单词
                    // Stored before the request because the reply callback has no other way to
                    // know which row it concerns.
                    clickedPosition = position;
                    if (adapter.getData() != null && adapter.getData().size() > position) {
                        MobclickAgent.onEvent(getContext(), "ShouCangCiShu");
                        // Sends the global current lexicon's id, not getLexiconId().
                        presenter.loadLexiconUpdate(adapter.getItem(position).getId(), Constants.User.currentLexicon.getId());
                    }
                    break;
                default:
                    break;
            }
        });
        // Scrolling to the end calls loadPage with the page index the helper has advanced to.
        loadMoreHelper.init(mRecyclerView, adapter, () -> {
            loadPage();
            return null;
        });
    }

    public final void showEmptyView() {
        // A type outside 0 to 3 leaves emptyText null, so the empty view's text is set to null.
        adapter.setEmptyView(R.layout.recycle_dataempty);
        String emptyText = null;
        switch (type) {
            case 0:
                emptyText = "该词库还没有单词";
                break;
            case 1:
                emptyText = "您还没有开始学习该词库";
                break;
            case 2:
                emptyText = "暂无已掌握的单词";
                break;
            case 3:
                emptyText = "暂无收藏";
                break;
            default:
                break;
        }
        TextView tvNoData = adapter.getEmptyView().findViewById(R.id.tv_nodata);
        tvNoData.setText(emptyText);
    }

    /**
     * initView reads "type" back from these arguments, so the fragment is meant to be created
     * here.
     */
    public static WordListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WordListFragment fragment = new WordListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Posts either the ids of this response or a null list when it has no words; this happens only
     * while the flag is set, so later pages post nothing.
     */
    public final void collectIdsForEvent(WordListBean bean) {
        if (needCollectIds) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < bean.getData().size(); i++) {
                    ids.add(bean.getData().get(i).getId());
                }
                EventBus.getDefault().post(new addIdListEvent(ids));
            } else {
                EventBus.getDefault().post(new addIdListEvent(null));
            }
            needCollectIds = false;
        }
    }

    @Override
    public void showError(String error) {
        mPtrFrame.refreshComplete();
        // Tells the helper the page request failed, after the refresh header has been stopped.
        loadMoreHelper.onRequestFaild();
        showToast(error);
    }

    @Override
    public WordListPresenter createPresenter() {
        return new WordListPresenter(this);
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        // Message 99 requests the current page again directly, bypassing loadPage, so the
        // multi-select mode and page size stay as they are; the reply then posts its ids.
        if (msg.what == 99) {
            needCollectIds = true;
            presenter.loadWordList(type, getLexiconId(), loadMoreHelper.getPageIndex(), loadMoreHelper.getPageSize());
        }
    }

    @Override
    public void initView(View view) {
        // The type must be read before initRecyclerView, which uses it to choose the cache and the
        // adapter's data.
        type = getArguments().getInt("type");
        initRecyclerView();
        initPtrFrame();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_list;
    }

    @Override
    public void showWordList(WordListBean bean) {
        if (type == 0) {
            // Every type 0 response is written, including later pages, so after loading page 3 the
            // cache holds only page 3's words.
            SharedPreferenceUtil.put(getContext(), "wordListAll" + getLexiconName(), GsonUtil.toJson(bean));
        }
        // Only a page-1 reply ends the pull-to-refresh animation; later pages leave the header
        // alone.
        if (loadMoreHelper.getPageIndex() == 1) {
            mPtrFrame.refreshComplete();
        }
        collectIdsForEvent(bean);
        // The helper is given the item count and decides which callback to run: the first replaces
        // the data and sets up the empty view, the second appends.
        loadMoreHelper.onRequestComplete(bean.getData().size(), () -> {
            adapter.setNewData(bean.getData());
            showEmptyView();
            return null;
        }, () -> {
            adapter.addData(bean.getData());
            return null;
        });
    }

    /**
     * 单词收藏或者移除收藏
     */
    @Override
    public void showLexiconUpdate(LexiconUpdateBean lexiconUpdateInfoBean) {
        // Rechecks "success", although the presenter already routes only successful replies here.
        if ("success".equals(lexiconUpdateInfoBean.getMsg())) {
            //0未收藏，1收藏
            adapter.getItem(clickedPosition).setIsCollection(adapter.getItem(clickedPosition).getIsCollection() == 1 ? 0 : 1);
            adapter.notifyItemChanged(clickedPosition);
            showToast(adapter.getItem(clickedPosition).getIsCollection() == 1 ? "收藏成功" : "取消收藏成功");
            if (adapter.getItem(clickedPosition).getIsCollection() == 1) {
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() + 1);
            } else {
                // Decrements only when the count is above zero, so a count of 0 stays 0.
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() > 0 ? Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() - 1 : Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount());
            }
            // When the current lexicon is the one this list shows, the count returned by the
            // server replaces the locally adjusted value.
            if (Constants.User.currentLexicon != null && Constants.User.currentLexicon.getId() == getLexiconId()) {
                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(lexiconUpdateInfoBean.getData().getCollectCount());
            }
            // Lets other subscribers know a word's collected state changed.
            EventBus.getDefault().post(new CollectWordEvent());
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
