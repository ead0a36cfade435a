/*
 * Receives the colour picker's selection callback; onColorSelected does nothing with the chosen
 * colour value.
 */
package unnamed;

import com.flask.colorpicker.OnColorSelectedListener;
import com.miravan.appbaselibrary.activityHandlers.DialogBuildManager;

public class ColorSelectedListener implements OnColorSelectedListener {
    final DialogBuildManager manager;

    public ColorSelectedListener(DialogBuildManager manager) {
        this.manager = manager;
    }

    @Override
    public void onColorSelected(int selectedColor) {
    }
}
