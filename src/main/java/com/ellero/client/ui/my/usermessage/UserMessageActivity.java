/*
 * Lists the user's messages 20 per page and loads the next page when the list scrolls to its end.
 * Tapping an unread message marks it read through the presenter. After each change to the list,
 * the unread messages are counted again into the redPoint preference and the launcher badge.
 */
package com.ellero.client.ui.my.usermessage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.user.UserMessageData;
import com.ellero.client.utils.BadgeUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.LoadMoreRecyclerOnScrollListener;

/**
 * 消息中心: the user's messages, a page at a time; opening one marks it read.
 */
public class UserMessageActivity extends BaseActivity<UserMessagePresenter> implements UserMessageConstract.View, ItemClickListener {

    public RecyclerView rvMessage;
    public TextView tvEmpty;
    public UserMessageAdapter adapter;
    /**
     * Next page to request. It advances only after a page with items arrives, so after an empty
     * reply the next scroll requests the same page again.
     */
    public int page = 1;
    /**
     * Row whose read request is pending; it is -1 until the first tap.
     */
    public int clickedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    public UserMessagePresenter createPresenter() {
        return new UserMessagePresenter(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        rvMessage = findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserMessageAdapter(this);
        rvMessage.setAdapter(adapter);
        rvMessage.addOnScrollListener(new LoadMoreRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                presenter.loadUserMessages(0, page, 20);
            }
        });
        presenter.loadUserMessages(0, page, 20);
    }

    @Override
    public void showMessages(UserMessageData data) {
        // Null or empty data adds nothing, but the empty label and the badge are still refreshed.
        if (data.getData() != null && data.getData().size() > 0) {
            adapter.addAll(data.getData());
            page++;
        }
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        updateRedPoint();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Messages already read (status other than 0) do nothing. An unread one sends
        // deleteUserMessage with its id.
        if (adapter.getItem(position).getStatus() == 0) {
            clickedPosition = position;
            presenter.deleteUserMessage(adapter.getItem(position).getId());
        }
    }

    @Override
    public void showData(BaseData data) {
        // Marks the remembered row as read locally instead of reloading. A second tap before the
        // reply arrives overwrites clickedPosition.
        adapter.getItem(clickedPosition).setStatus(1);
        adapter.notifyItemChanged(clickedPosition);
        updateRedPoint();
    }

    /** The unread count the My tab and the launcher icon show. */
    public void updateRedPoint() {
        // Counts the items with status 0. For example, five loaded messages with two unread store
        // 2 and set the badge to 2.
        int unread = 0;
        for (UserMessageData.DataBean bean : adapter.getItems()) {
            unread += bean.getStatus() == 0 ? 1 : 0;
        }
        SharedPreferenceUtil.put(this, "redPoint", unread);
        BadgeUtil.setBadgeCount(this, unread, R.drawable.badge);
    }
}
