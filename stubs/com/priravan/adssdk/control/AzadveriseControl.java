package com.priravan.adssdk.control;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's entry point (an outside library that cannot be had here). It loads no
 * ad and uses no network: it fills the views with a placeholder and shows the container.
 */
public final class AzadveriseControl {
    private static AzadveriseControl instance;

    private AzadveriseControl() {}

    public static AzadveriseControl getInstance() {
        if (instance == null) {
            instance = new AzadveriseControl();
        }
        return instance;
    }

    /**
     * Shows a placeholder text-link ad in the container.
     */
    public void azInitTextLink(Activity activity, LinearLayout container, TextView textView, ImageView imageView) {
        textView.setText("Ad placeholder");
        imageView.setImageResource(activity.getApplicationInfo().icon);
        container.setVisibility(View.VISIBLE);
    }
}
