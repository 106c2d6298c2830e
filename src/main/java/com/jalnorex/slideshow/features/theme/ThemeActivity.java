package com.jalnorex.slideshow.features.theme;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.CoroutineTask;
import unnamed.Coroutines;
import unnamed.PaywallUtils;
import unnamed.PrefsManager;
import unnamed.PrefsStore;
import unnamed.PurchaseEvent;
import unnamed.ThemeAdapter;
import unnamed.ThemeBinding;
import unnamed.ThemeHelper;
import unnamed.ViewAnimHelper;

/**
 * The themes screen, opened from the main screen: the theme animations by category, in the order
 * that the remote value cate_theme gives (else the default order), with the banner under them.
 */
public final class ThemeActivity extends BaseActivity {
    public static int zeroValue;
    public static int INIT_MARKER;
    /** The categories, each with its themes: what the list shows. */
    public final ArrayList themeSections = new ArrayList();
    public final ArrayList categoryList = themeSections;
    public final ArrayList themes = themeSections;
    /** Every theme of every category. */
    public final ArrayList allThemes = new ArrayList();
    public final ArrayList adapterItemList = allThemes;
    public final Lazy themeAdapter = LazyKt.lazy(() -> new ThemeAdapter(this));
    public PrefsStore remoteConfig;
    public MultiBannerAd bannerAd;
    /** The next library open limits the photos to those picked (Android 14's partial access). */
    public boolean limitOnNextOpen;
    /** The paywall: a purchase there takes the ads away. */
    public final ActivityResultLauncher<Intent> iapLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, (byte) 22));

    /** A purchase made from a theme's details screen takes the ads away here too (registered when a theme opens). */
    public final Object eventListener = new Object() {
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onIapBought(PurchaseEvent event) {
            new CallbackDispatcher(ThemeActivity.this, (byte) 22).onActivityResult(new ActivityResult(RESULT_OK, null));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public void onSetup() {
        remoteConfig = getPrefs();
        Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new CoroutineTask(this, null, (byte) 12), 2);
        // The pro animation opens the paywall; a purchase there hides it and the ads (CallbackDispatcher 22).
        ViewAnimHelper.setClickListener(((ThemeBinding) getBinding()).imgPro, v -> {
            iapLauncher.launch(PaywallUtils.createPaywallIntent(this, new PrefsManager(this)));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void initAds() {
        ThemeHelper.refreshBanner(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(eventListener);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
    }
}
