// Stand-in for Google Mobile Ads' internal ad size parcel (not served): handed on, never read here.
package com.google.android.gms.ads.internal.client;

public final class zzr {
}
