/*
 * A dialog fragment for naming and editing a vibration pattern, held as a flat long array of
 * alternating pause and vibrate durations. setData stores the name, pattern and listener.
 * onCreateView splits the array into VibrateSegment rows shown by PatternAdapter, then wires the
 * add, cancel, confirm and test buttons, each given this fragment. Those listeners reach the
 * fragment's views and state through the static accessors. PatternAdapter.getPattern flattens the
 * rows back into the array form.
 */
package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miravan.appbaselibrary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.VibratePatternCancelClickListener;
import unnamed.VibratePatternConfirmClickListener;
import unnamed.VibratePatternTestClickListener;
import unnamed.VibrateSegment;
import unnamed.VibrateSegmentAddClickListener;
import unnamed.VibrateSegmentDeleteClickListener;
import unnamed.VibrateSegmentSeekListener;

/**
 * Dialog to name and edit a vibration pattern as a list of pause/vibrate segments
 */
public final class VibratePatternDialog extends BaseDialogFragment {
    /**
     * Longest pause or vibration of a segment, in ms.
     */
    private static final int MAX_DURATION = 2500;

    //Members
    private String name;
    /**
     * Stays null until setData runs; onCreateView builds no adapter while it is null.
     */
    private long[] pattern = null;
    private VibratePatternListener listener;

    //Components
    private EditText editText;
    /**
     * Stays null when no pattern was set, so getPatternAdapter can return null.
     */
    private PatternAdapter patternAdapter = null;

    /**
     * Accessors used by the button listeners
     */
    public static View getContentView(VibratePatternDialog dialog) {
        // Fragment.getView is null before onCreateView and after the view is destroyed.
        return dialog.getView();
    }

    public static EditText getEditText(VibratePatternDialog dialog) {
        return dialog.editText;
    }

    public static VibratePatternListener getListener(VibratePatternDialog dialog) {
        return dialog.listener;
    }

    public static PatternAdapter getPatternAdapter(VibratePatternDialog dialog) {
        return dialog.patternAdapter;
    }

    /**
     * Must run before onCreateView.
     *
     * @param name    the pattern's name, shown for editing
     * @param pattern pause, vibrate, pause, vibrate ... in ms (even length)
     */
    public void setData(@NonNull String name, @NonNull long[] pattern, @NonNull VibratePatternListener listener) {
        this.name = name;
        this.pattern = pattern;
        this.listener = listener;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fields are read from here on, so setData must already have run.
        View view = inflater.inflate(R.layout.dialog_vibrate_pattern, container);
        editText = view.findViewById(R.id.text1);
        editText.setText(name);
        ListView listView = view.findViewById(R.id.list);
        if (pattern != null) {
            List<VibrateSegment> segments = new ArrayList<>();
            // Reads pairs of (pause, vibrate), and an odd trailing value is dropped. For example,
            // {100, 200, 300, 400, 500} gives the segments (100 off, 200 on) and (300 off, 400
            // on).
            for (int i = 0; i + 1 < pattern.length; i += 2) {
                // Passes the odd-index (vibrate) value before the even-index (pause) one, the
                // reverse of the array order.
                segments.add(new VibrateSegment(this, pattern[i + 1], pattern[i]));
            }
            // getActivity supplies the adapter's context; the fragment is attached while its view
            // is being created.
            patternAdapter = new PatternAdapter(getActivity(), segments);
            listView.setAdapter(patternAdapter);
        }
        view.findViewById(R.id.btn_add).setOnClickListener(new VibrateSegmentAddClickListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new VibratePatternCancelClickListener(this));
        view.findViewById(R.id.btn_ok).setOnClickListener(new VibratePatternConfirmClickListener(this));
        // The neutral button carries the test listener.
        view.findViewById(R.id.btn_neutral).setOnClickListener(new VibratePatternTestClickListener(this));
        return view;
    }

    /**
     * Callback
     */
    public interface VibratePatternListener {
        void onConfirm(@NonNull String name, @NonNull long[] pattern);

        void onCancel();
    }

    /**
     * One row per segment: a pause and a vibrate slider and a delete button
     */
    public static final class PatternAdapter extends ArrayAdapter<VibrateSegment> {

        PatternAdapter(@NonNull Context context, @NonNull List<VibrateSegment> segments) {
            // ArrayAdapter keeps this list itself, so add and remove on the adapter change it and
            // the order getPattern reads.
            super(context, R.layout.dialog_vibrate_pattern_item, segments);
        }

        /**
         * The segments as pause, vibrate, pause, vibrate ... in ms.
         */
        @NonNull
        public long[] getPattern() {
            // Uses two slots per row. For example, rows (100 off, 200 on) and (300 off, 400 on)
            // give {100, 200, 300, 400}, and no rows give an empty array.
            long[] result = new long[getCount() * 2];
            for (int i = 0; i < getCount(); i++) {
                result[i * 2] = getItem(i).offDuration;
                result[i * 2 + 1] = getItem(i).onDuration;
            }
            return result;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row is rebound in full, including its delete listener, so nothing from
            // its earlier segment stays.
            View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.dialog_vibrate_pattern_item, parent, false);
            VibrateSegment segment = getItem(position);
            bind(row, R.id.off_seek, R.id.off_text, segment, false, segment.offDuration);
            bind(row, R.id.on_seek, R.id.on_text, segment, true, segment.onDuration);
            // A fresh delete listener on each bind ties the button to this row's current segment.
            row.findViewById(R.id.delete1).setOnClickListener(new VibrateSegmentDeleteClickListener(this, segment));
            return row;
        }

        private void bind(View row, int seekId, int textId, VibrateSegment segment, boolean on, long value) {
            SeekBar seekBar = row.findViewById(seekId);
            TextView text = row.findViewById(textId);
            // The old listener goes first so setting the value does not write into the row's
            // previous segment.
            seekBar.setOnSeekBarChangeListener(null);
            // Max is set before progress so that values up to MAX_DURATION aren't clamped to the
            // SeekBar default max of 100.
            seekBar.setMax(MAX_DURATION);
            // The bar is capped, but the label shows the true value: a stored 4000 gives a full
            // bar and the text 4000.
            seekBar.setProgress((int) Math.min(MAX_DURATION, value));
            text.setText(getContext().getString(on ? R.string.dialogs_vibrate_on_ms : R.string.dialogs_vibrate_off_ms, value));
            // The new listener is given the segment, which side it edits, and the label to update.
            seekBar.setOnSeekBarChangeListener(new VibrateSegmentSeekListener(segment, on, text));
        }
    }
}
