/*
 * Fragment dialog that shows an editable copy of a list of TimeItem values with a title and
 * cancel, OK and add buttons. setData must run before onCreateView, which reads the title and
 * times it stored. The adapter and the button listeners get this dialog and reach its root view,
 * list, adapter and callbacks through the static accessors. Being a BaseDialogFragment, it
 * dismisses itself whenever it is paused.
 */
package com.miravan.appbaselibrary.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.time.TimeItem;

import java.util.ArrayList;

import unnamed.EditTimesListAddClickListener;
import unnamed.EditTimesListAdapter;
import unnamed.EditTimesListNegativeClickListener;
import unnamed.EditTimesListPositiveClickListener;

/**
 * Dialog to show a list of times
 */
public final class EditTimesListDialog extends BaseDialogFragment {
    //Members
    private String title;
    private View.OnClickListener negativeClickListener;
    private EditTimesListListener listener;

    private ArrayList<TimeItem> times = null;

    //Components
    private ListView listView;
    private EditTimesListAdapter adapter = null;

    /**
     * Accessors used by the button listeners and the adapter
     */
    public static View.OnClickListener getNegativeClickListener(EditTimesListDialog dialog) {
        return dialog.negativeClickListener;
    }

    public static View getContentView(EditTimesListDialog dialog) {
        // This is the fragment's root view, which is null before onCreateView has run.
        return dialog.getView();
    }

    public static ListView getListView(EditTimesListDialog dialog) {
        return dialog.listView;
    }

    public static EditTimesListListener getPositiveListener(EditTimesListDialog dialog) {
        return dialog.listener;
    }

    public static EditTimesListAdapter getAdapter(EditTimesListDialog dialog) {
        return dialog.adapter;
    }

    public final void setData(@NonNull String title, @NonNull ArrayList<TimeItem> items, @NonNull EditTimesListListener listener, @Nullable View.OnClickListener negativeClickListener) {
        this.title = title;
        // The list is copied, so the adapter is given this copy and not the caller's list.
        this.times = new ArrayList<>(items);
        this.listener = listener;
        this.negativeClickListener = negativeClickListener;
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_times_list, container);
        listView = view.findViewById(R.id.list);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button ok = view.findViewById(R.id.btn_ok);
        Button neutral = view.findViewById(R.id.btn_neutral);
        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(title);

        // If setData never ran, times is null, no adapter is set and getAdapter returns null.
        if (times != null) {
            adapter = new EditTimesListAdapter(this, getActivity(), R.layout.dialog_edit_times_list_item, times);
            listView.setAdapter(adapter);
        }

        cancel.setOnClickListener(new EditTimesListNegativeClickListener(this));
        // The cancel and OK listeners both receive this dialog and read the callbacks through the
        // accessors.
        ok.setOnClickListener(new EditTimesListPositiveClickListener(this));
        // The neutral button is wired as the add action; negativeClickListener may be null.
        neutral.setOnClickListener(new EditTimesListAddClickListener(this));

        return view;
    }

    /**
     * Callback
     */
    public interface EditTimesListListener {
        void onPositive(@NonNull ArrayList<TimeItem> items);
    }

}
