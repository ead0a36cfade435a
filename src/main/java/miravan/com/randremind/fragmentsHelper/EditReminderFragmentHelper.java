/*
 * Binds the views of a reminder editor screen to the reminder that the ReminderList singleton
 * holds as current, one section at a time: general, messages, criteria, trigger, location,
 * notification, snooze and plugins. For each section, an addViews method caches the views found
 * under a root view. An update method then reads the current reminder and writes labels, check
 * states and visibility, and an add…Listeners method attaches listener objects that are handed
 * this helper. Those listeners reach the private views and rerun section refreshes through the
 * static accessors near the top of the class. The addViews calls must come before setAllData or
 * addAllListeners, because both dereference the cached fields. The Defaults variants skip the
 * plugin section, so addViewsPlugin is only required on the full path.
 */
package miravan.com.randremind.fragmentsHelper;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.UtilsDisplay;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.MultiChoiceRequest;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.math.UtilsMath;
import com.miravan.appbaselibrary.time.UtilsTime;
import com.squareup.picasso.Picasso;

import miravan.com.randremind.R;
import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.reminder.ReminderItem;
import miravan.com.randremind.reminder.ReminderList;
import miravan.com.randremind.util.UtilsIcon;
import miravan.com.randremind.util.UtilsRemind;

import java.util.ArrayList;
import java.util.List;

import unnamed.TitleTextWatcher;
import unnamed.MessageEditorClickListener;
import unnamed.RssClickRowClickListener;
import unnamed.RssEnableListener;
import unnamed.RssOrderingRowClickListener;
import unnamed.RssOrderingClickListener;
import unnamed.RssLinkTextWatcher;
import unnamed.HideKeyboardFocusListener;
import unnamed.FilterTypeClickListener;
import unnamed.DaysOfWeekClickListener;
import unnamed.DaysOfYearClickListener;
import unnamed.HideKeyboardOnBlurListener;
import unnamed.DaysOfMonthClickListener;
import unnamed.WeeksOfMonthClickListener;
import unnamed.MonthsOfYearClickListener;
import unnamed.RepeatPickerClickListener;
import unnamed.StartDateClickListener;
import unnamed.EndDateChoiceClickListener;
import unnamed.StartTimeClickListener;
import unnamed.EndTimeClickListener;
import unnamed.TriggerModeClickListener;
import unnamed.TriggerPeriodClickListener;
import unnamed.NoteTextWatcher;
import unnamed.TriggerCountSelectedListener;
import unnamed.ClickForwardListener;
import unnamed.IntervalClickListener;
import unnamed.SpecificTimeClickListener;
import unnamed.LocationAnyClickListener;
import unnamed.LocationAllClickListener;
import unnamed.LocationDisallowAnyClickListener;
import unnamed.LocationDisallowAllClickListener;
import unnamed.LocationTriggerAnyClickListener;
import unnamed.LocationTriggerAllClickListener;
import unnamed.NoteFocusListener;
import unnamed.LocationChoiceClickListener;
import unnamed.LocationChoiceOkListener;
import unnamed.LocationChoiceCancelListener;
import unnamed.PriorityClickListener;
import unnamed.SoundOrderClickListener;
import unnamed.VibratePatternClickListener;
import unnamed.LedColorClickListener;
import unnamed.LedPatternClickListener;
import unnamed.AccentColorClickListener;
import unnamed.ImageSourceClickListener;
import unnamed.IconPickerClickListener;
import unnamed.CustomIconClickListener;
import unnamed.SpeakTimeRowClickListener;
import unnamed.SpeakTimeToggleListener;
import unnamed.SpeakTitleRowClickListener;
import unnamed.SpeakTitleToggleListener;
import unnamed.SpeakMessageRowClickListener;
import unnamed.SpeakMessageToggleListener;
import unnamed.NotificationCategoryClickListener;
import unnamed.SnoozeClickListener;
import unnamed.AutoSnoozeClickListener;
import unnamed.PluginOnTriggerClickListener;
import unnamed.PluginCriteriaClickListener;
import unnamed.PluginTriggerClickListener;
import unnamed.ShowImageClickListener;
import unnamed.MessageSourceClickListener;
import unnamed.MessageOrderClickListener;
import unnamed.StringListCallback;

/**
 * Edit reminder fragment helper
 */
@SuppressWarnings("unused")
public final class EditReminderFragmentHelper {

    //View helpers
    private TextInputEditText titleInput;
    private TextInputEditText noteInput;
    private View imageRow;
    private View imageGroup;
    private ImageView reminderImage;
    private View imageButton;
    private CheckBox showImageCheck;

    /**
     * Message section views. updateMessages shows either the list group or the text group, never
     * both, depending on the reminder's message source.
     */
    private View messageSourceRow;
    private View messageTextRow;
    private TextView messageOrderText;
    private View messageOrderRow;
    private View messageListRow;
    private View rssOrderingRow;
    private View messageListGroup;
    private View messageTextGroup;
    private TextView rssOrderingText;
    private TextView messageSourceText;
    private TextInputEditText rssLinkInput;
    private CheckBox rssClickCheck;

    /**
     * Criteria section views. criteriaGroupA and criteriaGroupB are the advanced-only groups, and
     * normalFilterGroup and otherFilterGroup swap visibility with the filter type.
     */
    private View criteriaGroupA;
    private View criteriaGroupB;
    private View normalFilterGroup;
    private View otherFilterGroup;
    private View filterTypeRow;
    private TextView filterTypeText;
    private View weekdayRow;
    private TextView weekdayText;
    private View dayOfYearRow;
    private TextView dayOfYearText;
    private View dayOfMonthRow;
    private TextView dayOfMonthText;
    private View weekOfMonthRow;
    private TextView weekOfMonthText;
    private View monthRow;
    private TextView monthText;
    private View repeatRow;
    private TextView repeatText;
    private View startDateRow;
    private View endDateRow;
    private TextView startDateText;
    private TextView endDateText;

    /**
     * Trigger section views. randomGroup, randomOptionsGroup, specificTimeGroup and intervalGroup
     * are switched per trigger mode in updateTrigger, and triggerCountSpinner receives a new
     * adapter on every trigger refresh.
     */
    private View randomGroup;
    private View startTimeRow;
    private View endTimeRow;
    private TextView startTimeText;
    private TextView endTimeText;
    private View triggerCountRow;
    private View triggerPeriodRow;
    private View specificTimeGroup;
    private View triggerModeRow;
    private View randomOptionsGroup;
    private View intervalGroup;
    private AppCompatSpinner triggerCountSpinner;
    private TextView triggerPeriodText;
    private TextView triggerModeText;
    private TextView intervalText;

    /**
     * Location section views: one clickable row and one summary text for each of the reminder's
     * six location lists (allow, disallow and trigger, each in an any and an all form).
     */
    private View locationGroupA;
    private View locationGroupB;
    private View locationAllowAnyRow;
    private View locationAllowAllRow;
    private View locationDisallowAnyRow;
    private View locationDisallowAllRow;
    private View locationTriggerAnyRow;
    private View locationTriggerAllRow;
    private TextView locationAllowAnyText;
    private TextView locationAllowAllText;
    private TextView locationDisallowAnyText;
    private TextView locationDisallowAllText;
    private TextView locationTriggerAnyText;
    private TextView locationTriggerAllText;

