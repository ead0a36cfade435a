/*
 * Keeps the app's single in-memory copy of all reminder data and funnels every change through it.
 * Each mutator edits listData under lock. Where reminders change, it then reschedules alarms
 * through Scheduler and refreshes location usage, and it saves the whole list back to the INTERNAL
 * file. Editors never change stored entries directly: they work on copies wrapped in ReminderItem,
 * which saveReminderItem or saveCurrentReminder write back. Whether a load or save runs in the
 * background, runs synchronously or is skipped depends on which of loadListTask and saveListTask
 * is still set. Outcomes are announced as ReminderListEvent values on the Bus.
 */
package miravan.com.randremind.reminder;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.Serializer;
import com.miravan.appbaselibrary.filewriting.FileWriter;
import com.miravan.appbaselibrary.filewriting.FileWriter.FileLocation;
import com.miravan.appbaselibrary.filewriting.WriteImageAsync;
import com.miravan.appbaselibrary.notification.Notifier;
import com.miravan.appbaselibrary.time.DateTimeItem;
import com.miravan.appbaselibrary.time.UtilsTime;

import java.util.ArrayList;
import java.util.Arrays;

import miravan.com.randremind.alarmManage.CurrentAlarmManager;
import miravan.com.randremind.data.ItemCustomIcon;
import miravan.com.randremind.data.ItemLocation;
import miravan.com.randremind.data.ItemVibratePattern;
import miravan.com.randremind.data.ReminderItemData;
import miravan.com.randremind.data.ReminderListData;
import miravan.com.randremind.util.Scheduler;

import unnamed.CustomIconWriteListener;
import unnamed.LoadReminderListTask;
import unnamed.PostReminderTask;
import unnamed.SaveReminderListTask;

/**
 * Process singleton that owns all reminders, the defaults reminder, locations, custom icons and
 * vibrate patterns (stored together in the INTERNAL file "SAVEDATA"), their summaries and the
 * reminder being edited. getInstance() loads the stored data on first use.
 */
public final class ReminderList {

    /**
     * Outcomes of loading, saving and custom icon writes; post() sends the constant itself on the
     * Bus so listeners can switch on it.
     */
    public enum ReminderListEvent {
        REMINDER_LIST_LOAD_PASS,
        REMINDER_LIST_SAVE_PASS,
        REMINDER_LIST_SAVE_FAIL,
        ADD_CUSTOM_ICON_PASS,
        ADD_CUSTOM_ICON_FAIL;

        public void post() {
            Bus.postEnum(this);
        }
    }

    /**
     * The one file that holds the serialized ReminderListData; every read, write and load uses
     * this name with INTERNAL storage.
     */
    private static final String FILE_NAME = "SAVEDATA";
    /**
     * Created lazily by getInstance and never reset, so every caller shares one list for the life
     * of the process.
     */
    private static ReminderList instance;

    /**
     * Running load and save tasks; each task clears its field when done
     */
    public LoadReminderListTask loadListTask;
    public SaveReminderListTask saveListTask;

    /**
     * Guards replacing listData and structural changes to its lists; saveListSync also serializes
     * under it, so a save does not see a locked change half done.
     */
    private final Object lock = new Object();
    /**
     * Starts empty so getters work before loading; loadListSync swaps in a whole new object rather
     * than filling this one.
     */
    private ReminderListData listData = new ReminderListData();
    /**
     * Set only by loadListSync, after listData has been replaced; dataLoaded reads it without the
     * lock.
     */
    private boolean loaded = false;
    /**
     * Working copy for the editor, not the stored object, so its edits stay out of the list until
     * saveCurrentReminder.
     */
    private ReminderItem currentReminder;
    /**
     * Snapshot built by setReminderSummaryList; it does not follow later list changes until
     * rebuilt.
     */
    private ArrayList<ReminderItemSummary> summaryList = new ArrayList<>();

    private ReminderList() {
    }

