// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class q8 {
    public static void a(q8 owner, AppLovinPostbackListener listener, String url, boolean success, String message, String details) {
    }
}