    /**
     * Notification section views. ledColorView, accentColorView, accentLayout and iconBackground
     * are recolored in updateNotification by casting their backgrounds to GradientDrawable, so
     * their layouts must give them that drawable type.
     */
    private View notificationGroupA;
    private View notificationGroupB;
    private RelativeLayout priorityRow;
    private TextView priorityText;
    private RelativeLayout vibrateRow;
    private TextView vibrateText;
    private RelativeLayout ledColorRow;
    private TextView ledText;
    private RelativeLayout lightsRow;
    private TextView lightsText;
    private RelativeLayout accentColorRow;
    private RelativeLayout iconRow;
    private ImageView iconImage;
    private View ledColorView;
    private View accentColorView;
    private RelativeLayout accentLayout;
    private RelativeLayout iconBackground;
    private RelativeLayout customIconRow;
    private ImageView customIconImage;
    private TextView customIconText;
    private CheckBox speakTimeCheck;
    private View speakTimeRow;
    private CheckBox speakTitleCheck;
    private View speakTitleRow;
    private CheckBox speakMessageCheck;
    private View speakMessageRow;
    private RelativeLayout categoryRow;
    private RelativeLayout categoryGroup;
    private TextView categoryText;
    private View soundOrderRow;
    private TextView soundOrderText;

    /**
     * Snooze section views: two clickable rows and the text that shows each current setting.
     */
    private RelativeLayout snoozeRow;
    private RelativeLayout autoSnoozeRow;
    private TextView snoozeText;
    private TextView autoSnoozeText;

    /**
     * Plugin section views. pluginGroup is both the container hidden when advanced options are off
     * and the root the plugin rows are looked up under.
     */
    private LinearLayout pluginGroup;
    private RelativeLayout pluginOnTriggerRow;
    private RelativeLayout pluginCriteriaRow;
    private RelativeLayout pluginTriggerSettingRow;
    private TextView pluginOnTriggerText;
    private TextView pluginCriteriaText;
    private TextView pluginTriggerText;

    //Other
    private final Context context;
    /**
     * When true, isAdvancedVisible returns true without consulting the app preference or the
     * reminder's own flag.
     */
    private final boolean forceAdvanced;

    /**
     * Accessors used by the listener classes
     */
    public static Context getContext(EditReminderFragmentHelper helper) {
        return helper.context;
    }

    public static void invokeShowLocationDialog(EditReminderFragmentHelper helper, String title, ArrayList<String> selectedUniqueNames, StringListCallback callback) {
        // Lets a listener open the location multi-choice dialog; the chosen names come back later
        // through callback, not as a return value.
        helper.showLocationDialog(title, selectedUniqueNames, callback);
    }

    public static ImageView getImageView(EditReminderFragmentHelper helper) {
        return helper.reminderImage;
    }

    public static CheckBox getShowImageCheck(EditReminderFragmentHelper helper) {
        return helper.showImageCheck;
    }

    public static void invokeUpdateMessages(EditReminderFragmentHelper helper) {
        // Lets a listener redraw the whole message section from whatever reminder is current at
        // the time of the call.
        helper.updateMessages();
    }

    public static CheckBox getRssClickCheck(EditReminderFragmentHelper helper) {
        return helper.rssClickCheck;
    }

    public static TextView getRssOrderingText(EditReminderFragmentHelper helper) {
        return helper.rssOrderingText;
    }

    public static void invokeUpdateCriteria(EditReminderFragmentHelper helper) {
        helper.updateCriteria();
    }

    public static void invokeUpdateTrigger(EditReminderFragmentHelper helper) {
        // Refreshing the trigger section also rebuilds the count spinner and can write a clamped
        // trigger count back into the reminder, see updateTriggerCount.
        helper.updateTrigger();
    }

    public static AppCompatSpinner getTriggerCountSpinner(EditReminderFragmentHelper helper) {
        // The spinner's items are the labels "1" up to the current maximum, so a selected position
        // p stands for a trigger count of p + 1.
        return helper.triggerCountSpinner;
    }

    public static void invokeUpdateLocation(EditReminderFragmentHelper helper) {
        helper.updateLocation();
    }

    public static void invokeUpdateNotification(EditReminderFragmentHelper helper) {
        helper.updateNotification();
    }

    public static TextView getVibrateText(EditReminderFragmentHelper helper) {
        return helper.vibrateText;
    }

    public static TextView getPriorityText(EditReminderFragmentHelper helper) {
        return helper.priorityText;
    }

    public static CheckBox getSpeakTimeToggle(EditReminderFragmentHelper helper) {
        return helper.speakTimeCheck;
    }

    public static CheckBox getSpeakTitleToggle(EditReminderFragmentHelper helper) {
        return helper.speakTitleCheck;
    }

    public static CheckBox getSpeakMessageToggle(EditReminderFragmentHelper helper) {
        return helper.speakMessageCheck;
    }

    public static TextView getNotificationCategoryText(EditReminderFragmentHelper helper) {
        return helper.categoryText;
    }

    public static void refreshSnooze(EditReminderFragmentHelper helper) {
        // Only rewrites the snooze and auto-snooze labels from the current reminder.
        helper.updateSnooze();
    }

    public static void refreshPlugins(EditReminderFragmentHelper helper) {
        // Requires addViewsPlugin to have run first; otherwise pluginGroup is null and the refresh
        // throws a NullPointerException.
        helper.updatePlugin();
    }

    public static View getAutoSnoozeView(EditReminderFragmentHelper helper) {
        // Returns the auto-snooze row itself, not its text view.
        return helper.autoSnoozeRow;
    }

    /**
     * Constructor
     * @param activity for context
     * @param forceAdvanced if true, the advanced options are always shown
     */
    public EditReminderFragmentHelper(@NonNull Context activity, boolean forceAdvanced) {
        // Used to build the trigger count spinner's adapter; the string lookups elsewhere in the
        // class go through AppBase.getContext() instead.
        this.context = activity;
        // Fixed for this helper's lifetime, so toggling advanced visibility at runtime depends
        // only on the preference and the reminder flag.
        this.forceAdvanced = forceAdvanced;
    }

    /**
     * Set up all data necessary for a new reminder
     */
    public void setAllDataDefaults() {
        // true hides the image row and image group for a new reminder. updatePlugin is not called
        // on this path, so the plugin views never need to be bound for it.
        populateGeneral(true);
        updateMessages();
        updateCriteria();
        updateTrigger();
        updateLocation();
        updateNotification();
        updateSnooze();
    }

    /**
     * Add all needed listeners necessary for a new reminder
     */
    public void addAllListenersDefaults() {
        // Same sequence as addAllListeners minus the plugin listeners, matching
        // setAllDataDefaults, because the plugin rows may be unbound on this path.
        addGeneralListeners();
        addMessageListeners();
        addCriteriaListeners();
        addTriggerListeners();
        addLocationListeners();
        addNotificationListeners();
        addSnoozeListeners();
    }

