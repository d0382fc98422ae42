/*
 * Runs the word radio: the music service plays a list of MusicInfo words while the screen shows
 * the current word, its American phonetic, its translation and its first example. initData picks
 * the source. With a "type" extra, the presenter loads a list, which showWordList stores in
 * SearchWordDao and reads back; otherwise the stored list resumes at the saved position.
 * startRadio shows a word and connects to MusicControl, and onServiceConnected then hands the list
 * to the service. Word changes arrive as ChangePlayWordEvent, and the sleep timer runs through
 * handler messages.
 */
package com.ellero.client.ui.wordradio.radioindex;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.IMediaService;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.database.SearchWordDao;
import com.ellero.client.event.HomePlayAnimEvent;
import com.ellero.client.interfaces.IOnServiceConnectComplete;
import com.ellero.client.module.MusicInfo;
import com.ellero.client.module.radio.ChangePlayWordEvent;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.WordListBean;
import com.ellero.client.service.MusicControl;
import com.ellero.client.service.ServiceManager;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowDialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 背词电台：依次播放所选列表（或上次缓存在本地数据库的列表）的单词，显示单词、音标、释义和例句。
 */
public class RedioIndexActivity extends BaseActivity<RedioIndexPresenter> implements RedioIndexConstract.View, IOnServiceConnectComplete {

    public ImageView ivClose;
    public TextView tvChangeMode;
    public ImageView ivHeijiao;
    public ImageView ivHeijiaoStart;
    public LinearLayout rlBottomMenu;
    public SeekBar progressBar;
    public ImageView ivSetting;
    public ImageView ivLast;
    public ImageView ivPlay;
    public ImageView ivNext;
    public ImageView ivRadioList;
    public ImageView ivCover;
    public RelativeLayout rlCover;
    public TextView tvStudyWord;
    public TextView tvPhonetic;
    public TextView tvStudyTransCl;
    public TextView tvStudyTrans;
    public TextView tvStudySentCl;
    public TextView tvStudySent;
    public ImageView ivSentPlay;
    public TextView tvStudySentTrans;
    public RelativeLayout rlWordDetail;
    public TextView tvTitle;
    public TextView tvStartNum;
    public TextView tvEndNum;

