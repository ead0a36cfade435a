/*
 * Builds the release notes AlertDialog from an inflated layout with upgrade, rate and translate
 * buttons, plus a titled OK button. All wiring happens in the constructor, so build only creates
 * the dialog. Each listener is given this builder, not the dialog. Whether the upgrade button
 * shows is decided once, at construction, from UtilsVersion.isPro().
 */
package com.miravan.appbaselibrary.dialogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.miravan.appbaselibrary.R;
import com.miravan.appbaselibrary.UtilsVersion;

import unnamed.ReleaseNotesOkClickListener;
import unnamed.ReleaseNotesProUpgradeClickListener;
import unnamed.ReleaseNotesRateClickListener;
import unnamed.ReleaseNotesTranslateClickListener;

/**
 * Builder for the release notes dialog, with buttons to upgrade, rate and translate
 */
public final class ReleaseNotesDialogBuilder {
    private AlertDialog.Builder dialogBuilder;

    private ReleaseNotesDialogBuilder(@NonNull Context context, int themeId) {
        dialogBuilder = new AlertDialog.Builder(context, themeId);
        // Inflated with no parent, since setView supplies the dialog's container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_release_notes, null);
        View upgrade = view.findViewById(R.id.btn_upgrade);
        // Pro users have nothing to upgrade to.
        upgrade.setVisibility(UtilsVersion.isPro() ? View.GONE : View.VISIBLE);
        // The listener is set even when the button is hidden; a GONE view gets no taps, so it only
        // fires for users who are not pro.
        upgrade.setOnClickListener(new ReleaseNotesProUpgradeClickListener(this));
        view.findViewById(R.id.btn_rate).setOnClickListener(new ReleaseNotesRateClickListener(this));
        view.findViewById(R.id.btn_translate).setOnClickListener(new ReleaseNotesTranslateClickListener(this));
        dialogBuilder.setTitle(R.string.dialogs_release_notes).setView(view).setPositiveButton(R.string.okay, new ReleaseNotesOkClickListener(this));
    }

    @NonNull
    public static ReleaseNotesDialogBuilder with(@NonNull Context context, int themeId) {
        return new ReleaseNotesDialogBuilder(context, themeId);
    }

    @NonNull
    public AlertDialog build() {
        return dialogBuilder.create();
    }
}