    /**
     * Set up all component data
     */
    public void setAllData() {
        // false shows the image row and group. The sections are filled in the same order their
        // listeners are attached, ending with plugins, which needs addViewsPlugin to have been
        // called.
        populateGeneral(false);
        updateMessages();
        updateCriteria();
        updateTrigger();
        updateLocation();
        updateNotification();
        updateSnooze();
        updatePlugin();
    }

    /**
     * Add all listener to the component views
     */
    public void addAllListeners() {
        // Call this once per bound set of views. Each call creates new listener objects, and text
        // watchers are added rather than replaced, so a second call would leave two watchers on
        // each input.
        addGeneralListeners();
        addMessageListeners();
        addCriteriaListeners();
        addTriggerListeners();
        addLocationListeners();
        addNotificationListeners();
        addSnoozeListeners();
        addPluginListeners();
    }

    /**
     * General reminder data
     */

    /**
     * General data views helper
     * @param view layout view
     */
    public void addViewsGeneral(@NonNull View view) {
        // findViewById returns null for ids missing under view, and later populate and listener
        // calls would then throw. The view passed in must therefore contain the general section's
        // layout.
        titleInput = view.findViewById(R.id.title_input);
        noteInput = view.findViewById(R.id.note_input);
        imageRow = view.findViewById(R.id.reminder_image_layout);
        imageGroup = view.findViewById(R.id.image_group);
        reminderImage = view.findViewById(R.id.reminder_image);
        imageButton = view.findViewById(R.id.select_image);
        showImageCheck = view.findViewById(R.id.show_image);
    }

