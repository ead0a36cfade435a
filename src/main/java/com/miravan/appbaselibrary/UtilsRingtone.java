/*
 * Lists the device's tones of one RingtoneType and controls vibration. getRingtones builds a new
 * RingtoneManager each time and keeps it in a static field. ringtoneCancel acts only on the
 * manager from the latest listing. Vibration goes directly through the system Vibrator each call
 * and keeps no state here.
 */
package com.miravan.appbaselibrary;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.items.RingtoneItem;

import java.util.ArrayList;

/**
 * Ringtone listing and vibration playback
 */
public final class UtilsRingtone {
    /**
     * This is shared state across all callers. Each getRingtones call replaces it, so
     * ringtoneCancel cannot reach a tone played through a manager from an earlier listing.
     */
    private static RingtoneManager ringtoneManager = null;

    private UtilsRingtone() {
    }

    /**
     * All tones of the type the device offers, in the system's order.
     *
     * @return a new mutable list
     */
    @NonNull
    public static ArrayList<RingtoneItem> getRingtones(@NonNull RingtoneType type) {
        ArrayList<RingtoneItem> items = new ArrayList<>();
        // The manager is created before setType so that the cursor it returns covers only tones of
        // the requested kind.
        ringtoneManager = new RingtoneManager(AppBase.getContext());
        ringtoneManager.setType(type.managerType);
        Cursor cursor = ringtoneManager.getCursor();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The Uri is looked up by the cursor's current position. It must be read inside
                // the loop, before moveToNext changes that position.
                items.add(new RingtoneItem(type, cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), ringtoneManager.getRingtoneUri(cursor.getPosition())));
            }
        }
        return items;
    }

    /**
     * Stops a tone the last listing's RingtoneManager plays.
     */
    public static void ringtoneCancel() {
        if (ringtoneManager != null) {
            ringtoneManager.stopPreviousRingtone();
        }
    }

    /**
     * Plays the pattern (off, on, off, on ... in ms) once.
     */
    public static void vibrate(@NonNull long[] pattern) {
        Vibrator vibrator = (Vibrator) AppBase.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && pattern.length > 0) {
            // A repeat index of -1 plays the pattern once. The first entry is a delay before the
            // first buzz, and an empty pattern is skipped.
            vibrator.vibrate(pattern, -1);
        }
    }

    /**
     * Stops a running vibration.
     */
    public static void vibrateCancel() {
        Vibrator vibrator = (Vibrator) AppBase.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Kinds of tone, with the RingtoneManager type of each
     */
    public enum RingtoneType {
        RINGTONE(RingtoneManager.TYPE_RINGTONE),
        NOTIFICATION(RingtoneManager.TYPE_NOTIFICATION),
        ALARM(RingtoneManager.TYPE_ALARM);

        final int managerType;

        RingtoneType(int managerType) {
            this.managerType = managerType;
        }
    }
}
