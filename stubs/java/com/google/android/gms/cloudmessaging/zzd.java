// Stand-in for Google Cloud Messaging's messenger wrapper (no Play services here): it keeps the binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
