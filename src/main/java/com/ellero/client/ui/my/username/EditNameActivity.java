/*
 * Screen for changing the user's nickname. It shows the current name from the launching intent and
 * enables the right-hand header button once the text is edited. That button sends the trimmed name
 * to EditNamePresenter when it has at least three characters. The presenter answers through
 * onNameUpdated or showError, and on success the new name is stored in Constants.User.nickName and
 * the screen closes.
 */
package com.ellero.client.ui.my.username;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.BaseData;
import com.client.ytkorean.library_base.constants.Constants;

public class EditNameActivity extends BaseActivity<EditNamePresenter> implements EditNameConstract.View {
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText editName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改昵称");
        // The confirm button starts disabled. The watcher is added below, after the initial
        // setText, so filling in the old name does not enable the button; only a later edit does.
        tvRight.setEnabled(false);
        Intent intent = getIntent();
        // If the extras have no "username" entry, the field starts with a single space.
        editName.setText(intent.getExtras().getString("username", " "));
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvRight.setTextColor(Color.parseColor("#333333"));
                tvRight.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void initListener() {
    }

    @Override
    public EditNamePresenter createPresenter() {
        return new EditNamePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNameUpdated(BaseData message) {
        showToast("修改成功");
        // The stored name is read from the field when the response arrives, trimmed the same way
        // as the name that was sent.
        Constants.User.nickName = editName.getText().toString().trim();
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Length is counted after trimming, so "  ab " becomes "ab" with length 2 and only
                // the toast is shown.
                if ((editName.getText().toString().trim()).length() >= 3) {
                    presenter.updateName(editName.getText().toString().trim());
                } else {
                    showToast("请输入至少3个字符哦~");
                }
                break;
        }
    }


}
