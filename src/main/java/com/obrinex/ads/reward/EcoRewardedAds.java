package com.obrinex.ads.reward;

import com.obrinex.ads.EcoFullScreenCallback;

/** The maker's house rewarded ad: what its screen reports to while it is shown. */
public class EcoRewardedAds {
    public EcoFullScreenCallback fullScreenCallback;
}
