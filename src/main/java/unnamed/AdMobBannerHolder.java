/*
 * Loads banner ads and shows them in a host BannerView. The banner type picks both the request
 * extras and the ad size. loadAd starts a load on a new AdView, makes it current and destroys the
 * previous one. attachAdView moves the current view into a white, gray-bordered RelativeLayout and
 * makes that container the host's only child; the container is built once and reused across hosts.
 * destroy releases both AdView fields and clears the other references before the base class
 * cleanup runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.base.BaseAdGlobal;
import com.obrinex.libads.utils.BannerAdType;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/** Loads a banner AdView and shows it inside a bordered container. */
public final class AdMobBannerHolder extends BaseAdGlobal {
    public AdMobBannerHolder(Context context) { super(context); }

    /**
     * Drives both the collapsible extra in buildAdRequest and the size in resolveAdSize, so it
     * must be set before loadAd: switching on a null enum throws NullPointerException.
     */
    public BannerAdType adType;
    public BannerAdHelper adHelper;
    public BannerAdInvoker adTracker;
    public AdView adView;
    /**
     * destroy destroys this view without first detaching it from a parent, unlike adView.
     */
    public AdView pendingAdView;
    /**
     * The first attachAdView creates this, and later calls reuse it, so its padding and border are
     * built only once.
     */
    public RelativeLayout container;
    /**
     * A weak reference to the host last attached to, so this holder does not keep that view alive.
     */
    public WeakReference containerRef;

    /**
     * Only the two collapsible types add a collapsible extra, set to top or bottom; every other
     * type yields a request with no network extras, because the empty bundle is never added.
     */
    public final BannerRequest buildAdRequest() {
        AbstractCodedWriter builder = new BannerRequestBuilder((byte) 1);
        Bundle networkExtras = new Bundle();
        switch (adType) {
            case COLLAPSIBLE_TOP:
                networkExtras.putString("collapsible", "top");
                break;
            case COLLAPSIBLE_BOTTOM:
                networkExtras.putString("collapsible", "bottom");
                break;
            default:
                break;
        }
        if (!networkExtras.isEmpty()) {
            builder.addNetworkExtras(networkExtras);
        }
        return new BannerRequest(builder);
    }

    /**
     * The three fixed types map straight to their sizes. INLINE derives a size from the host's
     * measured dimensions, and every other type gets an adaptive size for the full screen width.
     */
    public final BannerSize resolveAdSize(BannerView host) {
        switch (adType) {
            case BANNER:
                return BannerSize.BANNER;
            case LARGE_BANNER:
                return BannerSize.LARGE_BANNER;
            case MEDIUM_RECTANGLE:
                return BannerSize.MEDIUM_RECTANGLE;
            case INLINE: {
                int widthPx = host.getMeasuredWidth();
                int heightPx = host.getMeasuredHeight();
                float density = getContext().getResources().getDisplayMetrics().density;
                int widthDp;
                if (widthPx > 0) {
                    // Pixels become dp by truncation: 1080 px at density 2.75 is 392.7, giving 392
                    // dp.
                    widthDp = (int) (widthPx / density);
                } else {
                    // Not measured yet: use the adaptive width for the screen width
                    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                    int screenWidthDp = (int) (metrics.widthPixels / metrics.density);
                    widthDp = BannerSize.adaptiveForWidth(getContext(), screenWidthDp).width;
                }
                int heightDp = heightPx > 0 ? (int) (heightPx / density) : 0;

                if (heightDp > 0) {
                    // Height known: inline adaptive size capped at that height.
                    BannerSize inline = new BannerSize(widthDp, 0);
                    inline.maxHeight = heightDp;
                    inline.isInlineAdaptive = true;
                    // Heights under 32 dp only log a warning and the inline size is still
                    // returned, so a 30 dp limit stays 30 dp.
                    if (heightDp < 32) {
                        AdLog.logWarning("The maximum height set for the inline adaptive ad size was " + heightDp
                                + " dp, which is below the minimum recommended value of 32 dp.");
                    }
                    return inline;
                }
                // Height unknown: fall back to an adaptive size for the width.
                return BannerSize.adaptiveForWidth(getContext(), widthDp);
            }
            default: {
                DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                // For example, 1440 px at density 3.5 gives 411 dp after truncation.
                int widthDp = (int) (metrics.widthPixels / metrics.density);
                return BannerSize.adaptiveForWidth(getContext(), widthDp);
            }
        }
    }

