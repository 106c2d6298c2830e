/*
 * Order matters across the lifecycle: attachBaseContext and onCreate both read the stored language
 * code through the lazily built prefs store, so the locale is in place before DataBindingUtil
 * inflates the layout named by getLayoutId. onCreate then forces the Koin scope into existence,
 * installs a fragment factory built from it, calls initAds, posts a first action on the root view,
 * applies the theme, registers the connectivity receiver and adds a back-press callback. onDestroy
 * tears this down: it clears pending handler posts, unregisters the receiver, unbinds the layout
 * and closes the scope. The loading overlay and its close-button timer share mainHandler.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;
import com.jalnorex.slideshow.features.receiver.ChangeInterNetBroadcast;
import com.jalnorex.slideshow.features.setting.SettingActivity;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Base screen that binds the layout, applies the stored language and theme, owns a Koin scope and
 * a connectivity receiver, and shows the ad loading overlay.
 */
public abstract class BaseActivity extends FragmentActivity
        implements ScopeProvider, ScreenCallbacks {
    /**
     * Null until onCreate inflates the layout, and stays null if inflation fails and the screen
     * finishes; getBinding throws instead of returning null, so only onDestroy reads the field
     * directly.
     */
    public androidx.databinding.ViewDataBinding binding;

    public boolean isStarted;
    public ChangeInterNetBroadcast connectivityReceiver;
    public boolean isLoading;
    /**
     * Inflated once by showLoadingAds and reused afterwards; setting it to null through
     * setLoadingView makes the next showLoadingAds inflate and add a new overlay.
     */
    public View loadingView;
    /**
     * Both showLoadingAds and onDestroy clear every pending callback on this handler, not only the
     * close-button timer.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kotlin property reference for scope; onCreate and onDestroy only null-check it before
     * reading the holder's scope.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(BaseActivity.class, "scope", "getScope()Lorg/koin/core/scope/Scope;", 0)
    };
    /**
     * Assigned once in the constructor; its scope stays null until initScope is called from
     * getScope, onCreate or onDestroy.
     */
    public final ScopeHolder2 scopeHolder;

    /**
     * The byte given to each provider selects which dependency it builds; each is created on first
     * getValue, and prefsLazy, the only synchronized one, is built first because attachBaseContext
     * reads it before onCreate.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(new DefaultsProvider((byte) 3));
    public final Lazy prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, (byte) 2));
    public final Lazy dialogLazy = LazyKt.lazy(new ActivityProvider(this, (byte) 0));
    public final Lazy purchaseLazy = LazyKt.lazy(new ActivityProvider(this, (byte) 2));
    public final Lazy viewModelLazy = LazyKt.lazy(new ActivityProvider(this, (byte) 3));
    public final Lazy adsLazy = LazyKt.lazy(new ActivityProvider(this, (byte) 1));
    public final Lazy dataLazy = LazyKt.lazy(new DefaultsProvider((byte) 4));

    /**
     * Last theme mode that applyTheme passed to setTheme.
     */
    public int themeId;
    /**
     * Set by initAds from a connectivity check made once during onCreate.
     */
    public boolean showAds;
    public boolean isResumed;
    /**
     * True between onPause and the next onResume.
     */
    public boolean isPaused;

    /**
     * Koin comes from the activity itself when it is a KoinComponent, otherwise from the global
     * context; the holder pairs it with this activity, but no scope is created yet.
     */
    public BaseActivity() {
        super();
        Object holder;
        try {
            Koin koin;
            if (this instanceof KoinComponent) {
                koin = ((KoinComponent) this).getKoin();
            } else {
                koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
            }
            holder = new ScopeHolder2(this, koin);
        } catch (Throwable e) {
            // The failure is stored in holder rather than thrown, so the check below can see it.
            holder = ResultKt.createFailure(e);
        }
        // A failed first attempt is retried once, this time without catching
        if (Results.exceptionOrNull(holder) != null) {
            Koin koin;
            if (this instanceof KoinComponent) {
                koin = ((KoinComponent) this).getKoin();
            } else {
                koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    Failures.illegalState("KoinApplication has not been started");
                    throw null;
                }
            }
            holder = new ScopeHolder2(this, koin);
        }
        // Only a ScopeHolder2 reaches this cast: the retry either builds one or throws.
        scopeHolder = (ScopeHolder2) holder;
    }

    /**
     * The activity's Koin scope, created on first use.
     */
    @Override
    public Scope getScope() {
        if (scopeHolder.scope == null) {
            scopeHolder.initScope();
        }
        return scopeHolder.scope;
    }

    @Override
    public void closeScope() {
        getScope().close();
    }

    @Override
    public Koin getKoin() {
        // Reads the global Koin instance directly, unlike the constructor, which prefers a
        // KoinComponent's own.
        return GlobalContext.INSTANCE.get();
    }

    public static void refreshStatusBar(BaseActivity baseActivity) {
        // A dark theme passes false, giving light bar icons on black bars; a light theme passes
        // true, giving dark icons on white bars.
        baseActivity.setLightStatusBar(!baseActivity.getPrefs().isDarkTheme());
    }

    /**
     * Needs the binding through applyThemeBinding, so it can only run after onCreate has inflated
     * the layout.
     */
    public void applyTheme() {
        themeId = getPrefs().getThemeMode();
        setTheme(getPrefs().getThemeMode());
        applyThemeBinding();
        refreshStatusBar(this);
    }

    /** A layout with a theme variable (ActivityAboutUsBinding's) gets the stored theme mode. */
    public void applyThemeBinding() {
        Object binding = getBinding();
        if (!(binding instanceof ActivityAboutUsBinding)) return;
        ActivityAboutUsBinding binding1 = (ActivityAboutUsBinding) binding;
        binding1.setTheme(getPrefs().getThemeMode());
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The getClass() calls in this class serve only as null checks; a null value throws
        // NullPointerException there.
        base.getClass();
        // Runs before onCreate, so the language is applied before any resources load; an empty
        // stored code falls back to the device language, e.g. a phone set to French yields "fr".
        String lang = getPrefs().readString("PREFS_LANGUAGE_CODE");
        if (lang.length() == 0) {
            lang = Locale.getDefault().getLanguage();
            lang.getClass();
        }
        Locale locale = new Locale(lang);
        // Also changes the process-wide default locale, which later Locale.getDefault calls,
        // including the fallback in onCreate, will return.
        Locale.setDefault(locale);
        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        Context context = base.createConfigurationContext(config);
        context.getClass();
        super.attachBaseContext(context);
    }

    public void finishScreen() {
        finish();
    }

    public final Analytics getAnalytics() {
        Object object = analyticsLazy.getValue();
        object.getClass();
        return (Analytics) object;
    }

    /**
     * Throws when called before inflation or after a failed inflation that finished the screen.
     */
    public final androidx.databinding.ViewDataBinding getBinding() {
        androidx.databinding.ViewDataBinding current = binding;
        if (current == null) {
            Equality.throwNullParameter("binding");
            throw null;
        }
        return current;
    }

    public final AdManager getAdManager() {
        return (AdManager) adsLazy.getValue();
    }

    public final MediaFileUtils getDialogManager() {
        return (MediaFileUtils) dialogLazy.getValue();
    }

    public final DataRepository getDataRepository() {
        return (DataRepository) dataLazy.getValue();
    }

    /**
     * Layout inflated by onCreate; it is public and not final, so a subclass can supply another,
     * and applyThemeBinding acts only on a layout that produces ActivityAboutUsBinding.
     */
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    public final PrefsStore getPrefs() {
        return (PrefsStore) prefsLazy.getValue();
    }

    public final boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Same prefs store as the theme and language; showAdsIfNeeded skips ad setup when this flag is
     * set.
     */
    public final boolean isPurchased() {
        return getPrefs().isEnabled("PREFS_PURCHASED");
    }

    public void onSetup() {
    }

    /**
     * One flag drives both the status and navigation bars, so their icon style and background
     * color always match.
     */
    public void setLightStatusBar(boolean lightStatusBar) {
        Window window = this.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
        Window navWindow = this.getWindow();
        new WindowInsetsControllerCompat(navWindow, navWindow.getDecorView()).setAppearanceLightNavigationBars(lightStatusBar);
        Window barWindow = this.getWindow();
        barWindow.clearFlags(67108864);
        barWindow.addFlags(-2147483648);
        if (!lightStatusBar) {
            barWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            barWindow.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        } else {
            barWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            barWindow.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

    }

    @Override
    public void onCreate(Bundle state) {
        // Building the ad manager here makes the stored locale apply to its context too, this time
        // through a fresh Configuration that carries only the locale, before super.onCreate and
        // inflation.
        AdManager adManager = getAdManager();
        String lang = getPrefs().readString("PREFS_LANGUAGE_CODE");
        Context adContext = adManager.context;
        Locale locale;
        if (lang.isEmpty()) {
            locale = Locale.getDefault();
        } else {
            locale = new Locale(lang);
        }

        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        adContext.getResources().updateConfiguration(config, adContext.getResources().getDisplayMetrics());
        super.onCreate(state);

        androidx.databinding.ViewDataBinding inflated;
        try {
            int layoutId = this.getLayoutId();
            // binding is assigned only after this succeeds, so every early exit below leaves it
            // null.
            inflated = DataBindingUtil.setContentView(this, layoutId);
            inflated.getClass();
        } catch (InflateException e) {
            // A missing setSurfaceLifecycle method is reported and closes the screen instead of crashing
            for (Throwable throwable = e; throwable != null; throwable = throwable.getCause()) {
                if (throwable instanceof NoSuchMethodError) {
                    String message = throwable.getMessage();
                    if (message != null && StringHelper.contains(message, "setSurfaceLifecycle", false)) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Toast.makeText(this, R.string.device_not_support_video, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                }
            }
            // Any other inflation failure is rethrown unchanged.
            throw e;
        }

        this.binding = inflated;
        // Music, device music and setting screens keep the default transition; all others use the
        // custom in and out animations.
        if (!(this instanceof MusicActivity) && !(this instanceof DeviceMusicActivity) && !(this instanceof SettingActivity)) {
            this.overridePendingTransition(R.anim.anim_screen_in, R.anim.anim_screen_out);
        }

        androidx.databinding.ViewDataBinding binding = this.getBinding();
        binding.setLifecycleOwner(this);
        KProperty property = PROPERTIES[0];
        ScopeHolder2 scopeHolder = this.scopeHolder;
        BaseActivity scopeOwner = scopeHolder.owner;
        property.getClass();
        Scope currentScope = scopeHolder.scope;
        // Creates the scope now if needed and fails with a message naming the activity if
        // initScope still leaves it null, so the fragment factory never receives null.
        if (currentScope == null) {
            scopeHolder.initScope();
            currentScope = scopeHolder.scope;
            if (currentScope == null) {
                throw new IllegalStateException(Equality.buildMessage(
                        scopeOwner, "can't get Scope for "));
            }
        }

        // Fragments this manager creates from now on are built through the activity scope.
        this.getSupportFragmentManager().setFragmentFactory(new ScopeFragmentFactory(currentScope));

        this.initAds();
        androidx.databinding.ViewDataBinding binding1 = this.getBinding();
        View rootView = binding1.getRoot();
        // The posted action runs on a later main-thread pass, after onCreate has returned.
        rootView.post(new BaseActivityRunnable(this, (byte) 0));
        this.applyTheme();

        // The activity fills both constructor roles; the field keeps the receiver so onDestroy can
        // unregister it.
        ChangeInterNetBroadcast broadcast = new ChangeInterNetBroadcast(this, this);
        connectivityReceiver = broadcast;
        // On API 33 and later the receiver is registered with an explicit not-exported flag; older
        // versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, broadcast,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcast, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

        // Bound to this activity's lifecycle, so the callback is removed automatically once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this, (byte) 0));
    }

    @Override
    public void onDestroy() {
        // Pending posts are dropped first, so none of them runs against a screen that is being
        // torn down.
        mainHandler.removeCallbacksAndMessages(null);
        ChangeInterNetBroadcast receiver = connectivityReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        // Checks the field rather than calling getBinding, because a failed inflation leaves it
        // null and getBinding would throw.
        if (binding != null) {
            getBinding().unbind();
        }

        ScopeHolder2 holder = scopeHolder;
        KProperty kProperty = PROPERTIES[0];
        BaseActivity activity = holder.owner;
        kProperty.getClass();
        Scope scope = holder.scope;
        // If no scope was ever created, one is created here only to be closed straight away.
        if (scope == null) {
            holder.initScope();
            scope = holder.scope;
            if (scope == null) {
                throw new IllegalStateException(Equality.buildMessage(activity, "can't get Scope for "));
            }
        }

        scope.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    public void initAds() {
        // Needs the binding for the edge-to-edge setup below, so it must run after inflation.
        showAds = !ConnectivityUtils.isOnline(getPurchaseHelper().context);
        View rootView = getBinding().getRoot();
        rootView.getClass();
        UiHelpers.setupEdgeToEdge(this, rootView);
    }

    public final PermissionManager getPurchaseHelper() {
        return (PermissionManager) purchaseLazy.getValue();
    }


    public final void setLoadingView(View view) {
        loadingView = view;
    }

    public final void showLoadingAds(ViewGroup viewGroup) {
        viewGroup.getClass();
        // The first call inflates the overlay into viewGroup and attaches a click listener; later
        // calls only make the existing view visible, so it is added once.
        if (loadingView == null) {
            View loading = LayoutInflater.from(this).inflate(R.layout.layout_loading_ads_open_app, viewGroup, false);
            loadingView = loading;
            if (loading != null) {
                ViewAnimHelper.setClickListener(loading, new InlineActions((byte) 7));
            }
            viewGroup.addView(loadingView);
        } else {
            ViewAnimHelper.setVisible(loadingView);
        }

        if (loadingView != null) {
            View imgCloseLoadingAds = loadingView.findViewById(R.id.imgCloseLoadingAds);
            if (imgCloseLoadingAds != null) {
                // The close button starts hidden, and a delayed action for it is scheduled 10000
                // ms (10 s) later; because the whole handler is cleared first, each call restarts
                // the wait and drops any other pending post on mainHandler.
                ViewAnimHelper.hide(imgCloseLoadingAds);
                ViewAnimHelper.setClickListener(imgCloseLoadingAds, new ActionDispatcher(this, (byte) 2));
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(new DelayedViewAction(this, imgCloseLoadingAds, (byte) 7), 10000L);
            }
        }
    }

    public final void showInterstitialDelayed() {
        // Uses a new Handler on the calling thread's looper rather than mainHandler, so onDestroy
        // does not cancel this 300 ms post.
        new Handler().postDelayed(new BaseActivityRunnable(this, (byte) 1), 300L);
    }

    public final void showAdsIfNeeded() {
        // Starts app-wide ad setup only when online and not purchased; the cast requires the
        // application object to be a SlideShowApplication.
        if (ConnectivityUtils.isOnline(getPurchaseHelper().context) && !isPurchased()) {
            Application application = getApplication();
            application.getClass();
            ((SlideShowApplication) application).initAds();
        }

    }

}
