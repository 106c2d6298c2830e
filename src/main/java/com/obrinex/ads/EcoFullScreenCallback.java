package com.obrinex.ads;

/**
 * What a house full-screen ad reports while it is shown: shown, dismissed, or failed to show with
 * a message. The screen that shows the ad overrides what it needs.
 */
public class EcoFullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(String message) {
    }
}
