/*
 * Receives billing callbacks from BillingManager and ignores both the failure and the result.
 */
package com.jalnorex.slideshow.features.onboarding;

import unnamed.BillingManager;

public final class BillingListener implements BillingManager.Listener {
    @Override
    public final void onBillingFailed() {}

    @Override
    public final void onBillingResult(boolean flag1, boolean flag2) {
    }
}
