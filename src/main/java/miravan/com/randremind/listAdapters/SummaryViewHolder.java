/*
 * Draws the rows of a reminder summary list in two kinds. Header rows show one reminder's title,
 * next alarm, feature icons, enable switch, note, image and message. Item rows show shown,
 * clicked, shown-again and snoozed counts for one day or for the lifetime, plus a clicked
 * percentage. initHeader or initItem looks up only its own set of views, so bindHeader and
 * bindItem must each follow the matching init, and the other set stays null. The alarm line is
 * filled by the static bindAlarm, which updateAlarm also reaches from outside.
 */
package miravan.com.randremind.listAdapters;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.controls.progress.CircleProgressDeterminate;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleItem;
import com.miravan.appbaselibrary.listAdapters.BaseRecycleViewHolder;
import com.miravan.appbaselibrary.math.UtilsMath;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.squareup.picasso.Picasso;

import miravan.com.randremind.R;
import miravan.com.randremind.alarmManage.CurrentAlarm;
import miravan.com.randremind.alarmManage.CurrentAlarmManager;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderLogDay;
import miravan.com.randremind.data.ReminderLogItem;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderItemSummary;

import unnamed.ImageClickListener;
import unnamed.SummaryEnableListener;

/**
 * One holder per row, built as either a header or an item holder depending on isHeader.
 */
public final class SummaryViewHolder extends BaseRecycleViewHolder {

    /**
     * Header views, assigned only by initHeader.
     */
    private TextView titleText;
    private SwitchCompat enabledSwitch;
    private TextView alarmTimeText;
    private ImageView alarmIcon;
    private ImageView toneIcon;
    private ImageView vibrateIcon;
    private ImageView snoozeIcon;
    private ImageView locationIcon;
    private ImageView imageView;
    private TextView noteText;
    private TextView messageText;
    /**
     * Item views, assigned only by initItem.
     */
    private TextView clickedCount;
    private TextView snoozedCount;
    private TextView shownCount;
    private TextView shownAgainCount;
    private CircleProgressDeterminate progressBar;
    private TextView percentText;
    private TextView dateText;

    /**
     * Rebinds the alarm text and icon of the given holder from outside this class
     *
     * @param holder     The holder to update
     * @param uniqueName The unique id of the item
     */
    public static void updateAlarm(SummaryViewHolder holder, String uniqueName) {
        // Reads only header views, so the holder must have been set up as a header.
        bindAlarm(holder.alarmTimeText, holder.alarmIcon, uniqueName);
    }

    public SummaryViewHolder(@NonNull View v, boolean isHeader, @Nullable BaseRecycleViewHolder.cardClickListener onCardClick) {
        super(v, isHeader, onCardClick);
    }

    @Override
    protected void initHeader(@NonNull View view) {
        CardView card = view.findViewById(R.id.cardview);
        titleText = view.findViewById(R.id.titleText);
        // The holder itself is the card's click listener.
        card.setOnClickListener(this);
        enabledSwitch = view.findViewById(R.id.switchwidget);
        alarmTimeText = view.findViewById(R.id.alarmText);
        alarmIcon = view.findViewById(R.id.alarmIcon);
        toneIcon = view.findViewById(R.id.toneIcon);
        vibrateIcon = view.findViewById(R.id.vibrateIcon);
        snoozeIcon = view.findViewById(R.id.snoozeIcon);
        locationIcon = view.findViewById(R.id.locationIcon);
        noteText = view.findViewById(R.id.noteText);
        messageText = view.findViewById(R.id.messageText);
        imageView = view.findViewById(R.id.imageView);
        // Makes the anchor that bindHeader builds for RSS messages respond to taps instead of only
        // rendering as link text.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initItem(@NonNull View view) {
        CardView card = view.findViewById(R.id.cardview);
        card.setOnClickListener(this);
        dateText = view.findViewById(R.id.dateText);
        percentText = view.findViewById(R.id.percentText);
        progressBar = view.findViewById(R.id.progress_indicator_determinate);
        shownCount = view.findViewById(R.id.shownCount);
        clickedCount = view.findViewById(R.id.clickedCount);
        shownAgainCount = view.findViewById(R.id.shownAgainCount);
        snoozedCount = view.findViewById(R.id.snoozedCount);
    }

