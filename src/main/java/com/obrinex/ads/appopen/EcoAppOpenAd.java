package com.obrinex.ads.appopen;

import com.obrinex.ads.EcoFullScreenCallback;

/** The maker's house app-open ad: what its screen reports to while it is shown. */
public class EcoAppOpenAd {
    public EcoFullScreenCallback fullScreenCallback;
}
