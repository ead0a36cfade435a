/*
 * A Robolectric shadow whose three ZoomButtonsController methods have empty bodies, so enabling
 * the buttons or setting their visibility on the controller has no effect during tests.
 */
package miravan.com.randremind;

import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side shadow that lets osmdroid's MapView build its zoom controller under Robolectric.
 */
@Implements(ZoomButtonsController.class)
public class ShadowZoomButtonsController {

    @Implementation
    protected void setZoomInEnabled(boolean enabled) {
    }

    @Implementation
    protected void setZoomOutEnabled(boolean enabled) {
    }

    @Implementation
    protected void setVisible(boolean visible) {
    }
}
