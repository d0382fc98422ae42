/*
 * Shows one word-practice question inside a FrameLayout and reports the learner's answer to the
 * host through CommitCallback. The constructor inflates one of three layouts chosen by a numeric
 * type and binds the view fields. setInfo then fills those views from a DataBean and attaches
 * listeners. Option clicks, the spelling submit buttons and the recording callback each set
 * answerState and reveal the bottom buttons and sliding panel, and the next button reads
 * answerState to pick the callback to fire. setCallback must come before setInfo whenever the
 * layout has a word detail view, and no method that touches views should run after releaseViews
 * has nulled the fields.
 */
package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.MvpBaseActivity;
import com.ellero.client.common.Constants;
import com.ellero.client.common.MyApplication;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.ClickUtils;
import com.ellero.client.utils.HaveChineseUtils;
import com.ellero.client.utils.SoftKeyboardStateHelper;
import com.ellero.client.widgets.dragview.SlidingUpPanelLayout;

import java.util.ArrayList;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Also registered as the TextWatcher of questionText, so setting the question text resizes it.
 */
public class PracticeWordView extends FrameLayout implements TextWatcher {
	// reused views.
	private ImageView collectImage, // 收藏
			deleteImage, // 删除
			questionPlayView; // 题目发音按钮（听写听音）
	private TextView nextText, // 下一个
			questionText, // 题目文字
			commitText, // 确定
			noSelectText; // 不确定
	private EditText wordEdit; // 听音拼写
	private TextView firstText; // 拼写优先显示首字母

	private RecordView recordView;
	private WordDetailView wordDetailView;
	private ShadowRelativeLayout errorLayout;
	private ShadowRelativeLayout extraLayout;
	private ShadowRelativeLayout spellBottomLayout;
	private SlidingUpPanelLayout slidingPanel;
	private LinearLayout bottomButtonLayout;
	private RecyclerView optionsRecycler;
	private OptionsAdapter optionsAdapter;
	private SoftKeyboardStateHelper keyboardHelper;


	private int answerState = 0; // 答题结果，0:默认，1:正确，2:错误。3：不确定

	/**
	 * Set once at construction; it picks the inflated layout and the sound played by
	 * playQuestionAudio, and only types 4 and 8 have the text input and keyboard handling.
	 */
	private int viewType = 0;
	/**
	 * Makes getFocus raise the keyboard at most once for the life of this view.
	 */
	private boolean focusRequested = false;
	private MvpBaseActivity activity;
	private CommitCallback callback;
	private PracticeListBean.DataBean practiceData;

