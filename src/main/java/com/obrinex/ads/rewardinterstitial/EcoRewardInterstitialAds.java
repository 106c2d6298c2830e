package com.obrinex.ads.rewardinterstitial;

import com.obrinex.ads.EcoFullScreenCallback;

/** The maker's house rewarded interstitial: what its screen reports to while it is shown. */
public class EcoRewardInterstitialAds {
    public EcoFullScreenCallback fullScreenCallback;
}
