/*
 * Wraps one static Otto bus so that every class in the app posts and subscribes through the same
 * instance. A post reaches only the objects registered at that moment, so each register call must
 * be paired with an unregister for the same object.
 */
package com.miravan.appbaselibrary;

import android.support.annotation.NonNull;

/**
 * Static facade over the one event bus of the app. Posts and registrations run on the main thread.
 */
public final class Bus {
    private static final com.squareup.otto.Bus BUS = new com.squareup.otto.Bus();

    private Bus() {
    }

    /**
     * Posts an enum event to every subscriber of its type.
     */
    public static void postEnum(@NonNull Enum event) {
        // An enum constant is dispatched by its enum class, so a subscriber takes the whole enum
        // as its parameter and switches on the value it receives.
        BUS.post(event);
    }

    /**
     * Posts any object to every subscriber of its type.
     */
    public static void postObject(@NonNull Object event) {
        BUS.post(event);
    }

    /**
     * Subscribes the object's @Subscribe methods.
     */
    public static void register(@NonNull Object subscriber) {
        BUS.register(subscriber);
    }

    /**
     * Reverse of register.
     */
    public static void unregister(@NonNull Object subscriber) {
        BUS.unregister(subscriber);
    }
}