    /**
     * Words in play order; playPosition, the saved position and event positions are all indexes
     * into this list.
     */
    public List<MusicInfo> mWords = new ArrayList<>();
    public int playPosition;
    public ServiceManager serviceManager;
    /**
     * Time in milliseconds at which the sleep timer pauses playback, or 0 when no timer is set.
     */
    public long sleepEnd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio_index;
    }

    @Override
    public RedioIndexPresenter createPresenter() {
        return new RedioIndexPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        ivClose.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("type")) {
            // The lexicon id and word count come from the radio lexicon chosen in Constants.User.
            presenter.loadWordList(getIntent().getIntExtra("type", 0), Constants.User.radioLexicon.getId(), 1, Constants.User.radioLexicon.getWordCount());
        } else {
            // 首页进入：继续播放本地缓存的电台列表
            mWords = SearchWordDao.getInstance(getApplicationContext()).getRadioList();
            // Resumes at the index that showWord last saved.
            startRadio((Integer) SharedPreferenceUtil.get(this, "lastPlayPostion", 0));
        }
    }

    @Override
    public void showWordList(WordListBean wordListBean) {
        if (wordListBean.getData() == null || wordListBean.getData().isEmpty()) {
            showToast("该列表暂无单词");
            return;
        }
        SearchWordDao dao = SearchWordDao.getInstance(getApplicationContext());
        // The list is saved first and then read back, so both entry paths play MusicInfo items
        // from SearchWordDao.
        dao.saveRadioList(wordListBean.getData());
        mWords = dao.getRadioList();
        startRadio(0);
    }

    public void startRadio(int position) {
        // A saved index past the end falls back to 0, for example 57 with a 40-word list. With no
        // words, nothing is shown or connected, so serviceManager stays null and onViewClicked
        // ignores every tap.
        playPosition = position < mWords.size() ? position : 0;
        if (!mWords.isEmpty()) {
            showWord(playPosition);
            serviceManager = MusicControl.getInstance(this).connect(this);
        }
    }

    @Override
    public void onServiceConnected(IMediaService mMediaService) {
        serviceManager = MusicControl.getInstance(this).serviceManager;
        serviceManager.setMusicList(mWords);
        // Without auto-play, the service gets the list but playback waits for the play button.
        if (com.ellero.client.common.Constants.SP.radioAutoPlay) {
            serviceManager.playAt(playPosition);
        }
    }

    public void showWord(int position) {
        playPosition = position;
        MusicInfo word = mWords.get(position);
        tvStudyWord.setText(word.word);
        tvPhonetic.setText(word.phoneticAm);
        tvStudyTrans.setText(word.trans);
        // The sentence lines stay cleared until loadWordDetail answers, so the previous word's
        // example does not linger.
        tvStudySent.setText("");
        tvStudySentTrans.setText("");
        tvStartNum.setText(String.valueOf(position + 1));
        tvEndNum.setText(String.valueOf(mWords.size()));
        progressBar.setMax(mWords.size());
        // Progress counts from 1 against the list size, so the 10th of 10 words fills the bar.
        progressBar.setProgress(position + 1);
        // Saved on every change, so a later visit from the home page resumes at this word.
        SharedPreferenceUtil.put(this, "lastPlayPostion", position);
        presenter.loadWordDetail(word.word);
    }

    /** 服务换词时显示该词；播放列表里选了别的词时改播那个词 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePlayWord(ChangePlayWordEvent event) {
        if (serviceManager != null && event.getPosition() != serviceManager.getPosition()) {
            serviceManager.playAt(event.getPosition());
        } else if (event.getPosition() < mWords.size()) {
            showWord(event.getPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playStateChanged(HomePlayAnimEvent event) {
        ivPlay.setImageResource(event.getPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void showWordDetail(DetailWordBean wordBean) {
        DetailWordBean.DataBean data = wordBean.getData();
        // Details can arrive after the radio has moved on, so the example is used only if its word
        // still matches the one on screen.
        if (data.getWord().equals(tvStudyWord.getText().toString()) && data.getExampleList() != null && !data.getExampleList().isEmpty()) {
            tvStudySent.setText(data.getExampleList().get(0).getEnglish());
            tvStudySentTrans.setText(data.getExampleList().get(0).getChinese());
        }
    }

    /**
     * A failed detail load leaves the sentence lines empty.
     */
    @Override
    public void showDetailError(String msg) {
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    public void onViewClicked(View view) {
        if (serviceManager == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_change_mode:
                ShowDialogUtils.changeRadioMode(this);
                break;
            case R.id.iv_setting:
                // The dialog gets the whole seconds left: 90,500 ms to go gives 90, and 0 means no
                // timer is running.
                ShowDialogUtils.showRadioSetting(this, sleepEnd == 0 ? 0 : (int) ((sleepEnd - System.currentTimeMillis()) / 1000));
                break;
            case R.id.iv_last:
                // Steps back with wrap-around: from 0 in a 10-word list, (0 - 1 + 10) % 10 = 9.
                serviceManager.playAt((playPosition - 1 + mWords.size()) % mWords.size());
                break;
            case R.id.iv_play:
                serviceManager.togglePlayback();
                break;
            case R.id.iv_next:
                serviceManager.playNext();
                break;
            case R.id.iv_radio_list:
                ShowDialogUtils.showRadioPlayList(this, mWords, playPosition);
                break;
            case R.id.rl_cover:
                // Tapping either panel hides it and shows the other.
                rlCover.setVisibility(View.GONE);
                rlWordDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_word_detail:
                rlWordDetail.setVisibility(View.GONE);
                rlCover.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** 1059：设置里选的定时关闭秒数（0 为取消）；1060：时间到，暂停 */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1059) {
            // Any pending pause is dropped first, so only the latest choice counts, and 0 simply
            // cancels.
            handler.removeMessages(1060);
            int seconds = (Integer) msg.obj;
            // For example, 600 seconds sets sleepEnd to now plus 600000 ms and queues the pause
            // that far ahead.
            sleepEnd = seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000L;
            if (seconds != 0) {
                handler.sendEmptyMessageDelayed(1060, seconds * 1000L);
            }
        } else if (msg.what == 1060 && serviceManager != null) {
            // Clearing sleepEnd lets the settings dialog show that no timer is running.
            sleepEnd = 0;
            serviceManager.pauseMusic();
        }
    }
}
