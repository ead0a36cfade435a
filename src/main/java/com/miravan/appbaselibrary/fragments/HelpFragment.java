/*
 * Shows a help screen whose buttons open tutorial, store, translation and pro links or the release
 * notes dialog, all handled by one click listener that dispatches on view id. Rate, translate and
 * pro upgrade first post a HelpEvent on the bus and then open their link. The pro upgrade button
 * is hidden for pro users, and the activity's fab is hidden once the view exists.
 */
package com.miravan.appbaselibrary.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miravan.appbaselibrary.Bus;
import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.Utils;
import com.miravan.appbaselibrary.UtilsVersion;
import com.miravan.appbaselibrary.dialogRequests.ReleaseNotesDialogRequest;

/**
 * App Base Library
 * Help screen: tutorial, rating, translation, release notes and pro upgrade links.
 */
public final class HelpFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "HelpFragment";

    /**
     * Posted before a help link opens.
     */
    public enum HelpEvent {
        GOTO_PRO_UPGRADE,
        GOTO_RATE,
        GOTO_TRANSLATE;

        public void post() {
            // Each constant posts itself, so callers write HelpEvent.GOTO_RATE.post().
            Bus.postEnum(this);
        }
    }

    @Override
    protected boolean showToolbarTitle() {
        return true;
    }

    @NonNull
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.help);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        view.findViewById(R.id.howToUseRead).setOnClickListener(this);
        view.findViewById(R.id.howToUseWatch).setOnClickListener(this);
        view.findViewById(R.id.btn_rate).setOnClickListener(this);
        view.findViewById(R.id.btn_translate).setOnClickListener(this);
        view.findViewById(R.id.btn_release_notes).setOnClickListener(this);
        View proUpgrade = view.findViewById(R.id.btn_pro_upgrade);
        proUpgrade.setOnClickListener(this);
        // Pro status is checked once, when the view is created, and the button keeps that
        // visibility for the life of this view.
        proUpgrade.setVisibility(UtilsVersion.isPro() ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    protected void afterViewCreated() {
        // Help offers no fab action, so the fab is hidden each time the view is created.
        hideFab();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids not matched below are ignored, and the two tutorial links post no event.
        if (id == R.id.howToUseRead) {
            Utils.openLink(getString(R.string.tutorial_link_read));
        } else if (id == R.id.howToUseWatch) {
            Utils.openLink(getString(R.string.tutorial_link_watch));
        } else if (id == R.id.btn_rate) {
            HelpEvent.GOTO_RATE.post();
            Utils.openLink(getString(R.string.store_link));
        } else if (id == R.id.btn_translate) {
            HelpEvent.GOTO_TRANSLATE.post();
            Utils.openLink(getString(R.string.help_link_translate));
        } else if (id == R.id.btn_pro_upgrade) {
            HelpEvent.GOTO_PRO_UPGRADE.post();
            Utils.openLink(getString(R.string.store_link_pro));
        } else if (id == R.id.btn_release_notes) {
            // Release notes open in a dialog through a request object rather than through a link.
            new ReleaseNotesDialogRequest().show();
        }
    }
}
