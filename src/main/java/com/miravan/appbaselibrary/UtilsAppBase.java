/*
 * Decides whether the library shows its own tone list, by asking the package manager whether any
 * activity answers the system ringtone-picker intent.
 */
package com.miravan.appbaselibrary;

import android.content.Intent;
import android.media.RingtoneManager;

import com.miravan.appbaselibrary.app.AppBase;

/**
 * App Base Library
 * Choices the library makes about the device.
 */
public final class UtilsAppBase {

    private UtilsAppBase() {}

    /**
     * True when no system ringtone picker is installed, so the in-app tone list is used instead.
     */
    public static boolean useCustomRingtonePicker() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        // resolveActivity returns null when no installed app handles the intent, which selects the
        // in-app picker.
        return intent.resolveActivity(AppBase.getContext().getPackageManager()) == null;
    }
}
