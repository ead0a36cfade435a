/*
 * Stores the application context in a static field during onCreate, so static code can reach it
 * through getContext.
 */
package com.miravan.appbaselibrary.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The application; holds the application context for code that has no other context at hand.
 */
public class AppBase extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, the field is still null.
        context = getApplicationContext();
    }

    /**
     * The application context, valid from the application's start.
     */
    @NonNull
    public static Context getContext() {
        return context;
    }
}
