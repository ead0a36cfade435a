/*
 * Plays one sound at a time on the notification stream and keeps at most one MediaPlayer alive.
 * Each call to loadAndPlayNotification first goes through stopPlayback, which stops and releases
 * the previous player. Only then does it build, prepare and start a new one, so a second sound
 * cuts off the first. The player field is set only after start succeeds, so stopPlayback never
 * touches a player that failed to load.
 */
package com.miravan.appbaselibrary.sound;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.app.AppBase;

import java.io.IOException;

/**
 * Plays one sound at a time, e.g. the preview of a tone
 */
public final class SoundInstant {
    private static SoundInstant instance = null;
    /**
     * The current player, or null when none was started or it has been freed; a finished sound
     * stays here until the next stopPlayback.
     */
    private MediaPlayer player = null;

    private SoundInstant() {
    }

    @NonNull
    public static SoundInstant getInstance() {
        if (instance == null) {
            instance = new SoundInstant();
        }
        return instance;
    }

    /**
     * Stops what plays and plays the sound once on the notification stream. A sound that cannot be
     * read plays nothing.
     */
    public void loadAndPlayNotification(@NonNull Uri uri) {
        // Frees the previous player before the new one is built, so two sounds never overlap and
        // the old player is released, not just dropped.
        stopPlayback();
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        try {
            mediaPlayer.setDataSource(AppBase.getContext(), uri);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            // The failed player never reached the field, so it is released here; the old sound is
            // already stopped, so a bad uri ends in silence.
            mediaPlayer.release();
            return;
        }
        mediaPlayer.start();
        player = mediaPlayer;
    }

    /**
     * Stops and frees the sound that plays, if any.
     */
    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
