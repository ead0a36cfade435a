/*
 * Small static helpers that depend on the app Context from AppBase: they make random ids, read the
 * package name, test list membership, open links or this app's settings page, share a file and
 * parse numbers. Every activity start goes through the private startActivity helper. That helper
 * adds the new-task flag and ignores the case where no app handles the intent.
 */
package com.miravan.appbaselibrary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.miravan.appbaselibrary.app.AppBase;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * App Base Library
 * General helpers: ids, links, sharing and parsing.
 */
public final class Utils {

    private Utils() {}

    /**
     * A new random id, safe to use in file names.
     */
    @NonNull
    public static String generateUniqueString() {
        return UUID.randomUUID().toString();
    }

    /**
     * The package name of the app.
     */
    @NonNull
    public static String getPackage() {
        return AppBase.getContext().getPackageName();
    }

    /**
     * True when the list holds the value; a null list holds nothing.
     */
    public static boolean isInArray(@Nullable String value, @Nullable ArrayList<String> list) {
        // contains compares with equals, so a null value matches only when the list holds a null
        // element.
        return list != null && list.contains(value);
    }

    /**
     * Opens the link in the browser or the app that handles it.
     */
    public static void openLink(@NonNull String link) {
        // The link is parsed as it stands, so text without a scheme may find no handler, and then
        // nothing opens.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Opens the system settings page of this app (e.g. to grant a denied permission).
     */
    public static void openSettingsPage() {
        // fromParts builds a package-scheme Uri from this app's package name, which is the form
        // the application-details settings screen expects.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackage(), null)));
    }

    /**
     * Shares a file through a chooser. A file Uri is handed on as a FileProvider Uri (authority
     * package + ".fileprovider").
     */
    public static void shareStream(@NonNull String title, @NonNull Uri uri, @NonNull String mimeType) {
        Context context = AppBase.getContext();
        // A raw file Uri is converted because other apps cannot be handed this app's file paths
        // directly. FileProvider needs a provider declared under exactly this authority and a path
        // that covers the file, or getUriForFile throws. Uris with any other scheme are passed
        // through unchanged.
        if ("file".equals(uri.getScheme())) {
            uri = FileProvider.getUriForFile(context, getPackage() + ".fileprovider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // This flag gives the receiving app read access to the content Uri for as long as its
        // activity is running.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Parses a number; returns the fallback when the text is not one.
     */
    public static double stringToDouble(@Nullable String text, double fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            // The text is trimmed before parsing, so " 3.5 " gives 3.5 while "abc" gives the
            // fallback. parseDouble also accepts forms such as "1e3" and "NaN".
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Starts an activity from the app context; nothing happens when no app handles the intent.
     */
    private static void startActivity(@NonNull Intent intent) {
        // The app Context may not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppBase.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing can open it.
        }
    }
}
