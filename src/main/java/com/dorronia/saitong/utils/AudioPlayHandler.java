/*
 * Animates a voice-message icon. A Timer ticks every 500 ms and posts frame numbers 0, 1, 2 in a
 * loop to a Handler, which shows the matching left or right frame image. Stopping cancels the
 * timer and posts 3, which restores the still icon. startAudioAnim stops any running animation
 * first, so one instance animates one view at a time. It must be called on a thread with a Looper,
 * since the Handler binds to the calling thread.
 */
package com.dorronia.saitong.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.dorronia.saitong.R;

import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayHandler {
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Never reset, so a new animation resumes from the frame where the previous one stopped.
     */
    private int index = 0;
    private AudioAnimHandler mAudioAnimHandler = null;

    public void startAudioAnim(ImageView ivAudio, boolean isLeft) {
        stopAnimTimer();
        // The no-argument Handler constructor binds to the current thread's Looper; the timer
        // thread only posts numbers, and image changes happen on that thread.
        mAudioAnimHandler = new AudioAnimHandler(ivAudio, isLeft);
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mAudioAnimHandler.obtainMessage(index).sendToTarget();
                // Cycles 0, 1, 2, 0, and so on.
                index = (index + 1) % 3;
            }
        };
        mTimer = new Timer();
        // Shows the first frame immediately, then one frame every 500 ms.
        mTimer.schedule(mTimerTask, 0, 500);
    }

    public void stopAnimTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mAudioAnimHandler != null) {
            // Any value outside 0 to 2 selects the default branch. The handler is kept, so a later
            // stop posts the reset to the last view again.
            mAudioAnimHandler.obtainMessage(3).sendToTarget();
        }

    }

    /**
     * Static, so it keeps no reference to the outer instance.
     */
    private static class AudioAnimHandler extends Handler {
        private final ImageView mIvAudio;
        private final boolean isLeft;
        private int[] mLeftIndex = {R.mipmap.message_sound_left_1, R.mipmap.message_sound_left_2, R.mipmap.message_sound_left_3};
        private int[] mRightIndex = {R.mipmap.message_sound_right_1, R.mipmap.message_sound_right_2, R.mipmap.message_sound_right_3};

        AudioAnimHandler(ImageView ivAudio, boolean isLeft) {
            this.mIvAudio = ivAudio;
            this.isLeft = isLeft;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Frame numbers 0 to 2 pick the left or right frame by isLeft; anything else shows the
            // still icon for that side.
            switch (msg.what) {
                case 0:
                    mIvAudio.setImageResource(isLeft ? mLeftIndex[0] : mRightIndex[0]);
                    break;
                case 1:
                    mIvAudio.setImageResource(isLeft ? mLeftIndex[1] : mRightIndex[1]);
                    break;
                case 2:
                    mIvAudio.setImageResource(isLeft ? mLeftIndex[2] : mRightIndex[2]);
                    break;
                default:
                    mIvAudio.setImageResource(isLeft ? R.mipmap.ic_other_voice : R.mipmap.ic_my_voice);
                    removeCallbacks(null);
                    break;
            }
        }

    }
}