    @NonNull
    public static synchronized ReminderList getInstance() {
        // The method is synchronized on the class, so concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new ReminderList();
        }
        return instance;
    }

    /**
     * Gives the live object, not a copy, so tasks working on it read and change the list itself.
     */
    @NonNull
    public static ReminderListData getListData(@NonNull ReminderList list) {
        return list.listData;
    }

    //Load and save

    /**
     * Reads the stored list; a missing or unreadable file gives an empty list. The defaults
     * reminder is created when there is none.
     */
    public static void loadListSync(@NonNull ReminderList list) {
        // A null result means the file could not be read, and the deserializer is then not called.
        byte[] bytes = FileWriter.readFile(FILE_NAME, FileLocation.INTERNAL);
        ReminderListData data = bytes != null ? Serializer.deserializeClass(bytes, ReminderListData.class, true) : null;
        // Covers both a missing file and bytes that failed to deserialize, so a first run starts
        // from an empty list.
        if (data == null) {
            data = new ReminderListData();
        }
        // Remembered before the swap so the new defaults can be written to disk once the list is
        // published.
        boolean newDefaults = data.defaultReminder == null;
        if (newDefaults) {
            data.defaultReminder = new ReminderItemData();
        }
        // Runs before the list is published, so no reader sees a pattern that has not been through
        // updateAndValidate.
        for (ItemVibratePattern pattern : data.vibratePatterns) {
            pattern.updateAndValidate();
        }
        // Reference swap and flag are set together under the lock, so a save that holds the lock
        // writes either the old data or the new.
        synchronized (list.lock) {
            list.listData = data;
            list.loaded = true;
        }
        // Called after the lock is released, since saveListSync takes it again; persisting the
        // created defaults at once means later loads read them instead of creating another.
        if (newDefaults) {
            saveListSync(list);
        }
    }

    /**
     * Writes the list
     *
     * @return True on success
     */
    public static boolean saveListSync(@NonNull ReminderList list) {
        // The write stays under the lock too, so two saves cannot interleave their bytes.
        synchronized (list.lock) {
            byte[] bytes = Serializer.serializeClass(list.listData, true);
            // False when serialization gives no bytes or when the writer reports failure by
            // returning null.
            return bytes != null && FileWriter.writeFile(FILE_NAME, bytes, FileLocation.INTERNAL) != null;
        }
    }

    public void loadReminderListSync() {
        loadListSync(this);
    }

    public void saveReminderListSync() {
        saveListSync(this);
    }

    /**
     * Reloads the list in the background; REMINDER_LIST_LOAD_PASS follows. Skipped while a save
     * runs, which would be overwritten by the older file.
     */
    public void loadReminderListAsync() {
        // Both fields are cleared by their tasks when done; while either is set a reload is
        // dropped, not queued.
        if (loadListTask == null && saveListTask == null) {
            loadListTask = new LoadReminderListTask(this);
            loadListTask.execute();
        }
    }

    /**
     * Saves the list in the background; REMINDER_LIST_SAVE_PASS or _FAIL follows. A save asked
     * for while one runs is done synchronously so no change is lost.
     */
    public void saveReminderListAsync() {
        // The synchronous fallback runs on the caller's thread and waits for the lock if the
        // running save holds it.
        if (saveListTask == null) {
            saveListTask = new SaveReminderListTask(this);
            saveListTask.execute();
        } else {
            saveListSync(this);
        }
    }

    /**
     * True once any load has finished, even one that found no file.
     */
    public boolean dataLoaded() {
        return loaded;
    }

    //Reminders

    @NonNull
    public ArrayList<ReminderItemData> getReminderData() {
        // Returns the live list itself, so callers see later changes, and edits made through it
        // are only written by the next save.
        return listData.reminderItemList;
    }

    @Nullable
    public ReminderItemData getReminderData(@Nullable String uniqueName) {
        synchronized (lock) {
            // Looking up and reading under one lock keeps the index pointing at the same entry
            // when get uses it.
            int index = indexOf(uniqueName);
            return index >= 0 ? listData.reminderItemList.get(index) : null;
        }
    }

    @NonNull
    public ArrayList<ReminderItemData> getReminderData(@NonNull ArrayList<String> uniqueNames) {
        ArrayList<ReminderItemData> list = new ArrayList<>();
        // Names with no stored reminder are skipped, so the result can be shorter than the input;
        // it keeps the input order.
        for (String uniqueName : uniqueNames) {
            ReminderItemData data = getReminderData(uniqueName);
            if (data != null) {
                list.add(data);
            }
        }
        return list;
    }

    /**
     * A working item on a copy of the stored reminder, null if absent
     */
    @Nullable
    public ReminderItem getReminderTemp(@NonNull String uniqueName) {
        ReminderItemData data = getReminderData(uniqueName);
        // The copy keeps edits on the returned item away from the stored entry until
        // saveReminderItem writes them back.
        return data != null ? new ReminderItem(data.copy()) : null;
    }

    /**
     * Writes a working item back in place of the stored reminder of its name (not saved to file)
     */
    public void saveReminderItem(@NonNull ReminderItem item) {
        synchronized (lock) {
            // An item whose name is no longer stored is dropped silently; a fresh copy is stored
            // so the caller can keep editing its item without touching the list.
            int index = indexOf(item.getUniqueName());
            if (index >= 0) {
                listData.reminderItemList.set(index, item.getData().copy());
            }
        }
    }

    private int indexOf(@Nullable String uniqueName) {
        for (int i = 0; i < listData.reminderItemList.size(); i++) {
            // Compares from the stored side, so a null argument just gives -1; callers hold the
            // lock, as the list could change between size and get.
            if (listData.reminderItemList.get(i).uniqueName.equals(uniqueName)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    public ReminderItemData getDefaultReminder() {
        // The live defaults object; newReminder copies it, so changes to it shape every reminder
        // made afterwards.
        return listData.defaultReminder;
    }

    /**
     * Replaces the defaults reminder (import) and saves
     */
    public void setDefaultReminder(@NonNull ReminderItemData data) {
        synchronized (lock) {
            // Stored as given, not copied; later changes the caller makes to that object also
            // change the defaults.
            listData.defaultReminder = data;
        }
        saveReminderListAsync();
    }

    /**
     * Adds a reminder with the defaults' settings, a new unique name and notification id, makes
     * it current, schedules it and saves the list
     *
     * @return The new current reminder
     */
    @NonNull
    public ReminderItem newReminder() {
        // Copy first so that newIdentity changes only the new reminder, never the defaults.
        ReminderItemData data = listData.defaultReminder.copy();
        data.newIdentity();
        addReminder(data);
        // A second copy becomes current, so edits to it leave the stored reminder, already
        // scheduled by addReminder, unchanged until saveCurrentReminder.
        currentReminder = new ReminderItem(data.copy());
        return currentReminder;
    }

    /**
     * Adds a copy of the reminder (not its log) at the end of the list, with a new unique name and notification id
     *
     * @return The copy's unique name, null when the reminder is absent
     */
    @Nullable
    public String duplicateReminder(@NonNull String uniqueName) {
        ReminderItemData original = getReminderData(uniqueName);
        if (original == null) {
            return null;
        }
        // The copy gets a fresh identity so its alarms, files and notification stay separate from
        // the original's.
        ReminderItemData data = original.copy();
        data.newIdentity();
        // The image file is named after the reminder, so it is copied under the new name; if
        // reading or writing fails, the copy has no image rather than pointing at the original's
        // file.
        if (original.image != null) {
            byte[] image = FileWriter.readFile("image_" + original.uniqueName, FileLocation.INTERNAL);
            if (image == null || FileWriter.writeFile("image_" + data.uniqueName, image, FileLocation.INTERNAL) == null) {
                data.image = null;
            }
        }
        addReminder(data);
        return data.uniqueName;
    }

    /**
     * Adds an imported reminder, replacing one of the same unique name
     */
    public void importReminder(@NonNull ReminderItemData data) {
        synchronized (lock) {
            // Removing first means addReminder appends, so a replaced reminder moves to the end of
            // the list.
            int index = indexOf(data.uniqueName);
            if (index >= 0) {
                listData.reminderItemList.remove(index);
            }
        }
        addReminder(data);
    }

    private void addReminder(@NonNull ReminderItemData data) {
        // Only the append is locked; the scheduling and saving below are not.
        synchronized (lock) {
            listData.reminderItemList.add(data);
        }
        // Wraps the stored object itself rather than a copy; commitSchedule then applies the
        // update, and location usage is recomputed for the new reminder.
        new ReminderItem(data).updateSchedule();
        Scheduler.commitSchedule(true);
        updateLocationUsage(false);
        saveReminderListAsync();
    }

    /**
     * Removes the reminder, its alarms, notification, log, alert times and image, and saves
     */
    public void deleteReminder(@NonNull String uniqueName) {
        // Looked up first so the notification id is still at hand after removal.
        ReminderItemData data = getReminderData(uniqueName);
        if (data == null) {
            return;
        }
        synchronized (lock) {
            // Removed by object, which takes out exactly the entry found above.
            listData.reminderItemList.remove(data);
        }
        // Clears the editor's copy; otherwise saveCurrentReminder, finding no stored entry of that
        // name, would add the deleted reminder back.
        if (currentReminder != null && currentReminder.getUniqueName().equals(uniqueName)) {
            currentReminder = null;
        }
        // Main, snooze and auto-snooze wakes are each keyed by the reminder's unique name, and all
        // are cancelled before the schedule is committed.
        Scheduler.cancelWake(uniqueName);
        Scheduler.cancelWakeSnooze(uniqueName);
        Scheduler.cancelWakeAutoSnooze(uniqueName);
        CurrentAlarmManager.getInstance().removeNotification(uniqueName);
        Notifier.dismissNotification(data.notificationId);
        Scheduler.commitSchedule(true);
        // Removes the files ReminderItem keeps for the reminder, then the image, which uses the
        // image_ naming seen in duplicateReminder.
        ReminderItem.deleteFiles(uniqueName);
        FileWriter.deleteFile("image_" + uniqueName, FileLocation.INTERNAL);
        // The deleted reminder may have been the last user of a location, so usage is recomputed
        // before saving.
        updateLocationUsage(false);
        saveReminderListAsync();
    }

    /**
     * Enables or disables the reminder, sets or cancels its alarm and saves
     */
    public void setReminderEnable(@NonNull String uniqueName, boolean enable) {
        ReminderItemData data = getReminderData(uniqueName);
        if (data == null) {
            return;
        }
        // Changes the stored entry directly, since getReminderData returns it and not a copy.
        data.enabled = enable;
        // Mirrors the flag into the editor's copy; otherwise a later saveCurrentReminder would
        // write the old flag back.
        if (currentReminder != null && currentReminder.getUniqueName().equals(uniqueName)) {
            currentReminder.getData().enabled = enable;
        }
        new ReminderItem(data).updateSchedule();
        Scheduler.commitSchedule(true);
        updateLocationUsage(false);
        saveReminderListAsync();
    }

    //Current (edited) reminder

    public boolean hasCurrentReminder() {
        return currentReminder != null;
    }

    /**
     * The edited reminder; null when hasCurrentReminder() is false
     */
    public ReminderItem getCurrentReminder() {
        return currentReminder;
    }

    /**
     * Makes a working copy of the reminder current
     */
    public void setCurrentReminder(@NonNull String uniqueName) {
        ReminderItemData data = getReminderData(uniqueName);
        // An unknown name clears the current reminder rather than keeping the previous one.
        currentReminder = data != null ? new ReminderItem(data.copy()) : null;
    }

    /**
     * Makes a working copy of the defaults reminder current (defaults editor)
     */
    public void setCurrentReminderDefault() {
        // The copy keeps the defaults' uniqueName, which is how saveCurrentReminder later tells it
        // apart from a reminder.
        currentReminder = new ReminderItem(listData.defaultReminder.copy());
    }

    /**
     * Stores the current reminder (or the defaults), reschedules it and saves the list
     *
     * @return False when nothing changed
     */
    public boolean saveCurrentReminder() {
        if (currentReminder == null) {
            return false;
        }
        ReminderItemData edited = currentReminder.getData();
        // The defaults are recognized only by unique name, so no reminder may share the defaults'
        // uniqueName.
        boolean isDefault = edited.uniqueName.equals(listData.defaultReminder.uniqueName);
        ReminderItemData stored = isDefault ? listData.defaultReminder : getReminderData(edited.uniqueName);
        // Comparing serialized bytes catches any field change. Changing only the title gives
        // different bytes and a save, while opening and closing the editor gives equal bytes and
        // returns false with no write. A null stored entry skips the test.
        if (stored != null && Arrays.equals(Serializer.serializeClass(stored, false), Serializer.serializeClass(edited, false))) {
            return false;
        }
        // Stores a copy, so further edits of the current reminder need another saveCurrentReminder
        // to take effect.
        ReminderItemData copy = edited.copy();
        synchronized (lock) {
            if (isDefault) {
                listData.defaultReminder = copy;
            } else {
                int index = indexOf(copy.uniqueName);
                if (index >= 0) {
                    listData.reminderItemList.set(index, copy);
                } else {
                    // With no entry of this name, the edit is appended as a new reminder.
                    listData.reminderItemList.add(copy);
                }
            }
        }
        // The defaults are a template only, so they are never scheduled and do not affect location
        // usage.
        if (!isDefault) {
            new ReminderItem(copy).updateSchedule();
            Scheduler.commitSchedule(true);
            updateLocationUsage(false);
        }
        saveReminderListAsync();
        return true;
    }

    /**
     * Posts a preview of the current reminder in the background
     */
    public void previewCurrent() {
        // Each call starts a separate task.
        new PostReminderTask(this).execute();
    }

    //Summaries

    /**
     * Rebuilds the summaries of all reminders
     */
    public void setReminderSummaryList() {
        // Built in a local list and assigned at the end, so getReminderSummaryList returns either
        // the old list or the whole new one.
        ArrayList<ReminderItemSummary> list = new ArrayList<>();
        synchronized (lock) {
            for (ReminderItemData data : listData.reminderItemList) {
                list.add(new ReminderItemSummary(data));
            }
        }
        summaryList = list;
    }

    @NonNull
    public ArrayList<ReminderItemSummary> getReminderSummaryList() {
        return summaryList;
    }

    //Scheduling

    /**
     * Time of the last alarm wake; before the first, the epoch (so the first wake plans anew)
     */
    @NonNull
    public DateTimeItem getLastWake() {
        return listData.lastWake != null ? listData.lastWake : UtilsTime.millisToDateTime(0);
    }

    public void logLastWake(@NonNull DateTimeItem dateTime) {
        // Set without the lock and not saved here; it reaches the file with the next save of the
        // list.
        listData.lastWake = dateTime;
    }

    /**
     * Plans every reminder's alert times anew from the start of today (background)
     */
    public void recalculateWakesSync() {
        // One instant for all reminders, so every plan starts from the same time.
        DateTimeItem now = UtilsTime.getDateTimeNow();
        // Iterates a copy so reminders added or removed meanwhile cannot break the loop with a
        // ConcurrentModificationException.
        for (ReminderItemData data : new ArrayList<>(listData.reminderItemList)) {
            new ReminderItem(data).recalculateAlertTimes(now);
        }
    }

    /**
     * Sets every reminder's next alarm after the time (background)
     */
    public void scheduleAllWakes(@NonNull DateTimeItem dateTime) {
        // Iterates a copy for the same reason; each reminder picks its next alarm after dateTime.
        for (ReminderItemData data : new ArrayList<>(listData.reminderItemList)) {
            new ReminderItem(data).rescheduleNextWake(dateTime);
        }
    }

    //Locations

    @NonNull
    public ArrayList<ItemLocation> getLocations() {
        return listData.locations;
    }

    @Nullable
    public ItemLocation getLocation(@Nullable String uniqueName) {
        // A null name matches nothing and gives null; callers that need the lock, such as
        // addLocation, hold it themselves.
        for (ItemLocation location : listData.locations) {
            if (location.uniqueName.equals(uniqueName)) {
                return location;
            }
        }
        return null;
    }

    public void addLocation(@NonNull ItemLocation location) {
        synchronized (lock) {
            // Check and add share the lock, so two adds of one uniqueName keep a single entry; a
            // duplicate is ignored, but the list is still saved.
            if (getLocation(location.uniqueName) == null) {
                listData.locations.add(location);
            }
        }
        saveReminderListAsync();
    }

    /**
     * Removes the location and its uniqueName from every reminder's location lists, then saves
     */
    public void deleteLocation(@NonNull ItemLocation location) {
        synchronized (lock) {
            // Removed by object equality, then the name is stripped from all six lists so no
            // reminder still refers to it.
            listData.locations.remove(location);
            for (ReminderItemData data : listData.reminderItemList) {
                data.locationAllowAny.remove(location.uniqueName);
                data.locationAllowAll.remove(location.uniqueName);
                data.locationDisallowAny.remove(location.uniqueName);
                data.locationDisallowAll.remove(location.uniqueName);
                data.locationTriggerAny.remove(location.uniqueName);
                data.locationTriggerAll.remove(location.uniqueName);
            }
        }
        saveReminderListAsync();
    }

    /**
     * Registers or drops the proximity alerts of every location by its use
     */
    public void updateLocationUsage(boolean force) {
        // force is passed through unchanged; the copy lets updateUsage run while the list changes.
        for (ItemLocation location : new ArrayList<>(listData.locations)) {
            location.updateUsage(force);
        }
    }

    //Custom icons

    @NonNull
    public ArrayList<ItemCustomIcon> getCustomIcons() {
        return listData.customIcons;
    }

    @Nullable
    public ItemCustomIcon getCustomIcon(@Nullable String uniqueName) {
        for (ItemCustomIcon icon : listData.customIcons) {
            if (icon.uniqueName.equals(uniqueName)) {
                return icon;
            }
        }
        return null;
    }

    /**
     * Writes the bitmap in the background; the icon is added when written
     */
    public void addCustomIconAsync(@NonNull ItemCustomIcon icon, @NonNull Bitmap bitmap) {
        // Nothing is added here; CustomIconWriteListener receives this list and the icon and
        // handles the result of the write, whose file name is the icon's uniqueName.
        new WriteImageAsync(icon.uniqueName, bitmap, FileLocation.INTERNAL, new CustomIconWriteListener(this, icon)).execute();
    }

    /**
     * Writes the bitmap and adds the icon now (import)
     */
    public void addCustomIconSync(@NonNull ItemCustomIcon icon, @NonNull Bitmap bitmap) {
        // The icon is listed only after its file is written; on a failed write nothing is added
        // and nothing is saved.
        if (FileWriter.writeImage(icon.uniqueName, bitmap, FileLocation.INTERNAL) != null) {
            synchronized (lock) {
                if (getCustomIcon(icon.uniqueName) == null) {
                    listData.customIcons.add(icon);
                }
            }
            saveReminderListAsync();
        }
    }

    /**
     * Removes the icon and its file; reminders using it fall back to the built-in icon
     */
    public void deleteCustomIcon(@NonNull String uniqueName) {
        // References are cleared even when the icon was not listed, then the file named by
        // uniqueName is deleted.
        synchronized (lock) {
            ItemCustomIcon icon = getCustomIcon(uniqueName);
            if (icon != null) {
                listData.customIcons.remove(icon);
            }
            for (ReminderItemData data : listData.reminderItemList) {
                if (uniqueName.equals(data.notificationCustomIcon)) {
                    data.notificationCustomIcon = null;
                }
            }
        }
        FileWriter.deleteFile(uniqueName, FileLocation.INTERNAL);
        saveReminderListAsync();
    }

    //Vibrate patterns

    @NonNull
    public ArrayList<ItemVibratePattern> getVibratePatterns() {
        return listData.vibratePatterns;
    }

    @NonNull
    public ItemVibratePattern[] getVibratePatternsArr() {
        // Sized to the list, so toArray fills and returns this array.
        return listData.vibratePatterns.toArray(new ItemVibratePattern[listData.vibratePatterns.size()]);
    }

    @Nullable
    public ItemVibratePattern getVibratePattern(@Nullable String uniqueName) {
        int index = getVibratePatternIndex(uniqueName);
        return index >= 0 ? listData.vibratePatterns.get(index) : null;
    }

    /**
     * -1 when absent; a null name matches nothing.
     */
    public int getVibratePatternIndex(@Nullable String uniqueName) {
        for (int i = 0; i < listData.vibratePatterns.size(); i++) {
            if (listData.vibratePatterns.get(i).uniqueName.equals(uniqueName)) {
                return i;
            }
        }
        return -1;
    }

    public void addVibratePattern(@NonNull ItemVibratePattern pattern) {
        synchronized (lock) {
            if (getVibratePattern(pattern.uniqueName) == null) {
                listData.vibratePatterns.add(pattern);
            }
        }
        saveReminderListAsync();
    }

    public void updateVibratePattern(@NonNull String uniqueName, @NonNull String name, @NonNull long[] pattern) {
        ItemVibratePattern item = getVibratePattern(uniqueName);
        // Edits the stored pattern in place; an unknown name is ignored and nothing is saved.
        if (item != null) {
            item.name = name;
            item.pattern = pattern;
            saveReminderListAsync();
        }
    }

    /**
     * Removes the pattern; reminders using it fall back to their built-in pattern
     */
    public void removeVibratePattern(@NonNull String uniqueName) {
        synchronized (lock) {
            ItemVibratePattern item = getVibratePattern(uniqueName);
            if (item != null) {
                listData.vibratePatterns.remove(item);
            }
            // References are cleared whether or not the pattern was found, as in deleteCustomIcon.
            for (ReminderItemData data : listData.reminderItemList) {
                if (uniqueName.equals(data.notificationCustomVibratePattern)) {
                    data.notificationCustomVibratePattern = null;
                }
            }
        }
        saveReminderListAsync();
    }

}