	/**
	 * Types 4 and 8 make the frame itself focusable before the spelling layout, which holds the
	 * EditText, is inflated.
	 */
	public PracticeWordView(@NonNull Context context, int type) {
		super(context);
		this.viewType = type;
		if (type == 4 || type == 8) {
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		inflateLayout(type);
	}

	/**
	 * Here defStyleAttr is taken as the question type, not as a style attribute, and it is not
	 * passed to the superclass.
	 */
	public PracticeWordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs);
		this.viewType = defStyleAttr;
		inflateLayout(defStyleAttr);
	}

	/**
	 * For other types this does nothing. After the first call, later calls also do nothing, even
	 * if the keyboard has since been closed. The keyboard is forced open through the application
	 * context's InputMethodManager.
	 */
	public void getFocus() {
		if (viewType == 4 || viewType == 8) {
			if (!focusRequested) {
				focusRequested = true;
				wordEdit.setFocusable(true);
				wordEdit.setFocusableInTouchMode(true);
				wordEdit.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) MyApplication.getInstance().getApplicationContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
			}
		}
	}

	public void stopDetail() {
		if (null != wordDetailView) {
			wordDetailView.updatePhoneticVisibility();
		}
	}

	/**
	 * Clearing callback and practiceData here makes the delayed auto-advance runnables, which
	 * check both for null, do nothing once the view has left the window. The keyboard listener is
	 * dropped as well, and the shared AnimUtils instance is cleared.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (null != keyboardHelper) {
			keyboardHelper.clearListener();
		}
		AnimUtils.getInstance().clear();
		if (null != callback)  callback = null;
		if (null != practiceData) practiceData = null;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Fires when setInfo sets the question text. Text with Chinese characters gets size 22 and
	 * other text gets 28; for example "apple" becomes 28. Empty text keeps the previous size.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!TextUtils.isEmpty(s)) {
			questionText.setTextSize(HaveChineseUtils.hasChinese(s.toString()) ? 22 : 28);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	public void setCallback(CommitCallback callback) {
		this.callback = callback;
	}

	/**
	 * A null bean is ignored and leaves earlier content in place. The branch is chosen by the
	 * bean's own type, not viewType, so the layout inflated at construction must hold the views
	 * that branch uses: options need layout 3/5/6, and the edit field needs layout 4/8.
	 */
	public void setInfo(final PracticeListBean.DataBean data) {
		if (null == data) {
			return;
		}
		practiceData = data;
		// Turns a missing theme into an empty string, so setText and the later isEmpty checks
		// never see null.
		if (TextUtils.isEmpty(data.getTheme())) {
			data.setTheme("");
		}
		switch (data.getType()) {
			case 1:
				questionText.setVisibility(VISIBLE);
				questionPlayView.setVisibility(INVISIBLE);
				questionText.setText(data.getTheme());
				break;
			case 2:
			case 3:
				questionPlayView.setVisibility(VISIBLE);
				questionText.setVisibility(INVISIBLE);
				questionPlayView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (null == data) {
							return;
						}
						if (TextUtils.isEmpty(data.getTheme())) {
							return;
						}
						// 播放动画
						AnimUtils.getInstance().startPlayAnim(questionPlayView, R.drawable.anim_word_play_lianxi_large, data.getTheme(), R.drawable.lianxi_shiti1_191126);
					}
				});
				// 选择题
				if (data.getType() == 3) {
					// Appends a "not sure" option with id -1 only when the last option is not
					// already one, so calling setInfo again on the same bean adds no duplicate.
					// The bean's own list is changed, and an empty selects list would throw on
					// get(size - 1).
					if (data.getSelects().get(data.getSelects().size() - 1).getId() != -1) {
						data.getSelects().add(new PracticeListBean.DataBean.SelectsBean(-1, "我不太确定"));
					}
					optionsAdapter.setNewData(data.getSelects());
					optionsAdapter.setOnItemChildClickListener(optionClickListener);
				}
				break;
			case 4: // 听写
				questionPlayView.setVisibility(VISIBLE);
				questionText.setVisibility(INVISIBLE);
				questionPlayView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (null == data) {
							return;
						}
						if (TextUtils.isEmpty(data.getTheme())) {
							return;
						}
						// 播放动画
						AnimUtils.getInstance().startPlayAnim(questionPlayView, R.drawable.anim_word_play_xieci, data.getTheme(), R.drawable.fayinxieci1_191126);
					}
				});
				// Commit and "not sure" share one listener, which tells them apart by view id.
				commitText.setOnClickListener(submitClickListener);
				noSelectText.setOnClickListener(submitClickListener);
				break;
			case 5:
			case 6:
				questionText.setVisibility(VISIBLE);
				questionPlayView.setVisibility(INVISIBLE);
				questionText.setText(data.getTheme());
				if (data.getSelects().get(data.getSelects().size() - 1).getId() != -1) {
					data.getSelects().add(new PracticeListBean.DataBean.SelectsBean(-1, "我不太确定"));
				}
				optionsAdapter.setNewData(data.getSelects());
				optionsAdapter.setOnItemChildClickListener(optionClickListener);
				break;
			case 7:
				questionText.setVisibility(VISIBLE);
				questionPlayView.setVisibility(INVISIBLE);
				questionText.setText(data.getTheme());
				break;
			case 8:// 拼写
				// Prefills only the first character of the answer and puts the cursor after it;
				// for example, result "apple" leaves "a" in the box at position 1. The edit
				// watcher then switches to the larger text size.
				if (!TextUtils.isEmpty(data.getResult())) {
					wordEdit.setText(data.getResult().substring(0, 1));
					wordEdit.setSelection(wordEdit.getText().length());
				}
				questionText.setVisibility(VISIBLE);
				questionPlayView.setVisibility(INVISIBLE);
				questionText.setText(data.getTheme());
				if (null != commitText) {
					commitText.setOnClickListener(submitClickListener);
				}
				if (null != noSelectText) {
					noSelectText.setOnClickListener(submitClickListener);
				}
				break;
		}
		// callback is dereferenced without a check, so it must already be set; every layout case
		// binds a word detail view.
		if (null != wordDetailView) {
			callback.bindWordDetail(data.getWord().getId(), wordDetailView);
			wordDetailView.setInfo(data.getWord());
			wordDetailView.setClickListener(audioClickListener);
		}

		// A collection flag of 1 shows the filled icon; any other value shows the grey one.
		collectImage.setImageResource(data.getWord().getIsCollection() == 1 ? R.drawable.liebiao_shoucang_on_191126 : R.drawable.shoucang_grey_191218);
		collectImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onCollectClick();
			}
		});
		deleteImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onDeleteClick();
			}
		});
		// Only layouts 1/2/7 and 3/5/6 have a recording view; the spelling layout leaves it null.
		if (null != recordView) {
			recordView.setWordData(data.getWord());
		}
	}

	/**
	 * 听写提交按钮
	 */
	private OnClickListener submitClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			wordEdit.setEnabled(false);// 禁止文本框输入
			// A new helper is created on each submit. When the keyboard closes, the panel is
			// collapsed. onDetachedFromWindow clears its listener.
			keyboardHelper = new SoftKeyboardStateHelper(PracticeWordView.this);
			keyboardHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
				@Override
				public void onSoftKeyboardOpened(int keyboardHeightInPx) {
				}

				@Override
				public void onSoftKeyboardClosed() {
					if (slidingPanel != null) {
						slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
					}
				}
			});
			String result = practiceData.getResult().replace("　　", " ");// 替换掉中文空格
			result = practiceData.getResult().replace("　", " ");// 替换掉中文空格
			String choice = practiceData.getWord().getWord().replace("　　", " ");// 替换掉中文空格
			choice = practiceData.getWord().getWord().replace("　", " ");// 替换掉中文空格
			// The answer counts as correct when the input, upper-cased and trimmed, equals either
			// the stored result or the word text treated the same way. For example, result "Apple
			// " and input "apple" both become "APPLE", so answerState is 1.
			if (!practiceData.getResult().toUpperCase().trim().equals(wordEdit.getText().toString().toUpperCase().trim()) && !practiceData.getWord().getWord().toUpperCase().trim().equals(wordEdit.getText().toString().toUpperCase().trim())) {
				// 错误
				wordEdit.setTextColor(Color.parseColor("#ff4350"));
				answerState = 2;
				AnimUtils.getInstance().playRightSound(activity, false);
			} else {
				// 正确
				wordEdit.setTextColor(Color.parseColor("#1ecb9a"));
				answerState = 1;
				AnimUtils.getInstance().playRightSound(activity, true);
			}
			// The "not sure" button forces state 3 whatever the comparison found, so the next
			// button then calls onUnknownAnswer.
			if (v.getId() == R.id.tv_spell_noselect) {
				answerState = 3;
				AnimUtils.getInstance().playRightSound(activity, false);
			}
			// After 200 ms the panel goes from hidden to collapsed and the next and other bottom
			// buttons appear, while the spelling bar is hidden at once.
			bottomButtonLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (slidingPanel != null) {
						if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
							slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
						}
					}
					bottomButtonLayout.setVisibility(VISIBLE);
				}
			}, 200);
			spellBottomLayout.setVisibility(GONE);
			wordEdit.setEnabled(true);
		}
	};

	/**
	 * item点击监听器
	 */
	private BaseQuickAdapter.OnItemChildClickListener optionClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
		@Override
		public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			optionsAdapter.setShowResult(true);
			// 选择题，选项点击，嵌入答案背景
			if (TextUtils.isEmpty(practiceData.getResult())) {
				if (activity != null) {
					activity.showToast("题目信息有误，请联系管理员");
				}
				if (Constants.SP.questionSound) AnimUtils.getInstance().playRightSound(activity, false);
				optionsAdapter.getItem(position).setIsRight(3);
				answerState = 3;
			} else {
				// The stored result is read as the id of the correct option. A non-numeric result
				// would throw NumberFormatException.
				int id = Integer.parseInt(practiceData.getResult());
				if (id == optionsAdapter.getItem(position).getId()) {
					// 正确
					optionsAdapter.getItem(position).setIsRight(1);
					answerState = 1;
					if (Constants.SP.questionSound) AnimUtils.getInstance().playRightSound(activity, true);
					// With the auto-advance setting on, a correct pick redraws the list and moves
					// to the next word after 900 ms. It returns early, skipping the bottom-button
					// reveal below.
					if (Constants.SP.questionRight){
						optionsAdapter.notifyDataSetChanged();
						PracticeWordView.this.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (null == callback || null == practiceData) return;
								callback.onNextWord(practiceData.getWord().getId());
							}
						}, 900);
						return;
					}
				} else {
					// 错误
					if (Constants.SP.questionSound) AnimUtils.getInstance().playRightSound(activity, false);
					// The id -1 option added by setInfo means "not sure", so it gets state 3
					// rather than 2.
					if (optionsAdapter.getItem(position).getId() == -1) {
						optionsAdapter.getItem(position).setIsRight(3);
						answerState = 3;
					} else {
						optionsAdapter.getItem(position).setIsRight(2);
						answerState = 2;
					}
					// Every option whose id matches the correct id is also marked 1, so the right
					// answer is highlighted next to the wrong pick.
					for (int i = 0; i < optionsAdapter.getData().size(); i++) {
						if (id == optionsAdapter.getItem(i).getId()) {
							optionsAdapter.getItem(i).setIsRight(1); //正确答案变绿
						}
					}
				}
			}
			optionsAdapter.notifyDataSetChanged();
			// Removing the listener lets only the first pick count for this question.
			optionsAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) null);
			bottomButtonLayout.setVisibility(VISIBLE);
			bottomButtonLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (slidingPanel != null) {
						if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
							slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
						}
					}
				}
			}, 200);
		}
	};

	/**
	 * Plays the question sound by viewType. Types 2 and 3 use the large practice animation and
	 * type 4 uses the dictation one. Other types, or an empty theme, play nothing.
	 */
	public void playQuestionAudio() {
		if (practiceData != null && !TextUtils.isEmpty(practiceData.getTheme())) {
			switch (viewType) {
				case 2:
				case 3:
					AnimUtils.getInstance().startPlayAnim(questionPlayView, R.drawable.anim_word_play_lianxi_large, practiceData.getTheme(), R.drawable.lianxi_shiti1_191126);
					break;
				case 4:
					AnimUtils.getInstance().startPlayAnim(questionPlayView, R.drawable.anim_word_play_xieci, practiceData.getTheme(), R.drawable.fayinxieci1_191126);
					break;
			}
		}
	}

	/**
	 * 美音 英音播放
	 */
	private OnClickListener audioClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (null == practiceData) {
				return;
			}
			if (null == practiceData.getWord()) {
				return;
			}
			if (TextUtils.isEmpty(practiceData.getWord().getAudioEm()) && TextUtils.isEmpty(practiceData.getWord().getAudioAm())) {
				return;
			}
			int id = v.getId();
			switch (id) {
				case R.id.iv_ca_play: // 美音
					AnimUtils.getInstance().startPlayAnim((ImageView) v, R.drawable.anim_word_play_detail, practiceData.getWord().getAudioAm(), R.drawable.voice_play3_191125);
					break;
				case R.id.iv_en_play: // 英音
					AnimUtils.getInstance().startPlayAnim((ImageView) v, R.drawable.anim_word_play_detail, practiceData.getWord().getAudioEm(), R.drawable.voice_play3_191125);
					break;
			}
		}
	};

	/**
	 * The icon is chosen from the old flag and then the flag is flipped. For example, flag 1 shows
	 * the grey icon and becomes 0. practiceData must already be set.
	 */
	public void toggleCollect() {
		if (collectImage != null) {
			collectImage.setImageResource(practiceData.getWord().getIsCollection() == 1 ? R.drawable.shoucang_grey_191218 : R.drawable.liebiao_shoucang_on_191126);
			practiceData.getWord().setIsCollection(practiceData.getWord().getIsCollection() == 1 ? 0 : 1);
		}
	}

	// 界面销毁，释放资源
	public void releaseViews() {
		// The recording view and the word detail view are told to release their own resources
		// before the references are dropped.
		if (recordView != null) {
			recordView.release();
		}
		if (wordDetailView != null) {
			wordDetailView.clearViews();
		}
		if (questionText != null) {
			questionText.removeTextChangedListener(this);
		}
		questionPlayView = null;
		questionText = null;
		collectImage = null;
		deleteImage = null;
		commitText = null;
		noSelectText = null;
		wordEdit = null;
		nextText = null;
		firstText = null;
		// Each container is emptied only when it has children. removeAllViewsInLayout takes the
		// views out without asking for a new layout pass.
		if (optionsRecycler != null) {
			if (optionsRecycler.getChildCount() > 0)
				optionsRecycler.removeAllViewsInLayout();
		}
		if (errorLayout != null) {
			if (errorLayout.getChildCount() > 0)
				errorLayout.removeAllViewsInLayout();
		}
		if (extraLayout != null) {
			if (extraLayout.getChildCount() > 0)
				extraLayout.removeAllViewsInLayout();
		}
		if (spellBottomLayout != null) {
			if (spellBottomLayout.getChildCount() > 0)
				spellBottomLayout.removeAllViewsInLayout();
		}

		if (bottomButtonLayout != null) {
			if (bottomButtonLayout.getChildCount() > 0)
				bottomButtonLayout.removeAllViewsInLayout();
		}

		if (slidingPanel != null) {
			if (slidingPanel.getChildCount() > 0)
				slidingPanel.removeAllViewsInLayout();
		}
		wordDetailView = null;
		recordView = null;
		errorLayout = null;
		extraLayout = null;
		spellBottomLayout = null;
		slidingPanel = null;
		bottomButtonLayout = null;
		optionsRecycler = null;
	}

	public void setmActivity(MvpBaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * 加载界面
	 */
	public final void inflateLayout(int type) {
		View view = null;
		switch (type) {
			case 1:
			case 2:
			case 7:
				view = View.inflate(getContext(), R.layout.practice_view_type1, this);
				recordView = (RecordView) view.findViewById(R.id.recordview);
				if (null != activity) {
					recordView.setmActivity(activity);
				}
				questionPlayView = (ImageView) view.findViewById(R.id.iv_q_play);
				questionText = (TextView) view.findViewById(R.id.tv_q_word);
				questionText.addTextChangedListener(this);
				slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
				wordDetailView = (WordDetailView) view.findViewById(R.id.wv_word);
				collectImage = (ImageView) view.findViewById(R.id.iv_word_collect_top);
				deleteImage = (ImageView) view.findViewById(R.id.iv_practice_del);
				bottomButtonLayout = (LinearLayout) view.findViewById(R.id.rl_bottom_btn);
				// The detail panel starts hidden and is only brought to collapsed once an answer
				// has been given.
				slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
				errorLayout = (ShadowRelativeLayout) view.findViewById(R.id.rl_error);
				nextText = (TextView) view.findViewById(R.id.tv_next);
				nextText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The handler acts only when ClickUtils.isFastClick returns true. State 0
						// means no answer yet, so nothing happens, and in this layout state 3 also
						// does nothing.
						if (ClickUtils.isFastClick()) {
							if (answerState == 0) { // 默认状态不控制
								return;
							}
							switch (answerState) {
								case 1: // 正确
									callback.onNextWord(practiceData.getWord().getId());
									break;
								case 2: // 错误
									callback.onWrongAnswer();
									break;
								case 3:
									break;
							}
						}
					}
				});
				wordDetailView.setFromPractice(true);
				wordDetailView.setShowDetail(true);
				// A recording time of 60 or more counts as correct. For example, time 45 gives
				// state 2 and the failure sound, then shows the bottom buttons, zeroes the
				// recording view's margins and collapses the panel. Time 60 with auto-advance on
				// skips all of that and calls onNextWord after 1200 ms.
				recordView.setCallback(new RecordView.RecordCallback() {
					@Override
					public void stopRecord(int time) {
						if (time >= 60) {
							AnimUtils.getInstance().playRightSound(activity, true);
							answerState = 1;
						} else {
							answerState = 2;
							AnimUtils.getInstance().playRightSound(activity, false);
						}
						if (Constants.SP.questionRight && time >= 60) {
							PracticeWordView.this.postDelayed(new Runnable() {
								@Override
								public void run() {
									if (null == callback || null == practiceData) return;
									callback.onNextWord(practiceData.getWord().getId());
								}
							}, 1200);
							return;
						}
						bottomButtonLayout.setVisibility(VISIBLE);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recordView.getLayoutParams();
						params.setMargins(0, 0, 0, 0);
						recordView.setLayoutParams(params);
						slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
					}
				});
				break;
			case 3:
			case 5:
			case 6:
				view = View.inflate(getContext(), R.layout.practice_view_type3, this);
				recordView = (RecordView) view.findViewById(R.id.recordview);
				questionPlayView = (ImageView) view.findViewById(R.id.iv_q_play);
				questionText = (TextView) view.findViewById(R.id.tv_q_word);
				questionText.addTextChangedListener(this);

				slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
				wordDetailView = (WordDetailView) view.findViewById(R.id.wv_word);
				collectImage = (ImageView) view.findViewById(R.id.iv_word_collect_top);
				deleteImage = (ImageView) view.findViewById(R.id.iv_practice_del);
				wordDetailView.setFromPractice(true);
				wordDetailView.setShowDetail(true);
				bottomButtonLayout = (LinearLayout) view.findViewById(R.id.rl_bottom_btn);
				// 选择题
				optionsRecycler = (RecyclerView) view.findViewById(R.id.rv_options);
				optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
				// Starts empty; setInfo supplies the options, including the "not sure" entry.
				optionsAdapter = new OptionsAdapter(new ArrayList<PracticeListBean.DataBean.SelectsBean>());
				optionsRecycler.setAdapter(optionsAdapter);
				slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
				nextText = (TextView) view.findViewById(R.id.tv_next);
				nextText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same gating as the other layouts, but here state 3 calls
						// onUnknownAnswer.
						if (ClickUtils.isFastClick()) {
							if (answerState == 0) {
								return;
							}
							switch (answerState) {
								case 1: // 正确
									// 下一题
									callback.onNextWord(practiceData.getWord().getId());
									break;
								case 2: // 错误
									callback.onWrongAnswer();
									break;
								case 3: // 不确定
									callback.onUnknownAnswer();
									break;
							}
						}
					}
				});
				break;
			case 4: // 听写
			case 8: // 拼写
				view = View.inflate(getContext(), R.layout.practice_view_type2, this);
				questionText = (TextView) view.findViewById(R.id.tv_q_word);
				questionText.addTextChangedListener(this);
				questionPlayView = (ImageView) view.findViewById(R.id.iv_spell_play);
				wordDetailView = (WordDetailView) view.findViewById(R.id.wv_word);
				firstText = (TextView) view.findViewById(R.id.tv_first);
				commitText = (TextView) view.findViewById(R.id.tv_spell_commit);
				collectImage = (ImageView) view.findViewById(R.id.iv_word_collect_top);
				deleteImage = (ImageView) view.findViewById(R.id.iv_practice_del);
				noSelectText = (TextView) view.findViewById(R.id.tv_spell_noselect);
				slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
				bottomButtonLayout = (LinearLayout) view.findViewById(R.id.rl_bottom_btn);
				spellBottomLayout = (ShadowRelativeLayout) view.findViewById(R.id.rl_spell_bottom);
				slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
				wordDetailView.setFromPractice(true);
				wordDetailView.setShowDetail(true);
				nextText = (TextView) view.findViewById(R.id.tv_next);
				nextText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (ClickUtils.isFastClick()) {
							if (answerState == 0) {
								return;
							}
							switch (answerState) {
								case 1: // 正确
									// 下一题
									callback.onNextWord(practiceData.getWord().getId());
									break;
								case 2: // 错误
									callback.onWrongAnswer();
									break;
								case 3: // 不确定
									callback.onUnknownAnswer();
									break;
							}
						}
					}
				});
				wordEdit = (EditText) view.findViewById(R.id.et_word);
				// Non-empty input uses size 26 and the active commit background. Empty input uses
				// size 15 and the inactive background. The background changes only how the button
				// looks, since the commit listener does not check whether the text is empty.
				wordEdit.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if (!TextUtils.isEmpty(s)) {
							wordEdit.setTextSize(26);
							commitText.setBackgroundResource(R.drawable.bg_spell_commit);
						} else {
							wordEdit.setTextSize(15);
							commitText.setBackgroundResource(R.drawable.bg_del_word_unsubmit);
						}
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});
				// The first-letter hint row is shown only for type 8, which also prefills the
				// first character in setInfo.
				if (type == 8) {
					firstText.setVisibility(View.VISIBLE);
				} else {
					firstText.setVisibility(View.GONE);
				}
				break;
		}
	}

	/**
	 * Implemented by the host screen. This view calls bindWordDetail from setInfo, onNextWord,
	 * onWrongAnswer and onUnknownAnswer from the next button and auto-advance, and onCollectClick
	 * and onDeleteClick from the top icons.
	 */
	public interface CommitCallback {
		void bindWordDetail(int wordId, WordDetailView detailView);

		void onNextWord(int wordId);

		void onUnknownAnswer();

		void onWrongAnswer();

		void onDeleteClick();

		void onCollectClick();
	}

}
