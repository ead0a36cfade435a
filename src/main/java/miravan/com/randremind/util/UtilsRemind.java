/*
 * Reads the reminder settings from the default SharedPreferences, maps broadcast intent actions
 * back to enum constants, speaks text through TextToSpeech and fetches one item from an RSS or
 * Atom feed. Each action enum's key is the intent action it matches, and decoding compares
 * getAction() against every key, falling back to NONE. Enum settings are stored by constant name,
 * so renaming a constant sends users back to its default. readRssItem blocks on the network, while
 * speak returns at once and lets a Speaker finish on engine callbacks.
 */
package miravan.com.randremind.util;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Xml;

import com.miravan.appbaselibrary.app.AppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Intent decoding and app settings of the reminders
 */
public final class UtilsRemind {
    private static final String TAG = "UtilsRemind";
    /**
     * Milliseconds, applied separately to connecting and to each read.
     */
    private static final int RSS_TIMEOUT = 15000;

    /**
     * Stored preference keys; changing one loses the value users already saved under it.
     */
    private static final String PREF_ALWAYS_SHOW_ADVANCED = "pref_always_show_advanced";
    private static final String PREF_CLICK_ACTION = "pref_click_action";
    private static final String PREF_SWIPE_ACTION = "pref_swipe_action";
    private static final String PREF_CLICK_OPEN_APP = "pref_click_open_app";
    private static final String PREF_SOUND_STREAM = "pref_sound_stream";

    private UtilsRemind() {
    }

    @NonNull
    private static SharedPreferences getPreferences() {
        // Looked up on every call, so each getter sees the latest saved value.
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
        return getEnumPref(PREF_CLICK_ACTION, ClickAction.COMPLETE);
    }

    /**
     * @return What swiping a notification away does (default: dismiss)
     */
    @NonNull
    public static ClickAction getSwipeAction() {
        return getEnumPref(PREF_SWIPE_ACTION, ClickAction.DISMISS);
    }

