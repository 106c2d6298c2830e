/*
 * Answers each broadcast it receives by checking connectivity and calling exactly one of the
 * listener's two callbacks: onNetworkConnected when online, onNetworkLost otherwise.
 */
package com.jalnorex.slideshow.features.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectivityUtils;
import unnamed.ScreenCallbacks;

/**
 * Tells a screen, on each connectivity change, whether the device is now online.
 */
public final class ChangeInterNetBroadcast extends BroadcastReceiver {
    public final Context context;
    public final ScreenCallbacks listener;

    public ChangeInterNetBroadcast(Context context, ScreenCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The check uses the context given to the constructor, not the one the system passes to
        // onReceive.
        if (ConnectivityUtils.isOnline(this.context)) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkLost();
        }
    }
}
