/*
 * Fragment dialog for editing a copy of a list of strings, shown as a ListView of item models with
 * a title and cancel, OK and add buttons. setData must run before onCreateView, which reads the
 * title and strings it stored. The adapter, the item models, the touch listener and the button
 * listeners all get this dialog and reach its views, adapter and callbacks through the static
 * accessors. Being a BaseDialogFragment, it dismisses itself whenever it is paused.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.EditTextListAddClickListener;
import unnamed.EditTextListAdapter;
import unnamed.EditTextListItem;
import unnamed.EditTextListNegativeClickListener;
import unnamed.EditTextListPositiveClickListener;
import unnamed.EditTextListTouchListener;

/**
 * Dialog to edit a list of strings
 */
public final class EditTextListDialog extends BaseDialogFragment {
    //Members
    private String title;
    private View.OnClickListener negativeClickListener;
    private EditTextListListener listener;

    private ArrayList<String> items = null;

    //Components
    private ListView listView;
    private EditTextListAdapter adapter = null;

    /**
     * Accessors used by the button listeners and the adapter
     */
    public static View.OnClickListener getNegativeClickListener(EditTextListDialog dialog) {
        return dialog.negativeClickListener;
    }

    public static View getContentView(EditTextListDialog dialog) {
        // This is the fragment's root view, which is null before onCreateView has run.
        return dialog.getView();
    }

    public static ListView getListView(EditTextListDialog dialog) {
        return dialog.listView;
    }

    public static EditTextListListener getPositiveListener(EditTextListDialog dialog) {
        return dialog.listener;
    }

    public static EditTextListAdapter getAdapter(EditTextListDialog dialog) {
        return dialog.adapter;
    }

    public final void setData(@NonNull String title, @NonNull ArrayList<String> items, @NonNull EditTextListListener listener, @Nullable View.OnClickListener negativeClickListener) {
        this.title = title;
        // The list is copied, so the models built from it are independent of the caller's list
        // object.
        this.items = new ArrayList<>(items);
        this.listener = listener;
        this.negativeClickListener = negativeClickListener;
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_text_list, container);
        listView = view.findViewById(R.id.list);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button ok = view.findViewById(R.id.btn_ok);
        Button neutral = view.findViewById(R.id.btn_neutral);
        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(title);
        // Touches anywhere on the dialog's root view go to a listener that holds this dialog.
        view.setOnTouchListener(new EditTextListTouchListener(this));

        // If setData never ran, items is null, the list stays empty and getAdapter returns null.
        if (items != null) {
            // The adapter works on one model per string, built by createItemModels, not on the
            // strings themselves.
            adapter = new EditTextListAdapter(this, getActivity(),
                    R.layout.dialog_edit_text_list_item,
                    createItemModels(items));
            listView.setAdapter(adapter);
        }

        cancel.setOnClickListener(new EditTextListNegativeClickListener(this));
        ok.setOnClickListener(new EditTextListPositiveClickListener(this));
        // The neutral button acts as the add action. negativeClickListener is not wired here and
        // is reachable only through its accessor.
        neutral.setOnClickListener(new EditTextListAddClickListener(this));

        return view;
    }

    /**
     * Converts a list of strings to a list of edit text list item models
     *
     * @param items the items as strings
     * @return the item models
     */
    @NonNull
    private List<EditTextListItem> createItemModels(@NonNull List<String> items) {
        // Builds one model per string, in the same order, each holding a reference to this dialog.
        // An empty list gives an empty model list.
        List<EditTextListItem> models = new ArrayList<>();
        for (String item : items) {
            models.add(new EditTextListItem(this, item));
        }
        return models;
    }

    /**
     * Callback
     */
    public interface EditTextListListener {
        void onPositive(@NonNull ArrayList<String> items);
    }

}
