// Stand-in for Google Mobile Ads (no ad server here): see AdStandIn.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
