/*
 * Stand-in for com.flask.colorpicker.builder.ColorPickerDialogBuilder of the QuadFlask colour
 * picker library (not served on Maven Central): instead of a colour wheel it shows a plain grid of
 * colour swatches and calls the same listeners.
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an AlertDialog with colour swatches; a tap selects one, the positive button reports it.
 */
public class ColorPickerDialogBuilder {
    private static final int[] BASE_COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFFFFFFFF, 0xFF9E9E9E};
    private static final int COLUMNS = 6;

    private final AlertDialog.Builder builder;
    private final List<View> swatches = new ArrayList<>();
    private int selectedColor = Color.WHITE;
    private boolean lightness = false;
    private OnColorSelectedListener selectedListener = null;

    private ColorPickerDialogBuilder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /**
     * Offers a lighter and a darker shade of every colour as well.
     */
    public ColorPickerDialogBuilder showLightnessSlider(boolean showLightnessSlider) {
        // In this stub the flag only adds a half-white and a half-black blend beside each base
        // colour when build() runs. The library instead adds a lightness slider to the dialog.
        lightness = showLightnessSlider;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        Context context = builder.getContext();
        List<Integer> colors = new ArrayList<>();
        for (int color : BASE_COLORS) {
            if (lightness) {
                colors.add(blend(color, Color.WHITE));
            }
            colors.add(color);
            if (lightness) {
                colors.add(blend(color, Color.BLACK));
            }
        }
        // The initial colour is offered first when it is none of the swatches.
        if (!colors.contains(selectedColor)) {
            colors.add(0, selectedColor);
        }
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        int margin = size / 8;
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        LinearLayout row = null;
        for (int i = 0; i < colors.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            View swatch = new View(context);
            swatch.setTag(colors.get(i));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select((Integer) v.getTag());
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
            swatches.add(swatch);
        }
        builder.setView(grid);
        mark();
        return builder.create();
    }

    private void select(int color) {
        selectedColor = color;
        mark();
        if (selectedListener != null) {
            selectedListener.onColorSelected(color);
        }
    }

    /**
     * Draws each swatch as a circle; the selected one gets a ring.
     */
    private void mark() {
        for (View swatch : swatches) {
            int color = (Integer) swatch.getTag();
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            circle.setStroke(color == selectedColor ? 6 : 1, Color.DKGRAY);
            swatch.setBackground(circle);
        }
    }

    private static int blend(int color, int with) {
        return Color.rgb((Color.red(color) + Color.red(with)) / 2, (Color.green(color) + Color.green(with)) / 2, (Color.blue(color) + Color.blue(with)) / 2);
    }
}
