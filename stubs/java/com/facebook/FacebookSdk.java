// Stand-in for the Facebook SDK's entry point (no Facebook service here): it only keeps the
// application id it is given.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void sdkInitialize(Context context) {
    }
}
