/*
 * Forwards the time picker dialog's callback to the request's listener, passing on the hour and
 * minute.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;
import com.miravan.appbaselibrary.dialogRequests.TimePickerRequest;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class TimePickerTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final DialogBuildManager manager;
    final TimePickerRequest request;

    public TimePickerTimeSetListener(DialogBuildManager manager, TimePickerRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onTimeSet(@NonNull RadialPickerLayout radialPickerLayout, int hour, int minute, int second) {
        // The seconds value and the picker layout are dropped; the listener receives only the hour
        // and minute as given by the dialog.
        request.listener.onTimeSet(hour, minute);
    }
}