    /**
     * Populate general component
     * @param defaults indicates whether to use default values
     */
    private void populateGeneral(boolean defaults) {
        // The image controls are hidden for a new reminder and shown when editing, because only an
        // existing reminder has a unique name to store an image under.
        if(defaults) {
            imageRow.setVisibility(View.GONE);
            imageGroup.setVisibility(View.GONE);
        } else {
            imageRow.setVisibility(View.VISIBLE);
            imageGroup.setVisibility(View.VISIBLE);
        }
        // Each section re-reads the current reminder from the ReminderList singleton at call time
        // rather than caching it, so a refresh always shows whichever reminder is current at that
        // moment.
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // If text watchers are already attached, setText here notifies TitleTextWatcher and
        // NoteTextWatcher just as user typing would.
        titleInput.setText(item.getTitle());
        noteInput.setText(item.getNote());
        // A non-null getImage only signals that an image exists. The bitmap itself is loaded from
        // internal storage under the name "image_" plus the reminder's unique name, and if no URI
        // comes back the image view's visibility is left unchanged.
        if (item.getImage() != null) {
            Uri uri = FileWriter.getFileUri("image_" + item.getUniqueName(), FileWriter.FileLocation.INTERNAL);
            if (uri != null) {
                // Picasso loads asynchronously, so the view is made visible right away and the
                // picture appears after this method has returned.
                Picasso.with(AppBase.getContext())
                        .load(uri)
                        .into(reminderImage);
                reminderImage.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the image slot's space in the layout, so the row
            // does not collapse when there is no image.
            reminderImage.setVisibility(View.INVISIBLE);
        }
        // Only the check state is set here; whether the image is actually shown in a notification
        // is decided elsewhere from the reminder flag.
        showImageCheck.setChecked(item.isShowImageInNotification());
    }

    /**
     * Add general listeners to views
     */
    private void addGeneralListeners() {
        // Title and note each get a per-keystroke text watcher plus a separate focus listener; the
        // focus listeners are distinct objects from the watchers.
        titleInput.addTextChangedListener(new TitleTextWatcher(this));
        titleInput.setOnFocusChangeListener(new HideKeyboardOnBlurListener(this));
        noteInput.addTextChangedListener(new NoteTextWatcher(this));
        noteInput.setOnFocusChangeListener(new NoteFocusListener(this));
        // The image row and its button each get their own ImageSourceClickListener instance, so
        // tapping either reaches the same kind of handler.
        imageRow.setOnClickListener(new ImageSourceClickListener(this));
        imageButton.setOnClickListener(new ImageSourceClickListener(this));
        showImageCheck.setOnClickListener(new ShowImageClickListener(this));
    }

    /**
     * Messages
     */

    /**
     * Messages data views helper
     * @param view layout view
     */
    public void addViewsMessages(@NonNull View view) {
        messageSourceRow = view.findViewById(R.id.message_source_row);
        messageTextRow = view.findViewById(R.id.message_edit_row);
        messageOrderText = view.findViewById(R.id.message_list_order_text);
        messageOrderRow = view.findViewById(R.id.message_list_order_row);
        messageListRow = view.findViewById(R.id.message_list_row);
        rssOrderingRow = view.findViewById(R.id.rss_ordering_row);
        messageListGroup = view.findViewById(R.id.message_list_group);
        messageTextGroup = view.findViewById(R.id.message_text_group);
        rssOrderingText = view.findViewById(R.id.rss_ordering_text);
        messageSourceText = view.findViewById(R.id.message_source_text);
        rssLinkInput = view.findViewById(R.id.reminder_rss_source_link);
        rssClickCheck = view.findViewById(R.id.reminder_rss_enable_link_action);
    }

    /**
     * Populate messages component
     */
    private void updateMessages() {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // LIST shows the message list group; every other source shows the single-text group, so
        // exactly one of the two is visible after this call.
        if (item.getMessageSource() == ReminderItemData.MessageSource.LIST) {
            messageListGroup.setVisibility(View.VISIBLE);
            messageTextGroup.setVisibility(View.GONE);
        } else {
            messageListGroup.setVisibility(View.GONE);
            messageTextGroup.setVisibility(View.VISIBLE);
        }

        // The order label has just two states, ordered or random, taken from the reminder's
        // boolean.
        if (item.isMessageInOrder()) {
            messageOrderText.setText(AppBase.getContext().getString(R.string.display_type_ordered));
        } else {
            messageOrderText.setText(AppBase.getContext().getString(R.string.display_type_random));
        }

        // The source and RSS ordering labels come from the enum getName values and are set
        // whichever group is visible.
        messageSourceText.setText(item.getMessageSource().getName());
        rssOrderingText.setText(item.getRssOrdering().getName());
        // Setting the RSS link text notifies an already attached RssLinkTextWatcher, because
        // EditText.setText calls its TextWatchers.
        rssLinkInput.setText(item.getRssSourceLink());
        rssClickCheck.setChecked(item.isRssClickEnable());
    }

    /**
     * Add listeners to messages component views
     */
    private void addMessageListeners() {
        messageOrderRow.setOnClickListener(new MessageOrderClickListener(this));
        messageSourceRow.setOnClickListener(new MessageSourceClickListener(this));
        messageTextRow.setOnClickListener(new MessageEditorClickListener(this));
        // rssOrderingRow and rssOrderingText get different listener classes. A tap on the text is
        // consumed by the text view's own listener, so taps on the text and on the rest of the row
        // reach separate handlers.
        messageListRow.setOnClickListener(new RssClickRowClickListener(this));
        rssClickCheck.setOnClickListener(new RssEnableListener(this));
        rssOrderingRow.setOnClickListener(new RssOrderingRowClickListener(this));
        rssOrderingText.setOnClickListener(new RssOrderingClickListener(this));
        rssLinkInput.addTextChangedListener(new RssLinkTextWatcher(this));
        rssLinkInput.setOnFocusChangeListener(new HideKeyboardFocusListener(this));
    }

    /**
     * Criteria
     */

    /**
     * Criteria data views helper
     * @param view layout view
     */
    public void addViewsCriteria(@NonNull View view) {
        // The two criteria groups found here are the ones updateCriteria hides when advanced
        // options are off.
        criteriaGroupA = view.findViewById(R.id.criteria_group_a);
        criteriaGroupB = view.findViewById(R.id.criteria_group_b);
        normalFilterGroup = view.findViewById(R.id.normal_filter_group);
        otherFilterGroup = view.findViewById(R.id.other_filter_group);
        filterTypeRow = view.findViewById(R.id.filter_type_row);
        filterTypeText = view.findViewById(R.id.filter_type_text);
        weekdayRow = view.findViewById(R.id.weekdays_row);
        weekdayText = view.findViewById(R.id.weekdays_text);
        dayOfYearRow = view.findViewById(R.id.date_of_year_row);
        dayOfYearText = view.findViewById(R.id.date_of_year_text);
        dayOfMonthRow = view.findViewById(R.id.day_of_month_row);
        dayOfMonthText = view.findViewById(R.id.day_of_month_text);
        weekOfMonthRow = view.findViewById(R.id.week_of_month_row);
        weekOfMonthText = view.findViewById(R.id.week_of_month_text);
        monthRow = view.findViewById(R.id.month_row);
        monthText = view.findViewById(R.id.month_text);
        repeatRow = view.findViewById(R.id.repeat_row);
        repeatText = view.findViewById(R.id.repeat_text);
        startDateRow = view.findViewById(R.id.date_range_first_row);
        endDateRow = view.findViewById(R.id.date_range_second_row);
        startDateText = view.findViewById(R.id.start_date_text);
        endDateText = view.findViewById(R.id.end_date_text);
    }

    /**
     * Populate criteria component
     */
    private void updateCriteria() {
        // The advanced-only groups follow isAdvancedVisible; the filter summaries below are filled
        // in either way, so they are already current when the groups become visible.
        if (isAdvancedVisible()) {
            criteriaGroupA.setVisibility(View.VISIBLE);
            criteriaGroupB.setVisibility(View.VISIBLE);
        } else {
            criteriaGroupA.setVisibility(View.GONE);
            criteriaGroupB.setVisibility(View.GONE);
        }

        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        filterTypeText.setText(item.getFilterType().getName());
        // NORMAL shows the per-field filters (weekday, day of year, month and so on); any other
        // filter type shows otherFilterGroup instead.
        if (item.getFilterType() == ReminderItemData.FilterType.NORMAL) {
            normalFilterGroup.setVisibility(View.VISIBLE);
            otherFilterGroup.setVisibility(View.GONE);
        } else {
            normalFilterGroup.setVisibility(View.GONE);
            otherFilterGroup.setVisibility(View.VISIBLE);
        }

        // Each reminder boolean array is read in parallel with an ordered list: index i counts as
        // selected when the array is true there, and the selected names are joined with ", ". For
        // example, true only at indexes 0 and 2 gives "name0, name2", and no true entries gives
        // the none string. The reminder's arrays must be at least as long as the list being
        // iterated.
        String selectedNames = "";
        for (int i = 0; i < UtilsTime.getWeekArray().length; i++) {
            if (item.getDaysOfWeek()[i]) {
                if (!selectedNames.isEmpty()) {
                    selectedNames += ", ";
                }
                // getWeekArray() is called again on every pass, so its order must stay the same
                // between calls for the indexes to match the reminder's array.
                selectedNames += UtilsTime.getWeekArray()[i].getNameShort();
            }
        }
        if (selectedNames.isEmpty()) {
            weekdayText.setText(R.string.adv_settings_none);
        } else {
            weekdayText.setText(selectedNames);
        }

        // Days of year are not listed by name; a non-empty list shows only a generic some-selected
        // string.
        if (item.getDaysOfYear().size() == 0) {
            dayOfYearText.setText(R.string.adv_settings_none);
        } else {
            dayOfYearText.setText(R.string.edit_reminder_date_of_year_some_selected);
        }

        // The same string is reused for each summary, so it must be cleared before each new loop
        // or earlier names would leak in.
        selectedNames = "";
        for (int i = 0; i < ReminderItemData.DayOfMonth.values().length; i++) {
            if (item.getDaysOfMonth()[i]) {
                if (!selectedNames.isEmpty()) {
                    selectedNames += ", ";
                }
                // Day-of-month entries use getName, while weekdays and months use their short
                // names.
                selectedNames += ReminderItemData.DayOfMonth.values()[i].getName();
            }
        }
        if (selectedNames.isEmpty()) {
            dayOfMonthText.setText(R.string.adv_settings_none);
        } else {
            dayOfMonthText.setText(selectedNames);
        }

        selectedNames = "";
        for (int i = 0; i < ReminderItemData.WeekOptions.values().length; i++) {
            if (item.getWeeksOfMonth()[i]) {
                if (!selectedNames.isEmpty()) {
                    selectedNames += ", ";
                }
                selectedNames += ReminderItemData.WeekOptions.values()[i].getName();
            }
        }
        if (selectedNames.isEmpty()) {
            weekOfMonthText.setText(R.string.adv_settings_none);
        } else {
            weekOfMonthText.setText(selectedNames);
        }

        selectedNames = "";
        // Months come from UtilsTime.MonthOfYear, not from ReminderItemData, so the reminder's
        // months array must follow that enum's order.
        for (int i = 0; i < UtilsTime.MonthOfYear.values().length; i++) {
            if (item.getMonthsOfYear()[i]) {
                if (!selectedNames.isEmpty()) {
                    selectedNames += ", ";
                }
                selectedNames += UtilsTime.MonthOfYear.values()[i].getNameShort();
            }
        }
        if (selectedNames.isEmpty()) {
            monthText.setText(R.string.adv_settings_none);
        } else {
            monthText.setText(selectedNames);
        }

        // Count and type name are joined with one space, so a count of 3 gives "3 " followed by
        // the type's name; the number is not checked and the name is not pluralised.
        repeatText.setText(item.getRepeatCount() + " " + item.getRepeatType().getName());
        startDateText.setText(UtilsTime.getDateFormatted(item.getStartDate()));
        // With no end date enabled, the end text shows the ongoing string and the stored end date
        // is ignored.
        if (item.isEndEnable()) {
            endDateText.setText(UtilsTime.getDateFormatted(item.getEndDate()));
        } else {
            endDateText.setText(R.string.ongoing);
        }
    }

    /**
     * Add listeners to criteria component views
     */
    private void addCriteriaListeners() {
        // Each criteria row opens its own editor through a listener that receives this helper; the
        // start and end date rows are handled separately.
        filterTypeRow.setOnClickListener(new FilterTypeClickListener(this));
        weekdayRow.setOnClickListener(new DaysOfWeekClickListener(this));
        dayOfYearRow.setOnClickListener(new DaysOfYearClickListener(this));
        dayOfMonthRow.setOnClickListener(new DaysOfMonthClickListener(this));
        weekOfMonthRow.setOnClickListener(new WeeksOfMonthClickListener(this));
        monthRow.setOnClickListener(new MonthsOfYearClickListener(this));
        repeatRow.setOnClickListener(new RepeatPickerClickListener(this));
        startDateRow.setOnClickListener(new StartDateClickListener(this));
        endDateRow.setOnClickListener(new EndDateChoiceClickListener(this));
    }

    /**
     * Trigger
     */

    /**
     * Trigger data views helper
     * @param view layout view
     */
    public void addViewsTrigger(@NonNull View view) {
        // Some field names differ from their ids: randomGroup uses trigger_mode_group_a,
        // triggerPeriodRow and triggerPeriodText use the day_of_week ids, and triggerCountRow uses
        // times_per_row.
        randomGroup = view.findViewById(R.id.trigger_mode_group_a);
        startTimeRow = view.findViewById(R.id.start_time_row);
        endTimeRow = view.findViewById(R.id.end_time_row);
        startTimeText = view.findViewById(R.id.start_time_text);
        endTimeText = view.findViewById(R.id.end_time_text);
        triggerCountRow = view.findViewById(R.id.times_per_row);
        triggerPeriodRow = view.findViewById(R.id.day_of_week_row);
        specificTimeGroup = view.findViewById(R.id.specific_group);
        triggerModeRow = view.findViewById(R.id.trigger_mode_row);
        randomOptionsGroup = view.findViewById(R.id.random_trigger_group);
        intervalGroup = view.findViewById(R.id.interval_group);
        triggerCountSpinner = view.findViewById(R.id.times_per_day_picker);
        triggerPeriodText = view.findViewById(R.id.day_of_week_text);
        triggerModeText = view.findViewById(R.id.trigger_mode_text);
        intervalText = view.findViewById(R.id.trigger_interval_text);
    }

    /**
     * Populate trigger component
     */
    private void updateTrigger() {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();

        // RANDOM, LESS_RANDOM and EVEN share one layout: time range and random options shown,
        // specific and interval groups hidden. INTERVAL keeps the time range but swaps the random
        // options for the interval group, and DISABLED hides all four groups.
        if (item.getTriggerMode() == ReminderItemData.TriggerMode.RANDOM) {
            triggerModeText.setText(ReminderItemData.TriggerMode.RANDOM.getName());
            randomOptionsGroup.setVisibility(View.VISIBLE);
            randomGroup.setVisibility(View.VISIBLE);
            specificTimeGroup.setVisibility(View.GONE);
            intervalGroup.setVisibility(View.GONE);
        } else if (item.getTriggerMode() == ReminderItemData.TriggerMode.LESS_RANDOM) {
            triggerModeText.setText(ReminderItemData.TriggerMode.LESS_RANDOM.getName());
            randomOptionsGroup.setVisibility(View.VISIBLE);
            randomGroup.setVisibility(View.VISIBLE);
            specificTimeGroup.setVisibility(View.GONE);
            intervalGroup.setVisibility(View.GONE);
        } else if (item.getTriggerMode() == ReminderItemData.TriggerMode.EVEN) {
            triggerModeText.setText(ReminderItemData.TriggerMode.EVEN.getName());
            randomOptionsGroup.setVisibility(View.VISIBLE);
            randomGroup.setVisibility(View.VISIBLE);
            specificTimeGroup.setVisibility(View.GONE);
            intervalGroup.setVisibility(View.GONE);
        } else if (item.getTriggerMode() == ReminderItemData.TriggerMode.INTERVAL) {
            triggerModeText.setText(ReminderItemData.TriggerMode.INTERVAL.getName());
            randomOptionsGroup.setVisibility(View.GONE);
            randomGroup.setVisibility(View.VISIBLE);
            specificTimeGroup.setVisibility(View.GONE);
            intervalGroup.setVisibility(View.VISIBLE);
        } else if (item.getTriggerMode() == ReminderItemData.TriggerMode.DISABLED) {
            triggerModeText.setText(ReminderItemData.TriggerMode.DISABLED.getName());
            randomOptionsGroup.setVisibility(View.GONE);
            randomGroup.setVisibility(View.GONE);
            specificTimeGroup.setVisibility(View.GONE);
            intervalGroup.setVisibility(View.GONE);
        } else {
            // Any mode not matched above, including SPECIFIC, is labelled SPECIFIC and shows only
            // the specific-time group.
            triggerModeText.setText(ReminderItemData.TriggerMode.SPECIFIC.getName());
            randomOptionsGroup.setVisibility(View.GONE);
            randomGroup.setVisibility(View.GONE);
            specificTimeGroup.setVisibility(View.VISIBLE);
            intervalGroup.setVisibility(View.GONE);
        }

        // These labels and the count spinner are refreshed for every mode, even when their groups
        // are hidden.
        startTimeText.setText(UtilsTime.getTimeFormatted(item.getStartTime()));
        endTimeText.setText(UtilsTime.getTimeFormatted(item.getEndTime()));
        // Reads the start time, end time and trigger period just shown, and may write a clamped
        // trigger count back to the reminder.
        updateTriggerCount();
        triggerPeriodText.setText(item.getTriggerPeriod().getName());
        // The period name is always the plural form, so an interval count of 1 is still followed
        // by the plural name.
        intervalText.setText(item.getIntervalCount() + " " + item.getIntervalPeriod().getNamePlural());
    }

    /**
     * Add listeners to trigger component
     */
    private void addTriggerListeners() {
        endTimeRow.setOnClickListener(new EndTimeClickListener(this));
        startTimeRow.setOnClickListener(new StartTimeClickListener(this));
        triggerModeRow.setOnClickListener(new TriggerModeClickListener(this));
        triggerPeriodRow.setOnClickListener(new TriggerPeriodClickListener(this));
        triggerCountSpinner.setOnItemSelectedListener(new TriggerCountSelectedListener(this));
        // The count row and the spinner inside it have separate listeners; the row's listener is
        // given only this helper.
        triggerCountRow.setOnClickListener(new ClickForwardListener(this));
        // The whole interval and specific-time groups act as click targets, rather than single
        // rows inside them.
        intervalGroup.setOnClickListener(new IntervalClickListener(this));
        specificTimeGroup.setOnClickListener(new SpecificTimeClickListener(this));
    }

    /**
     * Update the spinner for the number of reminders per trigger period
     */
    private void updateTriggerCount() {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // The daily maximum is derived from the start-to-end time window, so a narrower window
        // allows fewer triggers.
        int minutesInDayRange = UtilsTime.getMinutesInRange(item.getStartTime(), item.getEndTime());
        // At most one trigger every five minutes
        int maxCount = minutesInDayRange / 5;
        // DAY and any other period keep the daily maximum; WEEK multiplies it by 7 and MONTH by
        // 31.
        switch (item.getTriggerPeriod()) {
            case WEEK:
                maxCount *= 7;
                break;
            case MONTH:
                maxCount *= 31;
                break;
            default:
                break;
        }
        // Worked example: a 9:00 to 17:00 window gives 480 minutes if getMinutesInRange returns
        // that span, so 96 per day. For WEEK that becomes 96 × 7 = 672, which this bound cuts to
        // 250, while DAY stays at 96.
        maxCount = UtilsMath.inBoundsInt(0, 250, maxCount);
        // The stored count is forced into 1 to maxCount and written back to the reminder, so
        // displaying a narrower window changes the saved value; a stored 120 with maxCount 96
        // becomes 96.
        item.setTriggerCount(UtilsMath.inBoundsInt(1, maxCount, item.getTriggerCount()));
        // One label per allowed count, "1" through maxCount, so spinner position p means a count
        // of p + 1.
        List<CharSequence> countLabels = new ArrayList<>();
        for (int i = 0; i < maxCount; i++) {
            countLabels.add(Integer.toString(i + 1));
        }
        // A new adapter is built on every refresh so the item list follows the current maxCount;
        // both the closed view and the dropdown rows use spinner_item.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, countLabels);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        triggerCountSpinner.setAdapter(adapter);
        // The position is the count minus one, bounded to the adapter's last index; a count of 96
        // with maxCount 96 selects position 95.
        triggerCountSpinner.setSelection(UtilsMath.inBoundsInt(0, maxCount - 1, item.getTriggerCount() - 1));
    }

    /**
     * Location
     */
    /**
     * Location data views helper
     * @param view layout view
     */
    public void addViewsLocation(@NonNull View view) {
        // Uses the same criteria_group_a and criteria_group_b ids as addViewsCriteria; which views
        // these resolve to depends on the root view passed in.
        locationGroupA = view.findViewById(R.id.criteria_group_a);
        locationGroupB = view.findViewById(R.id.criteria_group_b);
        locationAllowAnyRow = view.findViewById(R.id.location_allow_any_row);
        locationAllowAllRow = view.findViewById(R.id.location_allow_all_row);
        locationDisallowAnyRow = view.findViewById(R.id.location_disallow_any_row);
        locationDisallowAllRow = view.findViewById(R.id.location_disallow_all_row);
        locationTriggerAnyRow = view.findViewById(R.id.location_trigger_any_row);
        locationTriggerAllRow = view.findViewById(R.id.location_trigger_all_row);
        locationAllowAnyText = view.findViewById(R.id.location_allow_any_text);
        locationAllowAllText = view.findViewById(R.id.location_allow_all_text);
        locationDisallowAnyText = view.findViewById(R.id.location_disallow_any_text);
        locationDisallowAllText = view.findViewById(R.id.location_disallow_all_text);
        locationTriggerAnyText = view.findViewById(R.id.location_trigger_any_text);
        locationTriggerAllText = view.findViewById(R.id.location_trigger_all_text);
        // In non-pro builds, three titles get the pro marker: disallow any, disallow all and
        // trigger any. The allow rows and the trigger-all title are left unmarked.
        if (!UtilsVersion.isPro()) {
            applyProIcon(view.findViewById(R.id.location_disallow_any_text_title));
            applyProIcon(view.findViewById(R.id.location_disallow_all_text_title));
            applyProIcon(view.findViewById(R.id.location_trigger_any_text_title));
        }
    }

    /**
     * Populate location component
     */
    private void updateLocation() {
        // The same advanced check as the criteria section, applied to this section's own two group
        // fields.
        if (isAdvancedVisible()) {
            locationGroupA.setVisibility(View.VISIBLE);
            locationGroupB.setVisibility(View.VISIBLE);
        } else {
            locationGroupA.setVisibility(View.GONE);
            locationGroupB.setVisibility(View.GONE);
        }

        ReminderItem item = ReminderList.getInstance().getCurrentReminder();

        // For each location list only emptiness is shown: the none string when empty, a shared
        // some-selected string otherwise. Location names are never listed here.
        if (item.getLocationAllowAny().size() == 0) {
            locationAllowAnyText.setText(R.string.adv_settings_none);
        } else {
            locationAllowAnyText.setText(R.string.edit_reminder_location_some_selected);
        }

        if (item.getLocationAllowAll().size() == 0) {
            locationAllowAllText.setText(R.string.adv_settings_none);
        } else {
            locationAllowAllText.setText(R.string.edit_reminder_location_some_selected);
        }

        if (item.getLocationDisallowAny().size() == 0) {
            locationDisallowAnyText.setText(R.string.adv_settings_none);
        } else {
            locationDisallowAnyText.setText(R.string.edit_reminder_location_some_selected);
        }

        if (item.getLocationDisallowAll().size() == 0) {
            locationDisallowAllText.setText(R.string.adv_settings_none);
        } else {
            locationDisallowAllText.setText(R.string.edit_reminder_location_some_selected);
        }

        if (item.getLocationTriggerAny().size() == 0) {
            locationTriggerAnyText.setText(R.string.adv_settings_none);
        } else {
            locationTriggerAnyText.setText(R.string.edit_reminder_location_some_selected);
        }

        if (item.getLocationTriggerAll().size() == 0) {
            locationTriggerAllText.setText(R.string.adv_settings_none);
        } else {
            locationTriggerAllText.setText(R.string.edit_reminder_location_some_selected);
        }
    }

    /**
     * Add listeners to location component
     */
    private void addLocationListeners() {
        // Each of the six rows gets its own listener class, one per location list.
        locationAllowAnyRow.setOnClickListener(new LocationAnyClickListener(this));
        locationAllowAllRow.setOnClickListener(new LocationAllClickListener(this));
        locationDisallowAnyRow.setOnClickListener(new LocationDisallowAnyClickListener(this));
        locationDisallowAllRow.setOnClickListener(new LocationDisallowAllClickListener(this));
        locationTriggerAnyRow.setOnClickListener(new LocationTriggerAnyClickListener(this));
        locationTriggerAllRow.setOnClickListener(new LocationTriggerAllClickListener(this));
    }

    /**
     * Shows the generic location multi choice dialog
     * @param title dialog title
     * @param selectedUniqueNames the initial list of unique names of allowed locations
     * @param callback string list callback to receive the result
     */
    private void showLocationDialog(@NonNull String title, @NonNull ArrayList<String> selectedUniqueNames, @NonNull final StringListCallback callback) {
        // The dialog lists every known location in ReminderList order and shows each location's
        // name. Preselection matches on uniqueName against selectedUniqueNames, so positions in items,
        // selected and locations all refer to the same location.
        final ArrayList<ItemLocation> locations = ReminderList.getInstance().getLocations();
        // With no known locations, all three arrays are empty and the dialog is still built and
        // shown.
        String[] items = new String[locations.size()];
        final boolean[] selected = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = locations.get(i).name;
            if (Utils.isInArray(locations.get(i).uniqueName, selectedUniqueNames)) {
                selected[i] = true;
            }
        }

        // response starts as a separate array with the same values as the initial selection.
        // selected is the array given to the dialog and its click listener, while the OK listener
        // receives both arrays together with the original names and the same locations list, so
        // its indexes line up with items.
        final boolean[] response = new boolean[selected.length];
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                response[i] = true;
            } else {
                response[i] = false;
            }
        }
        // The method returns as soon as show() is called; the result reaches callback through the
        // listeners, and cancel has its own listener.
        new MultiChoiceRequest(title, items, selected, new LocationChoiceClickListener(this, selected), new LocationChoiceOkListener(this, selected, response, selectedUniqueNames, locations, callback), new LocationChoiceCancelListener(this)).show();
    }

    /**
     * Notifications
     */

    /**
     * Notification data views helper
     * @param view layout view
     */
    public void addViewsNotification(@NonNull View view) {
        // Again the criteria group ids: the advanced-only groups for this section are found under
        // the view passed in.
        notificationGroupA = view.findViewById(R.id.criteria_group_a);
        notificationGroupB = view.findViewById(R.id.criteria_group_b);
        ledColorView = view.findViewById(R.id.led_color_circle);
        iconImage = view.findViewById(R.id.default_icon);
        accentColorView = view.findViewById(R.id.notification_accent_color_circle);
        accentLayout = view.findViewById(R.id.notification_accent_color_layout);
        priorityRow = view.findViewById(R.id.notification_priority_row);
        ledColorRow = view.findViewById(R.id.led_color_row);
        priorityText = view.findViewById(R.id.notification_priority_text);
        vibrateRow = view.findViewById(R.id.notification_vibrate_row);
        vibrateText = view.findViewById(R.id.notification_vibrate_text);
        lightsRow = view.findViewById(R.id.lights_row);
        ledText = view.findViewById(R.id.led_color_text);
        iconRow = view.findViewById(R.id.icon_pref_row);
        lightsText = view.findViewById(R.id.lights_text);
        accentColorRow = view.findViewById(R.id.notification_accent_color_row);
        customIconRow = view.findViewById(R.id.custom_icon_row);
        categoryRow = view.findViewById(R.id.notification_category_row);
        iconBackground = view.findViewById(R.id.notification_accent_icon_layer);
        customIconImage = view.findViewById(R.id.reminder_custom_icon);
        customIconText = view.findViewById(R.id.custom_icon_text);
        speakTimeCheck = view.findViewById(R.id.speak_time_check);
        speakMessageCheck = view.findViewById(R.id.speak_message_check);
        speakTitleCheck = view.findViewById(R.id.speak_title_check);
        speakTimeRow = view.findViewById(R.id.speak_time_row);
        speakTitleRow = view.findViewById(R.id.speak_title_row);
        speakMessageRow = view.findViewById(R.id.speak_message_row);
        categoryText = view.findViewById(R.id.notification_category_text);
        categoryGroup = view.findViewById(R.id.category_group);
        soundOrderRow = view.findViewById(R.id.message_sound_row);
        soundOrderText = view.findViewById(R.id.message_sound_text);

        // In non-pro builds the accent, lights, three speak options, category and sound order
        // titles get the pro marker.
        if (!UtilsVersion.isPro()) {
            applyProIcon(view.findViewById(R.id.notification_accent_color_text));
            applyProIcon(view.findViewById(R.id.lights_text_title));
            applyProIcon(view.findViewById(R.id.speak_time_title));
            applyProIcon(view.findViewById(R.id.speak_title_title));
            applyProIcon(view.findViewById(R.id.speak_message_title));
            applyProIcon(view.findViewById(R.id.notification_category_text_title));
            applyProIcon(view.findViewById(R.id.message_sound_text_title));
        }
    }

    /**
     * Populate notification component
     */
    private void updateNotification() {
        // Hides or shows this section's advanced groups; the values below are written in either
        // case.
        if (isAdvancedVisible()) {
            notificationGroupA.setVisibility(View.VISIBLE);
            notificationGroupB.setVisibility(View.VISIBLE);
        } else {
            notificationGroupA.setVisibility(View.GONE);
            notificationGroupB.setVisibility(View.GONE);
        }

        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // The priority label is the enum name stored on the reminder.
        priorityText.setText(item.getNotificationPriority().getName());

        // A custom vibrate pattern found in ReminderList takes precedence; when that lookup
        // returns null, the built-in pattern's name is shown instead.
        ItemVibratePattern pattern = ReminderList.getInstance().getVibratePattern(item.getNotificationCustomVibratePattern());
        if (pattern == null) {
            vibrateText.setText(item.getNotificationVibratePattern().getName());
        } else {
            vibrateText.setText(pattern.name);
        }

        // After the LED state text, the LED and accent swatches are recolored by casting their
        // backgrounds to GradientDrawable, which throws ClassCastException if a layout gives them
        // another drawable type.
        if (item.isNotificationLED()) {
            ledText.setText(AppBase.getContext().getString(R.string.enabled));
        } else {
            ledText.setText(AppBase.getContext().getString(R.string.disabled));
        }

        ((GradientDrawable) ledColorView.getBackground()).setColor(item.getNotificationLEDColor());
        ((GradientDrawable) accentColorView.getBackground()).setColor(item.getNotificationAccentColor());
        ((GradientDrawable) accentLayout.getBackground()).setColor(item.getNotificationAccentColor());
        // The default icon resource is resolved from the reminder's icon setting, and its
        // background layer takes the same accent color as the accent swatch and layout.
        iconImage.setImageResource(UtilsIcon.getIconRes(item.getNotificationIcon()));
        ((GradientDrawable) iconBackground.getBackground()).setColor(item.getNotificationAccentColor());
        // A custom icon is shown only when the reminder names one and ReminderList still has an
        // icon under that name; its path string is parsed as a URI and loaded asynchronously by
        // Picasso.
        if (item.getNotificationCustomIcon() != null) {
            ItemCustomIcon icon = ReminderList.getInstance().getCustomIcon(item.getNotificationCustomIcon());
            if (icon != null) {
                customIconImage.setVisibility(View.VISIBLE);
                Picasso.with(AppBase.getContext())
                        .load(Uri.parse(icon.getPath()))
                        .into(customIconImage);
                // The text is cleared when the icon image itself stands in for it.
                customIconText.setText("");
            } else {
                // A custom icon name with no matching entry is shown the same as having none:
                // image hidden and disabled text.
                customIconImage.setVisibility(View.INVISIBLE);
                customIconText.setText(AppBase.getContext().getString(R.string.disabled));
            }
        } else {
            customIconImage.setVisibility(View.INVISIBLE);
            customIconText.setText(AppBase.getContext().getString(R.string.disabled));
        }
        lightsText.setText(item.getNotificationLights().getName());

        // setChecked only changes the boxes; the toggle listeners attached here are click
        // listeners, which a programmatic setChecked does not trigger.
        speakTimeCheck.setChecked(item.isSpeakTime());
        speakTitleCheck.setChecked(item.isSpeakTitle());
        speakMessageCheck.setChecked(item.isSpeakMessage());

        // Category and sound order labels are written even when their rows sit in a hidden
        // advanced group.
        categoryText.setText(item.getNotificationCategory().getName());

        // Sound order has the same two display states as message order, ordered or random.
        if (item.isNotificationSoundInOrder()) {
            soundOrderText.setText(AppBase.getContext().getString(R.string.display_type_ordered));
        } else {
            soundOrderText.setText(AppBase.getContext().getString(R.string.display_type_random));
        }
    }

    /**
     * Add listeners to notification component
     */
    private void addNotificationListeners() {
        // Each notification row gets its own listener instance. The speak options have both a row
        // listener and a separate check box listener, so tapping the box and tapping the rest of
        // the row reach different handlers.
        priorityRow.setOnClickListener(new PriorityClickListener(this));
        soundOrderRow.setOnClickListener(new SoundOrderClickListener(this));
        vibrateRow.setOnClickListener(new VibratePatternClickListener(this));
        ledColorRow.setOnClickListener(new LedColorClickListener(this));
        lightsRow.setOnClickListener(new LedPatternClickListener(this));
        iconRow.setOnClickListener(new IconPickerClickListener(this));
        customIconRow.setOnClickListener(new CustomIconClickListener(this));
        accentColorRow.setOnClickListener(new AccentColorClickListener(this));
        categoryRow.setOnClickListener(new NotificationCategoryClickListener(this));
        speakTimeRow.setOnClickListener(new SpeakTimeRowClickListener(this));
        speakTimeCheck.setOnClickListener(new SpeakTimeToggleListener(this));
        speakMessageRow.setOnClickListener(new SpeakMessageRowClickListener(this));
        speakTitleCheck.setOnClickListener(new SpeakTitleToggleListener(this));
        speakTitleRow.setOnClickListener(new SpeakTitleRowClickListener(this));
        speakMessageCheck.setOnClickListener(new SpeakMessageToggleListener(this));
        // categoryGroup and categoryRow each get a separate NotificationCategoryClickListener, so
        // either area opens the category choice.
        categoryGroup.setOnClickListener(new NotificationCategoryClickListener(this));
    }

    /**
     * Snooze
     */

    /**
     * Snooze data views helper
     * @param view layout view
     */
    public void addViewsSnooze(@NonNull View view) {
        // Only two rows and their texts are bound here; snooze has no advanced-only group.
        snoozeRow = view.findViewById(R.id.snooze_row);
        autoSnoozeRow = view.findViewById(R.id.auto_snooze_row);
        snoozeText = view.findViewById(R.id.snooze_text);
        autoSnoozeText = view.findViewById(R.id.auto_snooze_text);
    }

    /**
     * Populate snooze component
     */
    private void updateSnooze() {
        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // Both labels are the enum names of the reminder's snooze and auto-snooze settings.
        snoozeText.setText(item.getSnooze().getName());
        autoSnoozeText.setText(item.getAutoSnooze().getName());
    }

    /**
     * Add listeners to snooze component
     */
    private void addSnoozeListeners() {
        // Each snooze row gets its own listener class, which is given this helper.
        snoozeRow.setOnClickListener(new SnoozeClickListener(this));
        autoSnoozeRow.setOnClickListener(new AutoSnoozeClickListener(this));
    }

    /**
     * Plugins
     */

    /**
     * Plugin data views helper
     * @param pluginGroup layout view
     */
    public void addViewsPlugin(@NonNull View pluginGroup) {
        // The argument must be a LinearLayout or this cast throws. It is kept as the container
        // whose visibility updatePlugin toggles, and the rows below are searched for inside it.
        this.pluginGroup = (LinearLayout) pluginGroup;
        pluginOnTriggerRow = pluginGroup.findViewById(R.id.plugin_on_trigger_row);
        pluginCriteriaRow = pluginGroup.findViewById(R.id.plugin_criteria_row);
        pluginTriggerSettingRow = pluginGroup.findViewById(R.id.plugin_trigger_setting_row);
        pluginOnTriggerText = pluginGroup.findViewById(R.id.plugin_on_trigger_text);
        pluginCriteriaText = pluginGroup.findViewById(R.id.plugin_criteria_text);
        pluginTriggerText = pluginGroup.findViewById(R.id.plugin_trigger_text);
        // In non-pro builds, all three plugin titles get the pro marker.
        if (!UtilsVersion.isPro()) {
            applyProIcon(pluginGroup.findViewById(R.id.plugin_on_trigger_text_title));
            applyProIcon(pluginGroup.findViewById(R.id.plugin_criteria_text_title));
            applyProIcon(pluginGroup.findViewById(R.id.plugin_trigger_text_title));
        }
    }

    /**
     * Populate plugin component
     */
    private void updatePlugin() {
        // The whole plugin container is hidden at once, rather than separate advanced groups as in
        // the other sections.
        if (isAdvancedVisible()) {
            pluginGroup.setVisibility(View.VISIBLE);
        } else {
            pluginGroup.setVisibility(View.GONE);
        }

        ReminderItem item = ReminderList.getInstance().getCurrentReminder();
        // Each plugin setting shows only enabled or disabled from a boolean on the reminder; no
        // plugin details are read here.
        if (item.isPluginOnTriggerEnable()) {
            pluginOnTriggerText.setText(R.string.enabled);
        } else {
            pluginOnTriggerText.setText(R.string.disabled);
        }
        if (item.isPluginCriteriaEnable()) {
            pluginCriteriaText.setText(R.string.enabled);
        } else {
            pluginCriteriaText.setText(R.string.disabled);
        }
        if (item.isPluginTriggerEnable()) {
            pluginTriggerText.setText(R.string.enabled);
        } else {
            pluginTriggerText.setText(R.string.disabled);
        }
    }

    /**
     * Add listeners to plugin component
     */
    private void addPluginListeners() {
        // The three plugin rows each get their own listener class, which is given this helper.
        pluginOnTriggerRow.setOnClickListener(new PluginOnTriggerClickListener(this));
        pluginCriteriaRow.setOnClickListener(new PluginCriteriaClickListener(this));
        pluginTriggerSettingRow.setOnClickListener(new PluginTriggerClickListener(this));
    }

    /**
     * Utility functions
     */

    /**
     * Whether or not to show advanced options
     * @return true if advanced options should show
     */
    private boolean isAdvancedVisible() {
        // A short-circuit OR: forceAdvanced skips the preference check and the reminder lookup.
        // Otherwise the app-wide preference is checked first, then the current reminder's own
        // flag, and either one can turn the advanced groups on.
        return forceAdvanced || UtilsRemind.alwaysShowAdvanced() || ReminderList.getInstance().getCurrentReminder().isShowAdvanced();
    }

    /**
     * Applies a compound drawable to the text view to indicate a pro feature
     * @param title the text
     */
    private void applyProIcon(@NonNull TextView title) {
        // The pro icon goes in the left slot with 0 for the top, right and bottom slots, which
        // replaces any compound drawables the title already had.
        title.setCompoundDrawablesWithIntrinsicBounds(UtilsVersion.getProIcon(), 0, 0, 0);
        // 5 dp is converted to pixels for the current display, so the gap keeps the same physical
        // size across screen densities.
        title.setCompoundDrawablePadding(UtilsDisplay.getDipInt(5));
    }
}
