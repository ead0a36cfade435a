/*
 * Gathers version facts and the pro gate: whether the upgrade is bought, the pro badge, the
 * installed version name, and the messages shown when a permission is denied or a feature needs
 * pro. The messages are built from string resources and handed to SnackbarRequest or
 * PromptDialogRequest, whose execute and show calls do the displaying. The upgrade popups share
 * one builder that differs only in its content text.
 */
package com.miravan.appbaselibrary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.miravan.appbaselibrary.activityHandlers.SnackbarRequest;
import com.miravan.appbaselibrary.app.AppBase;
import com.miravan.appbaselibrary.dialogRequests.PromptDialogRequest;
import com.miravan.billing.BillingStandIn;

import unnamed.EmptyDialogClickListener;
import unnamed.OpenSettingsClickListener;
import unnamed.UpgradeProClickListener;

/**
 * App Base Library
 * Version facts and the pro gate.
 */
public final class UtilsVersion {

    private UtilsVersion() {}

    /**
     * True when the pro upgrade is bought (asks the billing service).
     */
    public static boolean isPro() {
        // Nothing is cached here, so every call asks again. Callers that gate a screen should read
        // this value each time rather than keep it.
        return BillingStandIn.isProPurchased();
    }

    /**
     * The badge shown beside pro-only options.
     */
    @DrawableRes
    public static int getProIcon() {
        return UtilsIcon.getIconAuto(UtilsIcon.Icon.PRO);
    }

    /**
     * The version name of the installed app, null when unknown.
     */
    @Nullable
    public static String getVersionName() {
        Context context = AppBase.getContext();
        try {
            // Flag 0 asks for the basic package info only. A NameNotFoundException for the app's
            // own package ends in null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Tells that a permission was denied; with rationale, why the app needs it.
     */
    public static void showPermDeniedSnackbar(boolean rationale) {
        // The rationale text is chosen when the user should be told why the permission is needed.
        // The settings action lets the user grant the permission from there.
        String text = AppBase.getContext().getString(rationale ? R.string.permission_rationale : R.string.permission_denied);
        new SnackbarRequest(text, SnackbarRequest.SnackBarDuration.LONG)
                .setAction(AppBase.getContext().getString(R.string.settings), new OpenSettingsClickListener()).execute();
    }

    /**
     * Popup telling that the feature needs pro, with an upgrade button.
     */
    public static void showProPopup() {
        showUpgradePopup(R.string.feature_requires_pro);
    }

    /**
     * Popup telling that the free version's limit is reached, with an upgrade button.
     */
    public static void showProPopupLimited() {
        showUpgradePopup(R.string.feature_requires_pro_limited);
    }

    private static void showUpgradePopup(int contentRes) {
        Context context = AppBase.getContext();
        // The arguments are in this order: title, content, the upgrade listener with its label,
        // then a listener and the cancel label for the negative button.
        new PromptDialogRequest(context.getString(R.string.pro_feature), context.getString(contentRes),
                new UpgradeProClickListener(), context.getString(R.string.upgrade),
                new EmptyDialogClickListener(), context.getString(R.string.cancel)).show();
    }
}