    /**
     * Builds a new AdView on the application context, sets its unit id, size and listener, starts
     * its load and makes it adView at once. The new view is not attached here; attachAdView places
     * it.
     */
    public final void loadAd(final BannerView host) {
        final AdView newAdView = new AdView(host.getContext().getApplicationContext());
        final BannerRequest request = buildAdRequest();
        final AtomicBoolean reported = new AtomicBoolean(false);

        newAdView.setAdUnitId(getAdUnitId());
        newAdView.setAdSize(resolveAdSize(host));
        newAdView.setAdListener(new BannerLoadListener(reported, newAdView, this));
        newAdView.loadAd(request);

        // The previous view is detached before it is destroyed, so a banner already on screen
        // disappears as soon as a reload begins.
        AdView previousAdView = adView;
        adView = newAdView;
        if (previousAdView != null) {
            ViewParent previousParent = previousAdView.getParent();
            if (previousParent instanceof ViewGroup) {
                ((ViewGroup) previousParent).removeView(previousAdView);
            }
            previousAdView.destroy();
        }
    }


    /**
     * Does nothing while adView is null. Otherwise it moves adView into the container, adds the
     * container to host and then removes every other child of host.
     */
    public final void attachAdView(BannerView host) {
        View targetAdView = adView;
        if (targetAdView == null) return;

        // A view can have only one parent and addView throws IllegalStateException when the child
        // already has one, so both the ad view and the container are detached first.
        ViewParent existingParent = targetAdView.getParent();
        if (existingParent instanceof ViewGroup) {
            ((ViewGroup) existingParent).removeView(targetAdView);
        }

        RelativeLayout banner = container;
        if (banner == null) {
            banner = new RelativeLayout(host.getContext());
            banner.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Dp become px with rounding: at density 2.75, 1 dp of padding gives 3.25, so 3 px,
            // and the 1.2 dp stroke gives 3.3 + 0.5, so 3 px.
            int paddingPx = (int) (1f * banner.getResources().getDisplayMetrics().density + 0.5f);
            banner.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            int strokePx = (int) (1.2f * banner.getResources().getDisplayMetrics().density + 0.5f);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(strokePx, Color.parseColor("#EAEAEA"));
            banner.setBackground(bg);
            container = banner;
        }

        ViewParent oldParent = banner.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(banner);
        }

        // Drops any earlier ad view still held by the reused container before the current one is
        // added.
        banner.removeAllViews();
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        banner.addView(targetAdView, adParams);

        host.addView(banner);

        // Remove every other child of the host so only the banner container stays.
        ArrayList<View> othersToRemove = new ArrayList<>();
        // The children are copied into a list first, and removals are collected and applied
        // afterwards, so removing views never shifts the indices that are still being read.
        IndexRange rangeUntil = RangeUtils.rangeUntil(0, host.getChildCount());
        ArrayList childList = new ArrayList(ListUtils4.collectionSize(rangeUntil));
        Iterator it = rangeUntil.iterator();
        while (true) {
            IndexIterator intIt = (IndexIterator) it;
            if (!intIt.hasNext) break;
            childList.add(host.getChildAt(intIt.nextInt()));
        }
        Iterator it2 = childList.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            View child = (View) element;
            if (!BindingErrors.areEqual(child, banner)) {
                othersToRemove.add((View) element);
            }
        }
        Iterator it3 = othersToRemove.iterator();
        while (it3.hasNext()) {
            host.removeView((View) it3.next());
        }

        containerRef = new WeakReference(host);
    }

    /**
     * Clears every reference before the base class cleanup, so isLoaded returns false afterwards.
     */
    @Override public final void destroy() {
        ViewParent adParent = adView != null ? adView.getParent() : null;
        if (adParent instanceof ViewGroup) {
            ((ViewGroup) adParent).removeView(adView);
        }
        if (pendingAdView != null) {
            pendingAdView.destroy();
        }
        pendingAdView = null;
        containerRef = null;
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
        adHelper = null;
        adTracker = null;
        container = null;
        super.destroy();
    }

    /**
     * Reflects only whether adView is non-null, not the outcome of its load request.
     */
    @Override public final boolean isLoaded() {
        return adView != null;
    }
}
