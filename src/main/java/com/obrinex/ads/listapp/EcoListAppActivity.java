/*
 * Builds a scrolling screen from EcoListAppAds.showing. Each app gets a title, a description and a
 * call-to-action button that opens its tracking link. Colours come from the builder's colour
 * strings, and each null string falls back to a built-in default. A back press is handed to
 * EcoListAppExKt.handleListAppCallback when an ad set is stored. The screen records the shown
 * position and item count through handleItemEvent.
 */
package com.obrinex.ads.listapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrinex.ads.model.response.App;

import kotlin.Unit;

/** The screen that shows the house list of apps, in the colours its builder set. */
public class EcoListAppActivity extends Activity {
    /** The app of the list now shown, and how many the list holds. */
    public int currentItem;
    public int itemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EcoListAppAds ads = EcoListAppAds.showing;
        // When no list is stored, the screen finishes before any layout is built.
        if (ads == null) {
            finish();
            return;
        }
        EcoListAppAds.Builder style = ads.builder;
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Example: a backGroundColor of "#FF0000" gives red, and a null one gives black.
        list.setBackgroundColor(color(style.backGroundColor, Color.BLACK));
        for (App app : ads.apps) {
            TextView title = new TextView(this);
            title.setText(app.getAppTitle());
            title.setTextColor(color(style.titleColor, Color.WHITE));
            title.setBackgroundColor(color(style.headerColor, Color.DKGRAY));
            TextView description = new TextView(this);
            description.setText(app.getAppDescription());
            description.setTextColor(color(style.descriptionColor, Color.LTGRAY));
            Button cta = new Button(this);
            cta.setText(app.getCtaContent());
            cta.setTextColor(color(style.ctaTextColor, Color.BLACK));
            cta.setBackgroundColor(color(style.ctaBackGroundColor, Color.WHITE));
            // Each lambda captures its own app, so each button opens the link of the app it sits
            // under.
            cta.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLinkTracking()))));
            list.addView(title);
            list.addView(description);
            list.addView(cta);
        }
        // The vertical list sits inside a ScrollView so that a long list can scroll.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        // The screen starts at item 0. With an empty app list, the count is 0 and only the empty
        // scroll view shows.
        handleItemEvent(this, 0, ads.apps.size());
    }

    @Override
    public void onBackPressed() {
        EcoListAppAds ads = EcoListAppAds.showing;
        if (ads != null) {
            EcoListAppExKt.handleListAppCallback(ads, this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only null
     * takes the fallback.
     */
    private static int color(String value, int fallback) {
        return value == null ? fallback : Color.parseColor(value);
    }

    /** The list moved: the screen keeps which app is shown of how many. */
    public static Unit handleItemEvent(EcoListAppActivity activity, Integer position, Integer count) {
        // Both arguments are unboxed here, so a null position or count throws
        // NullPointerException.
        activity.currentItem = position;
        activity.itemCount = count;
        return Unit.INSTANCE;
    }
}
