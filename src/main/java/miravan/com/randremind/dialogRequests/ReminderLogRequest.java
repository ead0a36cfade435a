/*
 * Wraps a single ReminderLogDay, fixed at construction, so that one day's log can be passed along
 * as a dialog request.
 */
package miravan.com.randremind.dialogRequests;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.dialogRequests.AbstractDialogRequest;

import miravan.com.randremind.data.ReminderLogDay;

public final class ReminderLogRequest extends AbstractDialogRequest {
    public final ReminderLogDay reminderLogDay;

    public ReminderLogRequest(@NonNull final ReminderLogDay reminderLogDay) {
        this.reminderLogDay = reminderLogDay;
    }

}
