/*
 * Fragment dialog that shows an editable copy of a list of SoundItem entries, with a title and
 * cancel, OK and neutral buttons. setData must run before the view is created, because
 * onCreateView reads the title and items it stores. The adapter and the three button listeners get
 * this dialog and reach its list, adapter, position, items and callbacks through the static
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
import com.miravan.appbaselibrary.items.SoundItem;

import java.util.ArrayList;

import unnamed.EditSoundListAdapter;
import unnamed.EditSoundListCancelListener;
import unnamed.EditSoundListNeutralListener;
import unnamed.EditSoundListOkListener;

/**
 * Dialog to show a list of sounds
 */
public class EditSoundListDialog extends BaseDialogFragment {
    //Members
    private String title;
    private View.OnClickListener neutralClickListener;
    private EditSoundListListener listener;

    private int position;
    private ArrayList<SoundItem> items = null;

    //Components
    private ListView listView;
    private EditSoundListAdapter adapter = null;

    /**
     * Accessors used by the button listeners and the adapter
     */
    public static View.OnClickListener getNeutralClickListener(EditSoundListDialog dialog) {
        return dialog.neutralClickListener;
    }

    public static ListView getListView(EditSoundListDialog dialog) {
        return dialog.listView;
    }

    public static EditSoundListListener getListener(EditSoundListDialog dialog) {
        return dialog.listener;
    }

    public static EditSoundListAdapter getAdapter(EditSoundListDialog dialog) {
        return dialog.adapter;
    }

    public static int getPosition(EditSoundListDialog dialog) {
        return dialog.position;
    }

    public static ArrayList<SoundItem> getItems(EditSoundListDialog dialog) {
        return dialog.items;
    }

    public final void setData(@NonNull String title, int position, @NonNull ArrayList<SoundItem> items, @NonNull EditSoundListListener listener, @Nullable View.OnClickListener neutralClickListener) {
        this.title = title;
        // This class never reads position itself; it only hands it out through getPosition.
        this.position = position;
        // The list is copied, so the adapter is given this copy and not the caller's list.
        this.items = new ArrayList<>(items);
        this.listener = listener;
        this.neutralClickListener = neutralClickListener;
    }

    @Override
    public final
    @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_sound_list, container);
        listView = view.findViewById(R.id.list);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button ok = view.findViewById(R.id.btn_ok);
        Button neutral = view.findViewById(R.id.btn_neutral);

        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(title);

        // If setData never ran, items is null, no adapter is set and getAdapter returns null.
        if (items != null) {
            adapter = new EditSoundListAdapter(this, getActivity(), R.layout.dialog_edit_sound_list_item, items);
            listView.setAdapter(adapter);
        }

        cancel.setOnClickListener(new EditSoundListCancelListener(this));
        ok.setOnClickListener(new EditSoundListOkListener(this));
        // All three buttons get a listener, even when neutralClickListener is null.
        neutral.setOnClickListener(new EditSoundListNeutralListener(this));

        return view;
    }

    /**
     * Callback
     */
    public interface EditSoundListListener {
        void onPositive(@NonNull ArrayList<SoundItem> items);
    }

}
