// Stand-in for the AdMob AppLovin mediation adapter's app-open ad (not served): it holds the MAX ad it loads.
package com.google.ads.mediation.applovin;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;

public abstract class AppLovinWaterfallAppOpenAd implements MaxAdListener {
    public MaxAppOpenAd c;
}
