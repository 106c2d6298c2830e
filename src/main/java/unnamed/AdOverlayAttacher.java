/*
 * Holds the collaborators used to show native ads and offers two operations. showOverlay adds an
 * overlay window through WindowManager for a native ad, but only when PolicyUtils allows it for
 * the ad's context, that context is an Activity, and both an overlay presenter and overlay info
 * exist. attachCachedView reads the cached primary or secondary view under the cache lock and
 * moves it into a container, sized by a full-size flag from the theme repository. addCornerRules
 * is a static helper that aligns a RelativeLayout child to one corner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.zzbmk;

import java.util.concurrent.Executor;

public final class AdOverlayAttacher {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public final AdContext adContext;
    public final AppStateStore adLoader;
    public final Executor executor;
    public final AdConfig adConfig;
    public final zzbmk nativeAdSource;
    public final OverlayFactory overlayFactory;
    public final OverlayPresenter overlayPresenter;
    public final AdViewCreator viewCreator;
    public final NativeAdState viewCache;
    public final Executor2 uiScheduler;

    public AdOverlayAttacher(AdContext requestFactory, AppStateStore adLoader, AdViewCreator viewCreator, NativeAdState viewCache, OverlayFactory overlayFactory, OverlayPresenter overlayPresenter, Executor ioExecutor, Executor2 mainExecutor, AdConfig config) {
        this.adContext = requestFactory;
        this.adLoader = adLoader;
        // Read once at construction, so a later reassignment of adLoader.adSource is not seen by
        // this field.
        this.nativeAdSource = adLoader.adSource;
        this.viewCreator = viewCreator;
        this.viewCache = viewCache;
        this.overlayFactory = overlayFactory;
        this.overlayPresenter = overlayPresenter;
        this.executor = ioExecutor;
        this.uiScheduler = mainExecutor;
        this.adConfig = config;
    }

    // Aligns to a parent corner: 0 top-left, 2 bottom-right, 3 bottom-left, anything else top-right.
    public static void addCornerRules(RelativeLayout.LayoutParams params, int corner) {
        // Adds two rules to the given params in place. For example, corner 3 gives
        // ALIGN_PARENT_BOTTOM plus ALIGN_PARENT_LEFT, and an unknown value such as 7 falls to
        // top-right.
        switch (corner) {
            case 0:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 2:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 3:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            default:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }
    }

    /**
     * Returns silently for a null ad or when the policy check fails. A non-Activity context gets a
     * debug log and no overlay.
     */
    public final void showOverlay(NativeAdHost nativeAd) {
        if (nativeAd != null) {
            Context context = nativeAd.getHostView().getContext();
            if (PolicyUtils.isPolicyAllowed(context, this.viewCreator.policyConfig)) {
                if (!(context instanceof Activity)) {
                    int level = AdLog.defaultLevel;
                    AdLog.logDebug("Activity context is needed for policy validator.");
                    return;
                }
                OverlayPresenter presenter = this.overlayPresenter;
                // With no presenter or no overlay info the method ends without adding anything.
                if (presenter != null && nativeAd.getOverlayInfo() != null) {
                    try {
                        // "window" is Context.WINDOW_SERVICE. The overlay built by the presenter
                        // is added as its own window using PolicyUtils.createOverlayParams.
                        WindowManager manager = (WindowManager) context.getSystemService("window");
                        manager.addView(presenter.createOverlay(nativeAd.getOverlayInfo(), manager), PolicyUtils.createOverlayParams());
                    } catch (AdLoadException e) {
                        // An AdLoadException from building the overlay is caught here, so no
                        // window is added and the caller sees no error.
                        AdLog.isVerboseLoggable();
                    }
                }
            }
        }
    }

    /**
     * usePaidAd chooses primaryView, otherwise secondaryView. Each read is synchronized on the
     * cache object. Returns false and leaves the container untouched when the chosen view is null.
     */
    public final boolean attachCachedView(ViewGroup container, boolean usePaidAd) {
        NativeAdState cache = this.viewCache;
        View cachedView;
        if (usePaidAd) {
            synchronized (cache) {
                cachedView = cache.primaryView;
            }
        } else {
            synchronized (cache) {
                cachedView = cache.secondaryView;
            }
        }
        if (cachedView != null) {
            // The container is emptied first so the cached view ends up as its only child.
            container.removeAllViews();
            // A View can have only one parent, and addView throws IllegalStateException for a view
            // that still has one, so the view is detached from its previous container first.
            if (cachedView.getParent() instanceof ViewGroup) {
                ViewGroup oldParent = (ViewGroup) cachedView.getParent();
                oldParent.removeView(cachedView);
            }
            ThemeRepository repository = AdConstants.FULL_SIZE_NATIVE_VIEW;
            Object value = AppRepositories.INSTANCE.themeRepository.getValue(repository);
            // The repository value is cast to Boolean and unboxed, so a null or non-Boolean value
            // throws here.
            boolean isFixedSize = ((Boolean) value).booleanValue();
            FrameLayout.LayoutParams params;
            // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER. With the flag set
            // the view fills the container; otherwise it keeps its own size, centered.
            if (isFixedSize) {
                params = new FrameLayout.LayoutParams(-1, -1, 17);
            } else {
                params = new FrameLayout.LayoutParams(-2, -2, 17);
            }
            container.addView(cachedView, params);
            return true;
        }
        return false;
    }
}