    @Override
    protected void bindHeader(@NonNull BaseRecycleItem item, boolean isSelected) {
        // Header rows carry a ReminderItem; any other item type fails this cast with a
        // ClassCastException.
        ReminderItem reminderItem = (ReminderItem) item;
        ReminderItemSummary summary = reminderItem.getItemSummary();

        //Title text
        String title = reminderItem.getTitle();
        if(title.isEmpty()) {
            // An empty title is swapped for the message_blank string, so the title line is never
            // blank.
            title = AppBase.getContext().getString(R.string.message_blank);
        }
        titleText.setText(title);

        //Alarm
        bindAlarm(alarmTimeText, alarmIcon, summary.uniqueName);

        //Icons on/off
        if (summary.hasTone) {
            // Features that are off stay visible but drop to 20% opacity instead of being hidden.
            toneIcon.setAlpha(1.0f);
        } else {
            toneIcon.setAlpha(0.2f);
        }
        if (summary.hasVibrate) {
            vibrateIcon.setAlpha(1.0f);
        } else {
            vibrateIcon.setAlpha(0.2f);
        }
        if (summary.hasSnooze) {
            snoozeIcon.setAlpha(1.0f);
        } else {
            snoozeIcon.setAlpha(0.2f);
        }
        if (summary.hasLocation) {
            locationIcon.setAlpha(1.0f);
        } else {
            locationIcon.setAlpha(0.2f);
        }

        //Update the switch
        enabledSwitch.setOnCheckedChangeListener(null);
        enabledSwitch.setChecked(reminderItem.isEnabled());
        enabledSwitch.setOnCheckedChangeListener(new SummaryEnableListener(this, reminderItem, summary));

        //Note
        if(!reminderItem.getNote().isEmpty()) {
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(reminderItem.getNote());
        } else {
            noteText.setVisibility(View.GONE);
        }

        //Image
        if(reminderItem.getImage() != null) {
            // Shown only when the reminder has an image and the internal file "image_" plus its
            // unique name resolves to a URI. Otherwise the view is hidden.
            imageView.setVisibility(View.VISIBLE);
            Uri imageUri = FileWriter.getFileUri("image_" + reminderItem.getUniqueName(), FileWriter.FileLocation.INTERNAL);
            if(imageUri != null) {
                // Picasso fills the view from the URI, and the same URI is handed to the tap
                // listener.
                Picasso.with(AppBase.getContext())
                        .load(imageUri)
                        .into(imageView);
                imageView.setOnClickListener(new ImageClickListener(this, imageUri));
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        //Random message
        if(reminderItem.getMessageSource() == ReminderItemData.MessageSource.RSS) {
            // RSS messages become a link to the RSS address when there is one. Both strings are
            // HTML-encoded so that characters such as & or < do not break the markup: "A & B"
            // becomes "A &amp; B", and Html.fromHtml shows "A & B" again.
            String message = reminderItem.getRssMessage();
            Uri rssLink = reminderItem.getRssLink(true);
            if(!message.isEmpty()) {
                messageText.setVisibility(View.VISIBLE);
                if(rssLink != null) {
                    messageText.setText(Html.fromHtml("<a href=\"" + TextUtils.htmlEncode(rssLink.toString()) + "\">" + TextUtils.htmlEncode(message) + "</a>"));
                } else {
                    messageText.setText(message);
                }
            } else {
                messageText.setVisibility(View.GONE);
            }
        } else {
            // Other sources show the summary's current message, and hide the line when it is null
            // or empty.
            if(summary.messageCur != null && !summary.messageCur.isEmpty()) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(summary.messageCur);
            } else {
                messageText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void bindItem(@NonNull BaseRecycleItem item, boolean isSelected) {
        ReminderLogDay logDay = (ReminderLogDay) item;
        // The lifetime flag selects the lifetime totals; otherwise the per-type counts for the
        // row's date are used.
        if(logDay.lifetime) {
            dateText.setText(AppBase.getContext().getString(R.string.lifetime));
            // Percent is clicked × 100 / shown in float. For example, 3 clicked of 8 shown gives
            // 37.5, which Math.round turns into 38, shown as "38" plus the percent symbol. With 0
            // shown and 0 clicked the division gives NaN, which Math.round turns into 0.
            float clickedPercent = logDay.timesClickedLifetime * 100.0f / logDay.timesShownLifetime;
            percentText.setText(Integer.toString(Math.round(clickedPercent)) + AppBase.getContext().getResources().getString(R.string.percent_symbol));
            // The progress max is the shown count and the progress is the clicked count, so the
            // fill matches the percentage text.
            progressBar.setMax(logDay.timesShownLifetime);
            progressBar.setProgress(logDay.timesClickedLifetime);
            //Logs
            shownCount.setText(UtilsMath.formatDisplayNumber(logDay.timesShownLifetime));
            clickedCount.setText(UtilsMath.formatDisplayNumber(logDay.timesClickedLifetime));
            shownAgainCount.setText(UtilsMath.formatDisplayNumber(logDay.timesShownAgainLifetime));
            snoozedCount.setText(UtilsMath.formatDisplayNumber(logDay.timesSnoozedLifetime));
        } else {
            // A date equal to today's date shows the "today" string instead of the long formatted
            // date.
            if(logDay.getDate().equals(UtilsTime.getDateNow())) {
                dateText.setText(AppBase.getContext().getResources().getString(R.string.today));
            } else {
                dateText.setText(UtilsTime.getLongDateFormatted(logDay.getDate()));
            }
            // Same percentage rule as the lifetime branch, using this day's CLICKED and SHOWN
            // counts.
            float clickedPercent = logDay.getTimes(ReminderLogItem.LogType.CLICKED) * 100.0f / logDay.getTimes(ReminderLogItem.LogType.SHOWN);
            percentText.setText(Integer.toString(Math.round(clickedPercent)) + AppBase.getContext().getResources().getString(R.string.percent_symbol));
            // Same fill rule as the lifetime branch, with this day's SHOWN count as max and
            // CLICKED count as progress.
            progressBar.setMax(logDay.getTimes(ReminderLogItem.LogType.SHOWN));
            progressBar.setProgress(logDay.getTimes(ReminderLogItem.LogType.CLICKED));
            //Logs
            shownCount.setText(UtilsMath.formatDisplayNumber(logDay.getTimes(ReminderLogItem.LogType.SHOWN)));
            clickedCount.setText(UtilsMath.formatDisplayNumber(logDay.getTimes(ReminderLogItem.LogType.CLICKED)));
            shownAgainCount.setText(UtilsMath.formatDisplayNumber(logDay.getTimes(ReminderLogItem.LogType.SHOWN_AGAIN)));
            snoozedCount.setText(UtilsMath.formatDisplayNumber(logDay.getTimes(ReminderLogItem.LogType.SNOOZED)));
        }
    }

    /**
     * Bind the alarm text and icon (the reminder list rows too)
     *
     * @param alarmTimeText The alarm text
     * @param alarmIcon     The alarm icon
     * @param uniqueName    The unique id of the item
     */
    static void bindAlarm(TextView alarmTimeText, ImageView alarmIcon, String uniqueName) {
        // Asks the CurrentAlarmManager singleton for the first alarm of this unique name. A null
        // result clears the text and switches to the alarm_off icon, so a reused view never keeps
        // an old time.
        CurrentAlarm alarm = CurrentAlarmManager.getInstance().getFirstAlarm(uniqueName);
        if(alarm != null) {
            alarmTimeText.setText(UtilsTime.getDateTimeFormatted(alarm.dateTimeSet));
            alarmIcon.setImageResource(R.drawable.alarm);
        } else {
            alarmTimeText.setText("");
            alarmIcon.setImageResource(R.drawable.alarm_off);
        }
    }
}
