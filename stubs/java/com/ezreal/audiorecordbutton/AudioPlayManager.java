/**
 * Stand-in for ezreal's AudioPlayManager (com.ezreal.audiorecordbutton), which no registry serves:
 * plays one audio file at a time through a MediaPlayer. playAudio releases any player still held,
 * prepares the file and starts it (onPlay), and reports onComplete at its end or onError when it
 * cannot be played.
 */
package com.ezreal.audiorecordbutton;

import android.content.Context;
import android.media.MediaPlayer;

public final class AudioPlayManager {
    private static MediaPlayer sPlayer;

    public interface OnPlayAudioListener {
        void onPlay();

        void onComplete();

        void onError(String message);
    }

    private AudioPlayManager() {
    }

    /**
     * The context is part of the library's signature; a MediaPlayer on a file path needs none.
     */
    public static void playAudio(Context context, String path, OnPlayAudioListener listener) {
        release();
        MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        player.setOnCompletionListener(mp -> listener.onComplete());
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            listener.onError("音频播放失败");
            return true;
        });
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            release();
            listener.onError("音频播放失败");
            return;
        }
        player.start();
        listener.onPlay();
    }

    public static void pause() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
        }
    }

    public static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
