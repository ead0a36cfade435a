/*
 * Posts and cancels system notifications described by a NotificationContent. buildNotification
 * picks the framework Notification.Builder on API 23 and up, or NotificationCompat.Builder below
 * that. Both paths copy the same fields: vibration, sound, lights, intents, accent color, ongoing
 * state, and actions, which are mirrored onto a wearable extender. Each path then chooses a
 * presentation from content.type. CUSTOM and CUSTOM_SNOOZE get RemoteViews from createCompactViews
 * and createBigViews, and every other type gets a big-text style. Each notification is posted
 * through NotificationManagerCompat under content.notificationId, the same id dismissNotification
 * cancels.
 */
package com.miravan.appbaselibrary.notification;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.UtilsDisplay;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.time.TimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

/**
 * Notifier
 * <P>
 * Display notifications to the user
 */
public final class Notifier {

    /**
     * Dismiss the notification with the ID
     *
     * @param id The id to use
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void dismissNotification(int id) {
        // Cancels by the id that the build methods pass to notify, so the caller must reuse the
        // notificationId it posted with.
        NotificationManagerCompat.from(AppBase.getContext()).cancel(id);
    }

    /**
     * Post the notification with the supplied parameters
     *
     * @param content The Notification Content
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void buildNotification(@NonNull NotificationContent content) {
        // The current time is read only for the verbose log line below and has no effect on the
        // notification itself.
        TimeItem now = UtilsTime.getTimeNow();
        Log.v("Notification shown", content.title + " " + now.getHourInTimeFormatString() + ":" + now.getMinuteString());
        // Chooses the path by the runtime SDK level. Only the API 23 path can apply the bitmap
        // icon override, because Icon.createWithBitmap is used there; the compat path always uses
        // iconRes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            buildNotificationApi23(content);
        } else {
            buildNotificationCompat(content);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void buildNotificationApi23(@NonNull NotificationContent content) {
        // The framework builder takes getCategory().getCategory(), while the compat builder below
        // takes getCategoryCompat().
        Notification.Builder builder = new Notification.Builder(AppBase.getContext())
                .setContentTitle(content.title)
                .setCategory(content.getCategory().getCategory())
                .setPriority(content.getNotificationPriority())
                .setContentText(content.content);
        
        // A non-null override bitmap takes precedence over the iconRes resource for the status-bar
        // icon.
        if (content.getIconOverride() != null) {
            builder.setSmallIcon(Icon.createWithBitmap(content.getIconOverride()));
        } else {
            builder.setSmallIcon(content.iconRes);
        }


        // A pattern is applied unless default vibration is on and custom is off. For example,
        // default=true and custom=false gives DEFAULT_VIBRATE, default=true and custom=true gives
        // the pattern, and default=false gives the pattern.
        if (!content.isVibrateDefault() || content.isVibrateCustom()) {
            builder.setVibrate(content.getVibratePattern());
        } else {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }
        builder.setSound(content.getTone());
        if (content.getLed()) {
            // The LED pattern is read as on-time at index 0 and off-time at index 1, in
            // milliseconds as setLights expects. When getLed is true, the array must hold at least
            // two entries or this throws.
            builder.setLights(content.getLedColor(), content.getLedPattern()[0], content.getLedPattern()[1]);
        }
        builder.setContentIntent(content.contentIntent);
        builder.setDeleteIntent(content.deleteIntent);
        builder.setColor(content.getAccentColor());
        // Ongoing notifications are not auto-cancelled, so tapping one leaves it in the shade.
        // Non-ongoing ones are removed when tapped.
        builder.setAutoCancel(content.getOnGoing() ? false : true);
        builder.setOngoing(content.getOnGoing());
        Notification.WearableExtender wearableExtender = new Notification.WearableExtender();
        // Each action is added twice, as a normal button and as a wearable action. The extender is
        // attached only when at least one action exists.
        for (NotificationAction action : content.getActions()) {
            builder.addAction(action.getIconRes(), action.getText(), action.getPendingIntent());
            wearableExtender.addAction(new Notification.Action(action.getIconRes(), action.getText(), action.getPendingIntent()));
        }
        if (content.getActions().size() > 0) {
            builder.extend(wearableExtender);
        }
        android.app.Notification notification;
        // Custom types must build the Notification inside the helper, because the expanded view is
        // assigned to the built object's bigContentView field rather than through the builder.
        if (content.type == NotificationContent.NotificationType.CUSTOM) {
            // Overload resolution uses the static type of builder, so this calls the
            // Notification.Builder version. The compat path reaches the NotificationCompat.Builder
            // overloads of the same name.
            notification = applyCustomViews(content, builder);
        } else if (content.type == NotificationContent.NotificationType.CUSTOM_SNOOZE) {
            notification = applySnoozeViews(content, builder);
        } else {
            // Without custom views, BigTextStyle lets the full content text show when the
            // notification is expanded.
            builder.setStyle(new Notification.BigTextStyle().bigText(content.content));
            notification = builder.build();
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppBase.getContext());
        // Notifying with an id that is already showing replaces that notification instead of
        // adding a second one.
        notificationManager.notify(content.notificationId, notification);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @NonNull
    private static android.app.Notification applyCustomViews(@NonNull NotificationContent content, @NonNull Notification.Builder builder){
        // The compact view goes through the builder before build(), and the big view is set on the
        // result afterwards. The order matters, since build() creates the object whose field is
        // written.
        builder.setContent(createCompactViews(content, false));
        android.app.Notification notification = builder.build();
        notification.bigContentView = createBigViews(content, false);
        return notification;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @NonNull
    private static android.app.Notification applySnoozeViews(@NonNull NotificationContent content, @NonNull Notification.Builder builder){
        // Passing snooze=true makes both views show the middle snooze button and expect three
        // actions.
        builder.setContent(createCompactViews(content, true));
        android.app.Notification notification = builder.build();
        notification.bigContentView = createBigViews(content, true);
        return notification;
    }

    private static void buildNotificationCompat(@NonNull NotificationContent content) {
        // Same field mapping as the API 23 path, except the small icon always comes from iconRes
        // and the category from getCategoryCompat.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppBase.getContext())
                .setSmallIcon(content.iconRes)
                .setContentTitle(content.title)
                .setCategory(content.getCategory().getCategoryCompat())
                .setPriority(content.getNotificationPriority())
                .setContentText(content.content);


        if (!content.isVibrateDefault() || content.isVibrateCustom()) {
            builder.setVibrate(content.getVibratePattern());
        } else {
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        }
        builder.setSound(content.getTone());
        if (content.getLed()) {
            builder.setLights(content.getLedColor(), content.getLedPattern()[0], content.getLedPattern()[1]);
        }
        builder.setContentIntent(content.contentIntent);
        builder.setDeleteIntent(content.deleteIntent);
        builder.setColor(content.getAccentColor());
        builder.setAutoCancel(content.getOnGoing() ? false : true);
        builder.setOngoing(content.getOnGoing());
        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
        for (NotificationAction action : content.getActions()) {
            builder.addAction(action.getIconRes(), action.getText(), action.getPendingIntent());
            wearableExtender.addAction(new NotificationCompat.Action(action.getIconRes(), action.getText(), action.getPendingIntent()));
        }
        if (content.getActions().size() > 0) {
            builder.extend(wearableExtender);
        }
        android.app.Notification notification;
        if (content.type == NotificationContent.NotificationType.CUSTOM) {
            notification = applyCustomViews(content, builder);
        } else if (content.type == NotificationContent.NotificationType.CUSTOM_SNOOZE) {
            notification = applySnoozeViews(content, builder);
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content.content));
            notification = builder.build();
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppBase.getContext());
        notificationManager.notify(content.notificationId, notification);
    }

    @NonNull
    private static android.app.Notification applyCustomViews(@NonNull NotificationContent content, @NonNull NotificationCompat.Builder builder){
        builder.setContent(createCompactViews(content, false));
        android.app.Notification notification = builder.build();
        // bigContentView exists from Jelly Bean (API 16). On older versions only the compact
        // custom view is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.bigContentView = createBigViews(content, false);
        }
        return notification;
    }

    @NonNull
    private static android.app.Notification applySnoozeViews(@NonNull NotificationContent content, @NonNull NotificationCompat.Builder builder){
        builder.setContent(createCompactViews(content, true));
        android.app.Notification notification = builder.build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.bigContentView = createBigViews(content, true);
        }
        return notification;
    }

    @NonNull
    private static RemoteViews createCompactViews(@NonNull NotificationContent content, boolean snooze) {
        RemoteViews view;
        //Pick View
        if (content.isWideButtons()) {
            // Layout is chosen by button width and text theme. LIGHT_TEXT maps to the dark layouts
            // and any other text theme to the light ones, so wide with LIGHT_TEXT gives
            // notification_dark_wide.
            if (content.themeText == NotificationContent.NotificationThemeText.LIGHT_TEXT) {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_dark_wide);
            } else {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_light_wide);
            }
        } else {
            if (content.themeText == NotificationContent.NotificationThemeText.LIGHT_TEXT) {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_dark_narrow);
            } else {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_light_narrow);
            }
        }

        //Background
        if (content.themeBackground == NotificationContent.NotificationThemeBackground.DARK) {
            // Only DARK or LIGHT overrides the background. Any other value keeps the layout's own
            // background. setInt calls setBackgroundResource on the view with id layout when the
            // RemoteViews is inflated.
            view.setInt(R.id.layout, "setBackgroundResource", R.color.backgroundDark);
        } else if (content.themeBackground == NotificationContent.NotificationThemeBackground.LIGHT) {
            view.setInt(R.id.layout, "setBackgroundResource", R.color.backgroundLight);
        }

        //Images
        if (content.getIconOverride() != null) {
            view.setImageViewBitmap(R.id.image, content.getIconOverride());
        } else {
            view.setImageViewResource(R.id.image, content.iconRes);
        }
        // A filled circle in the accent color is drawn into imageBackground behind the icon, at
        // the size UtilsDisplay.getDipInt(40) returns.
        Bitmap background = createCircleIcon(content.getAccentColor(), UtilsDisplay.getDipInt(40));
        view.setImageViewBitmap(R.id.imageBackground, background);

        //Text
        view.setTextViewText(R.id.title, content.title);
        view.setTextViewText(R.id.text, content.content);

        //Buttons
        if (snooze) {//3 buttons
            // Buttons are bound by position. Snooze mode expects exactly three actions (cancel,
            // snooze, ack), and the other mode expects exactly two (cancel, ack). With any other
            // count the buttons keep the layout's defaults and get no click intent, though the
            // snooze button's visibility is still set.
            view.setViewVisibility(R.id.imageSnooze, View.VISIBLE);

            if (content.getActions().size() == 3) {
                //Cancel
                NotificationAction action = content.getActions().get(0);
                view.setImageViewResource(R.id.imageCancel, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageCancel, action.getPendingIntent());

                //Snooze
                action = content.getActions().get(1);
                view.setImageViewResource(R.id.imageSnooze, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageSnooze, action.getPendingIntent());

                //Ack
                action = content.getActions().get(2);
                view.setImageViewResource(R.id.imageAck, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageAck, action.getPendingIntent());
            }
        } else {//2 buttons
            // GONE, rather than INVISIBLE, removes the snooze button's space, so the remaining two
            // buttons close up.
            view.setViewVisibility(R.id.imageSnooze, View.GONE);

            if (content.getActions().size() == 2) {
                //Cancel
                NotificationAction action = content.getActions().get(0);
                view.setImageViewResource(R.id.imageCancel, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageCancel, action.getPendingIntent());

                //Ack
                action = content.getActions().get(1);
                view.setImageViewResource(R.id.imageAck, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageAck, action.getPendingIntent());
            }
        }

        return view;
    }

    @NonNull
    private static RemoteViews createBigViews(@NonNull NotificationContent content, boolean snooze) {
        RemoteViews view;
        //Pick
        if (content.isWideButtons()) {
            if (content.themeText == NotificationContent.NotificationThemeText.LIGHT_TEXT) {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_big_dark_wide);
            } else {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_big_light_wide);
            }
        } else {
            if (content.themeText == NotificationContent.NotificationThemeText.LIGHT_TEXT) {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_big_dark_narrow);
            } else {
                view = new RemoteViews(AppBase.getContext().getPackageName(),
                        R.layout.notification_big_light_narrow);
            }
        }

        //Background
        if (content.themeBackground == NotificationContent.NotificationThemeBackground.DARK) {
            view.setInt(R.id.layout, "setBackgroundResource", R.color.backgroundDark);
        } else if (content.themeBackground == NotificationContent.NotificationThemeBackground.LIGHT) {
            view.setInt(R.id.layout, "setBackgroundResource", R.color.backgroundLight);
        }

        //Images
        Bitmap background = createCircleIcon(content.getAccentColor(), UtilsDisplay.getDipInt(40));
        // The accent circle is drawn the same way as in the compact view, so both states show the
        // icon on a matching disc.
        view.setImageViewBitmap(R.id.imageBackground, background);

        if (content.getIconOverride() != null) {
            view.setImageViewBitmap(R.id.image, content.getIconOverride());
        } else {
            view.setImageViewResource(R.id.image, content.iconRes);
        }
        // imageLarge is shown only when a large bitmap is supplied. Otherwise GONE collapses its
        // space in the expanded layout.
        if (content.getImageLarge() != null) {
            view.setViewVisibility(R.id.imageLarge, View.VISIBLE);
            view.setImageViewBitmap(R.id.imageLarge, content.getImageLarge());
        } else {
            view.setViewVisibility(R.id.imageLarge, View.GONE);
        }

        //Text
        view.setTextViewText(R.id.title, content.title);
        // A body that is empty or whitespace-only after trim hides the text view, leaving just the
        // title. content.content must not be null here, or trim() throws.
        if (!content.content.trim().isEmpty()) {
            view.setViewVisibility(R.id.text, View.VISIBLE);
            view.setTextViewText(R.id.text, content.content);
        } else {
            view.setViewVisibility(R.id.text, View.GONE);
        }

        //Buttons
        if (snooze) {//3 buttons
            view.setViewVisibility(R.id.imageSnooze, View.VISIBLE);

            // The action count check mirrors the compact view, so both views bind the same intents
            // to the same buttons.
            if (content.getActions().size() == 3) {
                //Cancel
                NotificationAction action = content.getActions().get(0);
                view.setImageViewResource(R.id.imageCancel, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageCancel, action.getPendingIntent());

                //Snooze
                action = content.getActions().get(1);
                view.setImageViewResource(R.id.imageSnooze, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageSnooze, action.getPendingIntent());

                //Ack
                action = content.getActions().get(2);
                view.setImageViewResource(R.id.imageAck, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageAck, action.getPendingIntent());
            }
        } else {//2 buttons
            view.setViewVisibility(R.id.imageSnooze, View.GONE);

            // With exactly two actions, index 0 goes to cancel and index 1 to ack, which matches
            // the compact view's binding.
            if (content.getActions().size() == 2) {
                //Cancel
                NotificationAction action = content.getActions().get(0);
                view.setImageViewResource(R.id.imageCancel, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageCancel, action.getPendingIntent());

                //Ack
                action = content.getActions().get(1);
                view.setImageViewResource(R.id.imageAck, action.getIconRes());
                view.setOnClickPendingIntent(R.id.imageAck, action.getPendingIntent());
            }
        }

        return view;
    }

    @NonNull
    private static Bitmap createCircleIcon(int color, int size) {
        // Creates a size-by-size transparent ARGB_8888 bitmap and draws one anti-aliased circle of
        // the given color. The circle is centered with radius size/2, so it touches all four
        // edges; size 80 gives center (40,40) and radius 40. size must be positive for
        // createBitmap to succeed.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Dividing by 2.0f keeps the half-pixel for odd sizes. Size 41 gives center and radius
        // 20.5 instead of being truncated to 20.
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, paint);
        return bitmap;
    }
}
