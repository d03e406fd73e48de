/*
 * Plays the device's ringtone on a looping MediaPlayer until stopRingtone releases it. The single
 * player field is the only state: playRingtone calls stopRingtone first, so at most one player
 * exists, and a failed start releases the player and leaves the field null.
 */
package com.caltetor.core.music;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Rings the device's ringtone in a loop, for incoming and outgoing calls, until stopped.
 */
public class AudioPlayer {

    private static final String TAG = AudioPlayer.class.getSimpleName();

    private final Context context;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void playRingtone() {
        // Releases any player still ringing, so a second call never leaves the first one looping
        // with no reference.
        stopRingtone();
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        if (ringtone == null) {
            // Falls back to the system default ringtone when no chosen one is found; with neither,
            // nothing plays.
            ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        if (ringtone == null) return;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        try {
            player.setDataSource(context, ringtone);
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException | SecurityException e) {
            Log.e(TAG, "playRingtone: " + e.getMessage());
            // The half-started player is released and dropped, so stopRingtone later finds nothing
            // to stop.
            player.release();
            player = null;
        }
    }

    /**
     * Safe to call when nothing is ringing.
     */
    public void stopRingtone() {
        if (player == null) return;
        try {
            // Stopping in the wrong state throws IllegalStateException; release below still runs
            // either way.
            if (player.isPlaying()) player.stop();
        } catch (IllegalStateException ignored) {
            // already stopped
        }
        player.release();
        player = null;
    }
}
