package com.dorronia.saitong.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ezreal.audiorecordbutton.AudioRecordButton;
import com.ezreal.emojilibrary.ExpressLayout;
import com.dorronia.saitong.R;
import com.dorronia.saitong.cst.Constans;

/**
 * Chat input bar: a text box or a hold-to-talk button (switched by the input-type button), the
 * emoji panel, the extension panel with the image and camera tiles, and the send button. At most
 * one panel shows at a time, and never together with the soft keyboard. Everything the user does
 * is handed to the OnInputLayoutListener.
 */
public class ChatInputLayout extends LinearLayout {

    @BindView(R.id.iv_input_type)
    ImageView mIvInputType;
    @BindView(R.id.et_chat_message)
    EditText mEtInput;
    @BindView(R.id.btn_audio_record)
    AudioRecordButton mBtnAudioRecord;
    @BindView(R.id.iv_expression)
    ImageView mIvExpress;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_btn_send)
    TextView mBtnSend;
    @BindView(R.id.layout_extension)
    RelativeLayout mExtensionLayout;
    @BindView(R.id.layout_express)
    ExpressLayout mExpressLayout;

    private OnInputLayoutListener mLayoutListener;

    public interface OnInputLayoutListener {
        void sendBtnClick(String textMessage);

        void exLayoutShow();

        void photoBtnClick();

        void cameraBtnClick();

        void audioRecordFinish(String audioFilePath, long recordTime);

        void audioRecordError(String message);
    }

    public ChatInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this);
        ButterKnife.bind(this);

        // Recordings go to today's audio folder; both results go straight to the listener.
        mBtnAudioRecord.init(Constans.APP_CACHE_AUDIO);
        mBtnAudioRecord.setRecordingListener(new AudioRecordButton.OnRecordingListener() {
            @Override
            public void recordFinish(String audioPath, long durationMs) {
                mLayoutListener.audioRecordFinish(audioPath, durationMs);
            }

            @Override
            public void recordError(String message) {
                mLayoutListener.audioRecordError(message);
            }
        });
        // A chosen emoji goes in at the cursor.
        mExpressLayout.setOnExpressSelListener(emoji ->
                mEtInput.getText().insert(Math.max(0, mEtInput.getSelectionStart()), emoji));
        // Touching the text box brings up the keyboard, so the panels close.
        mEtInput.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                hidePanels();
            }
            return false;
        });
    }

    /**
     * The activity's window resizes for the keyboard so the bar stays above it. A touch on the
     * message area (contentFrame) closes the keyboard and the panels: a transparent view on top of
     * it sees the press and lets it through to the list below.
     */
    public void bindInputLayout(Activity activity, FrameLayout contentFrame) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View touchWatcher = new View(activity);
        touchWatcher.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        touchWatcher.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                hideKeyboard();
                hidePanels();
            }
            return false;
        });
        contentFrame.addView(touchWatcher, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutListener(OnInputLayoutListener listener) {
        this.mLayoutListener = listener;
    }

    /**
     * Switches between the text box (with the keyboard) and the hold-to-talk button.
     */
    @OnClick(R.id.iv_input_type)
    void clickInputTypeBtn() {
        if (mBtnAudioRecord.getVisibility() == VISIBLE) {
            showTextInput();
            mEtInput.requestFocus();
            showKeyboard();
        } else {
            hideKeyboard();
            hidePanels();
            mEtInput.setVisibility(GONE);
            mBtnAudioRecord.setVisibility(VISIBLE);
            mIvInputType.setImageResource(R.drawable.chat_input_keyboard);
        }
    }

    @OnClick(R.id.iv_expression)
    void clickExpressBtn() {
        if (mExpressLayout.getVisibility() == VISIBLE) {
            mExpressLayout.setVisibility(GONE);
        } else {
            hideKeyboard();
            showTextInput();
            mExtensionLayout.setVisibility(GONE);
            mExpressLayout.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.iv_more)
    void clickMoreBtn() {
        if (mExtensionLayout.getVisibility() == VISIBLE) {
            mExtensionLayout.setVisibility(GONE);
        } else {
            hideKeyboard();
            mExpressLayout.setVisibility(GONE);
            mExtensionLayout.setVisibility(VISIBLE);
            mLayoutListener.exLayoutShow();
        }
    }

    /**
     * Hands over the trimmed text, even when empty (the listener decides), and clears the box.
     */
    @OnClick(R.id.tv_btn_send)
    void sendTextMessage() {
        String text = mEtInput.getText().toString().trim();
        mEtInput.setText("");
        mLayoutListener.sendBtnClick(text);
    }

    @OnClick(R.id.layout_image)
    void selectPhoto() {
        mLayoutListener.photoBtnClick();
    }

    @OnClick(R.id.layout_camera)
    void startCamera() {
        mLayoutListener.cameraBtnClick();
    }

    private void showTextInput() {
        mBtnAudioRecord.setVisibility(GONE);
        mEtInput.setVisibility(VISIBLE);
        mIvInputType.setImageResource(R.drawable.chat_input_voice);
    }

    private void hidePanels() {
        mExtensionLayout.setVisibility(GONE);
        mExpressLayout.setVisibility(GONE);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtInput, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
