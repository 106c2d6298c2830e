// Stand-in for Pangle (no ad server here): loads and shows go through AdStandIn, the switch and
// delivery that the ad networks' stand-ins share.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import com.google.android.gms.ads.AdStandIn;

public final class PAGSdk {
    private static boolean initSuccess;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        AdStandIn.post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
