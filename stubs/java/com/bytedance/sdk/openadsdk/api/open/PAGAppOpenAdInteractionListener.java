// Stand-in for Pangle (no ad server here): loads and shows go through AdStandIn, the switch and
// delivery that the ad networks' stand-ins share.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