    /**
     * @return The constant named by the stored preference, the fallback when unset or unknown
     */
    @NonNull
    private static <E extends Enum<E>> E getEnumPref(@NonNull String key, @NonNull E fallback) {
        // The default is the fallback's own name, so an unset key matches the fallback in the
        // loop.
        String name = getPreferences().getString(key, fallback.name());
        // getDeclaringClass rather than getClass, since a constant with a body has its own
        // subclass. A stored name with no constant, such as one left from a renamed value, ends in
        // the fallback.
        for (E value : fallback.getDeclaringClass().getEnumConstants()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return fallback;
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
        return getEnumPref(PREF_SOUND_STREAM, SoundStream.NOTIFICATION);
    }

    /**
     * @param intent An AlarmReceiver or ActionReceiver intent
     * @return The wake action of the intent's action, NONE when unknown
     */
    @NonNull
    public static WakeAction getWakeAction(@NonNull Intent intent) {
        // An intent without an action matches no key, not even NONE's empty one, and still ends in
        // NONE.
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
     * Speaks the text with Android's text to speech on the stream of getSoundStream(); the engine
     * is released when done
     */
    public static void speak(@NonNull String text) {
        // Blank or whitespace-only text never starts an engine.
        if (!text.trim().isEmpty()) {
            // The instance is not kept here; the engine holds it as its listener until the
            // utterance ends.
            new Speaker(text);
        }
    }

    /**
     * Reads an RSS 2.0 or Atom feed over HTTP and picks one item (background only)
     *
     * @param url      Feed address
     * @param inOrder  True: the item after the one with lastLink (the first when not found);
     *                 false: a random item
     * @param lastLink Link of the item shown last, nullable
     * @return The item, null when the feed cannot be read or has no item
     */
    @Nullable
    public static RssItem readRssItem(@NonNull String url, boolean inOrder, @Nullable String lastLink) {
        ArrayList<RssItem> items;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(RSS_TIMEOUT);
            connection.setReadTimeout(RSS_TIMEOUT);
            // getResponseCode sends the request; any code other than 200 gives null, and the
            // finally block below still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                items = parseRss(in);
            } finally {
                // Closed even when parsing throws.
                in.close();
            }
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            Log.w(TAG, "RSS read failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        if (!inOrder) {
            // Unseeded, so a random pick differs from call to call.
            return items.get(new Random().nextInt(items.size()));
        }
        // The loop stops before the last item, so a match on the last item falls through to the
        // first: with links a, b, c, lastLink b gives c, c gives a, and null gives a.
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).link.equals(lastLink)) {
                return items.get(i + 1);
            }
        }
        return items.get(0);
    }

    /**
     * @return The items with a title or description, in feed order
     */
    @NonNull
    private static ArrayList<RssItem> parseRss(@NonNull InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser take it from the document.
        parser.setInput(in, null);
        ArrayList<RssItem> items = new ArrayList<>();
        String title = null;
        String description = null;
        String link = null;
        boolean inItem = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // getName() is null for text events, so every comparison calls equals on the literal.
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                // Fields are reset at each item start so values from the previous item never carry
                // over.
                if ("item".equals(tag) || "entry".equals(tag)) {
                    inItem = true;
                    title = null;
                    description = null;
                    link = null;
                } else if (inItem && "title".equals(tag)) {
                    // nextText leaves the parser on the end tag, so the loop's next() continues
                    // after the element.
                    title = parser.nextText().trim();
                } else if (inItem && ("description".equals(tag) || "summary".equals(tag))) {
                    description = parser.nextText().trim();
                } else if (inItem && "link".equals(tag)) {
                    // Atom puts the link in href, RSS in the element text; with several link
                    // elements in one entry the last one wins.
                    String href = parser.getAttributeValue(null, "href");
                    link = href != null ? href : parser.nextText().trim();
                }
            } else if (event == XmlPullParser.END_TAG && ("item".equals(tag) || "entry".equals(tag))) {
                inItem = false;
                // The title is preferred, the description used when there is no title; items with
                // neither are skipped, and channel-level tags outside items are ignored because
                // inItem is false.
                String message = title != null && !title.isEmpty() ? title : description;
                if (message != null && !message.isEmpty()) {
                    items.add(new RssItem(message, link != null ? link : ""));
                }
            }
        }
        return items;
    }

    /**
     * One feed item: the text to show and its link ("" when none)
     */
    public static final class RssItem {
        public final String message;
        public final String link;

        RssItem(@NonNull String message, @NonNull String link) {
            this.message = message;
            this.link = link;
        }
    }

    /**
     * Starts the engine, speaks once it is ready and shuts it down after the utterance
     */
    static final class Speaker extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
        /**
         * Each Speaker owns its own engine and speaks once, so one fixed id is enough.
         */
        private static final String UTTERANCE_ID = "reminder";
        final String text;
        final TextToSpeech textToSpeech;

        Speaker(@NonNull String text) {
            this.text = text;
            this.textToSpeech = new TextToSpeech(AppBase.getContext(), this);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onInit(int status) {
            if (status != TextToSpeech.SUCCESS) {
                // Without an engine the constructor reports the error at once, before the field is set
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                return;
            }
            // Set before speaking so onDone or onError arrives and shuts the engine down.
            textToSpeech.setOnUtteranceProgressListener(this);
            int stream = getSoundStream().getStream();
            // LOLLIPOP added the Bundle form; on older versions the utterance id must be in the
            // params map for progress callbacks to arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Bundle params = new Bundle();
                params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, stream);
                // QUEUE_FLUSH only clears this Speaker's own engine, which holds nothing else.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, UTTERANCE_ID);
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(stream));
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, UTTERANCE_ID);
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params);
            }
        }

        /**
         * Nothing to do at the start; the method must exist because it is abstract.
         */
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            // The engine is released after the one utterance, so a Speaker cannot be reused.
            textToSpeech.shutdown();
        }

        @Override
        public void onError(String utteranceId) {
            textToSpeech.shutdown();
        }
    }

    /**
     * Wake reasons; the key is the intent action
     */
    public enum WakeAction {
        /**
         * Boot and package-update use the system actions; the others are app actions that
         * Scheduler sets as the action of its alarm intents.
         */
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
        /**
         * Returned for unknown actions; its empty key matches only an intent whose action is the
         * empty string.
         */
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
        /**
         * Stored by name through getEnumPref, so names matter and order does not.
         */
        NOTHING,
        DISMISS,
        SNOOZE,
        COMPLETE
    }

    /**
     * Audio stream of the reminder sound and speech
     */
    public enum SoundStream {
        /**
         * Each constant carries the AudioManager stream constant that Speaker passes to the engine
         * as KEY_PARAM_STREAM.
         */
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
