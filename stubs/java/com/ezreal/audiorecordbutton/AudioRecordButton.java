/**
 * Stand-in for ezreal's AudioRecordButton (com.ezreal.audiorecordbutton), which no registry
 * serves: a button that records voice through MediaRecorder while it is held. Pressing it starts an
 * AMR recording into a new file "<time>.amr" in the folder given to init(String) and shows
 * "松开 结束"; releasing it stops the recording and reports the file and its length in ms through
 * recordFinish; a failure (no RECORD_AUDIO permission, recorder error, a touch cancelled by the
 * parent) deletes the file and reports recordError. The text goes back to "按住 说话".
 */
package com.ezreal.audiorecordbutton;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

public class AudioRecordButton extends Button {
    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final int REQUEST_RECORD_AUDIO = 0x5ec0;

    public interface OnRecordingListener {
        void recordFinish(String audioPath, long durationMs);

        void recordError(String message);
    }

    private String mAudioDir;
    private OnRecordingListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
    }

    /**
     * Sets the folder the recordings go to; it is created when a recording starts.
     */
    public void init(String audioDir) {
        mAudioDir = audioDir;
    }

    public void setRecordingListener(OnRecordingListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                stopRecord(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecord(true);
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (getContext() instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) getContext(),
                        new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            }
            mListener.recordError("没有录音权限");
            return;
        }
        File dir = new File(mAudioDir);
        dir.mkdirs();
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            fail("录音失败：" + e.getMessage());
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        setText(TEXT_RECORDING);
    }

    private void stopRecord(boolean cancelled) {
        if (mRecorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        try {
            // stop() throws when nothing was recorded yet (a very short press).
            mRecorder.stop();
        } catch (RuntimeException e) {
            fail("录音时间太短");
            return;
        }
        if (cancelled) {
            fail("录音已取消");
            return;
        }
        mRecorder.release();
        mRecorder = null;
        setText(TEXT_NORMAL);
        mListener.recordFinish(mFile.getAbsolutePath(), duration);
    }

    private void fail(String message) {
        mRecorder.release();
        mRecorder = null;
        mFile.delete();
        setText(TEXT_NORMAL);
        mListener.recordError(message);
    }
}
