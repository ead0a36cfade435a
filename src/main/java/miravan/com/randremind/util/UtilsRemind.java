package miravan.com.randremind.util;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.app.AppBase;

/**
 * Intent decoding and app settings of the reminders
 */
public final class UtilsRemind {

    private static final String PREF_ALWAYS_SHOW_ADVANCED = "pref_always_show_advanced";
    private static final String PREF_CLICK_ACTION = "pref_click_action";
    private static final String PREF_SWIPE_ACTION = "pref_swipe_action";
    private static final String PREF_CLICK_OPEN_APP = "pref_click_open_app";
    private static final String PREF_SOUND_STREAM = "pref_sound_stream";

    private UtilsRemind() {
    }

    @NonNull
    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppBase.getContext());
    }

    /**
     * @return True when the advanced editor sections are always shown
     */
    public static boolean alwaysShowAdvanced() {
        return getPreferences().getBoolean(PREF_ALWAYS_SHOW_ADVANCED, false);
    }

    /**
     * @return What a tap on a notification does (default: complete)
     */
    @NonNull
    public static ClickAction getClickAction() {
        return getClickActionPref(PREF_CLICK_ACTION, ClickAction.COMPLETE);
    }

    /**
     * @return What swiping a notification away does (default: dismiss)
     */
    @NonNull
    public static ClickAction getSwipeAction() {
        return getClickActionPref(PREF_SWIPE_ACTION, ClickAction.DISMISS);
    }

    @NonNull
    private static ClickAction getClickActionPref(@NonNull String key, @NonNull ClickAction fallback) {
        return ClickAction.fromName(getPreferences().getString(key, fallback.name()), fallback);
    }

    /**
     * @return True when a tap on a notification also opens the app (default)
     */
    public static boolean getClickOpenApp() {
        return getPreferences().getBoolean(PREF_CLICK_OPEN_APP, true);
    }

    /**
     * @return The audio stream used for the reminder sound and speech (default: notification)
     */
    @NonNull
    public static SoundStream getSoundStream() {
        String name = getPreferences().getString(PREF_SOUND_STREAM, SoundStream.NOTIFICATION.name());
        for (SoundStream stream : SoundStream.values()) {
            if (stream.name().equals(name)) {
                return stream;
            }
        }
        return SoundStream.NOTIFICATION;
    }

    /**
     * @param intent An AlarmReceiver or ActionReceiver intent
     * @return The wake action of the intent's action, NONE when unknown
     */
    @NonNull
    public static WakeAction getWakeAction(@NonNull Intent intent) {
        String action = intent.getAction();
        for (WakeAction wakeAction : WakeAction.values()) {
            if (wakeAction.getKey().equals(action)) {
                return wakeAction;
            }
        }
        return WakeAction.NONE;
    }

    /**
     * @param intent A NotificationReceiver intent
     * @return The user action of the intent's action, NONE when unknown
     */
    @NonNull
    public static NotificationUserActions getNotificationUserAction(@NonNull Intent intent) {
        String action = intent.getAction();
        for (NotificationUserActions userAction : NotificationUserActions.values()) {
            if (userAction.getKey().equals(action)) {
                return userAction;
            }
        }
        return NotificationUserActions.NONE;
    }

    /**
     * @param intent A LocationReceiver intent
     * @return The location wake action of the intent's action, NONE when unknown
     */
    @NonNull
    public static LocationWakeAction getLocationWakeAction(@NonNull Intent intent) {
        String action = intent.getAction();
        for (LocationWakeAction wakeAction : LocationWakeAction.values()) {
            if (wakeAction.getKey().equals(action)) {
                return wakeAction;
            }
        }
        return LocationWakeAction.NONE;
    }

    /**
     * Wake reasons; the key is the intent action
     */
    public enum WakeAction {
        BOOT_COMPLETED(Intent.ACTION_BOOT_COMPLETED),
        BOOT_COMPLETED_LAGGED("miravan.com.randremind.BOOT_COMPLETED_LAGGED"),
        UPDATED(Intent.ACTION_MY_PACKAGE_REPLACED),
        MIDNIGHT("miravan.com.randremind.MIDNIGHT"),
        REMINDER("miravan.com.randremind.REMINDER"),
        REMINDER_SNOOZE("miravan.com.randremind.REMINDER_SNOOZE"),
        REMINDER_AUTO_SNOOZE("miravan.com.randremind.REMINDER_AUTO_SNOOZE"),
        ALLOW("miravan.com.randremind.ALLOW"),
        DISALLOW("miravan.com.randremind.DISALLOW"),
        TRIGGER("miravan.com.randremind.TRIGGER"),
        NONE("");

        private final String key;

        WakeAction(String key) {
            this.key = key;
        }

        /**
         * @return The intent action
         */
        @NonNull
        public String getKey() {
            return key;
        }
    }

    /**
     * What the user did with a notification; the key is the intent action
     */
    public enum NotificationUserActions {
        CLICKED("miravan.com.randremind.NOTIFICATION_CLICKED"),
        DELETED("miravan.com.randremind.NOTIFICATION_DELETED"),
        DISMISSED("miravan.com.randremind.NOTIFICATION_DISMISSED"),
        SNOOZED("miravan.com.randremind.NOTIFICATION_SNOOZED"),
        ACKNOWLEDGED("miravan.com.randremind.NOTIFICATION_ACKNOWLEDGED"),
        NONE("");

        private final String key;

        NotificationUserActions(String key) {
            this.key = key;
        }

        /**
         * @return The intent action
         */
        @NonNull
        public String getKey() {
            return key;
        }
    }

    /**
     * Location wake reasons; the key is the intent action
     */
    public enum LocationWakeAction {
        PROXIMITY("miravan.com.randremind.PROXIMITY"),
        LINGER("miravan.com.randremind.LINGER"),
        NONE("");

        private final String key;

        LocationWakeAction(String key) {
            this.key = key;
        }

        /**
         * @return The intent action
         */
        @NonNull
        public String getKey() {
            return key;
        }
    }

    /**
     * What a tap or a swipe on a notification does
     */
    public enum ClickAction {
        NOTHING,
        DISMISS,
        SNOOZE,
        COMPLETE;

        @NonNull
        static ClickAction fromName(String name, @NonNull ClickAction fallback) {
            for (ClickAction action : values()) {
                if (action.name().equals(name)) {
                    return action;
                }
            }
            return fallback;
        }
    }

    /**
     * Audio stream of the reminder sound and speech
     */
    public enum SoundStream {
        NOTIFICATION(AudioManager.STREAM_NOTIFICATION),
        ALARM(AudioManager.STREAM_ALARM),
        RING(AudioManager.STREAM_RING),
        MUSIC(AudioManager.STREAM_MUSIC);

        private final int stream;

        SoundStream(int stream) {
            this.stream = stream;
        }

        /**
         * @return The AudioManager stream
         */
        public int getStream() {
            return stream;
        }
    }
}
