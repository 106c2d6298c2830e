package com.obrinex.ads.floatad.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.ads.model.response.FloatAdResponse;
import com.obrinex.ads.offline.OfflineAd;

import kotlin.Unit;

/** The house floating ad: shows the ad it got, online or offline, and opens its app when tapped. */
public class ResourceAdView extends FrameLayout {
    public FloatAdResponse floatAd;
    public OfflineAd offlineAd;

    public ResourceAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An online ad came: the view shows. */
    public static void showFloatAd(ResourceAdView view, FloatAdResponse response) {
        view.floatAd = response;
        view.offlineAd = null;
        view.setVisibility(View.VISIBLE);
    }

    /** An offline ad came: the view shows. */
    public static void showOfflineAd(ResourceAdView view, OfflineAd ad) {
        view.offlineAd = ad;
        view.setVisibility(View.VISIBLE);
    }

    public static Unit handleFloatAdCallback(ResourceAdView view, FloatAdResponse response) {
        showFloatAd(view, response);
        return Unit.INSTANCE;
    }

    public static Unit handleOfflineAdCallback(ResourceAdView view, OfflineAd ad) {
        showOfflineAd(view, ad);
        return Unit.INSTANCE;
    }

    /** Tapped: the shown offline ad's app opens at its tracking link. */
    public static Unit handleContextCallback(Context context, ResourceAdView view) {
        if (view.offlineAd != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(view.offlineAd.getApp().getLinkTracking()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
