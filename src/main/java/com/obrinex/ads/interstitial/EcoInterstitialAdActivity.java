/*
 * Builds the interstitial's layout in code from the ad stored in EcoInterstitialAd.showing,
 * because the Intent carries no extras. The activity registers itself as the ad's showingActivity
 * so that close() can finish it. The close button and the back press both go through
 * handleAdCallback, which clears that field, finishes the screen and reports the dismissal to
 * fullScreenCallback.
 */
package com.obrinex.ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.ads.dialogs.BottomSheetInfoAds;

import kotlin.Unit;

/** The screen that shows a house interstitial: the app, its call to action, "about this ad" and close. */
public class EcoInterstitialAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EcoInterstitialAd ad = EcoInterstitialAd.showing;
        // When showing is null, as in a fresh process, or the ad has no app, the screen finishes
        // at once and no callback is told.
        if (ad == null || ad.app == null) {
            finish();
            return;
        }
        // This lets EcoInterstitialAd.close() finish this screen from outside.
        ad.showingActivity = this;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        Button close = new Button(this);
        close.setId(R.id.ads_interstitial_close);
        close.setText(R.string.ads_interstitial_close);
        close.setOnClickListener(v -> handleAdCallback(ad, this));
        TextView info = new TextView(this);
        info.setId(R.id.ads_interstitial_info);
        info.setText(R.string.ads_about_this_ad);
        info.setTextColor(Color.LTGRAY);
        // The sheet gets the ad's info callback, so "remove ads" reaches the screen that set it.
        // The interstitial itself stays open under the sheet.
        info.setOnClickListener(v -> new BottomSheetInfoAds(this, ad.infoAdCallback).show());
        TextView title = new TextView(this);
        title.setText(ad.app.getAppTitle());
        title.setTextColor(Color.WHITE);
        TextView description = new TextView(this);
        description.setText(ad.app.getAppDescription());
        description.setTextColor(Color.LTGRAY);
        Button cta = new Button(this);
        cta.setText(ad.app.getCtaContent());
        // Opens the app's tracking link without closing the ad or telling fullScreenCallback.
        cta.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.app.getLinkTracking()))));
        layout.addView(close);
        layout.addView(info);
        layout.addView(title);
        layout.addView(description);
        layout.addView(cta);
        setContentView(layout);
        // "Showed" is reported only after the content view is set, once for each onCreate that
        // finds a loaded ad.
        if (ad.fullScreenCallback != null) {
            ad.fullScreenCallback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onBackPressed() {
        // With no ad stored, back falls through to the default behaviour, which finishes the
        // screen.
        EcoInterstitialAd ad = EcoInterstitialAd.showing;
        if (ad != null) {
            handleAdCallback(ad, this);
        } else {
            super.onBackPressed();
        }
    }

    /** The ad is closed: the screen finishes and the ad's callback hears it dismissed. */
    public static Unit handleAdCallback(EcoInterstitialAd ad, EcoInterstitialAdActivity activity) {
        // Clearing this first means a later close() does not try to finish the screen again. The
        // static showing field is left as it is.
        ad.showingActivity = null;
        activity.finish();
        if (ad.fullScreenCallback != null) {
            ad.fullScreenCallback.onAdDismissedFullScreenContent();
        }
        return Unit.INSTANCE;
    }
}
