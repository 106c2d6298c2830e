package com.jalnorex.slideshow.features.new_main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import unnamed.AdHelper;
import unnamed.AiStudioFragment;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.HomeFragment;
import unnamed.ImagesAiState;
import unnamed.InterstitialHolder;
import unnamed.NewMainActionSupplier;
import unnamed.NewMainActivityBinding;
import unnamed.NewMainCallback;
import unnamed.NewMainViewModel;
import unnamed.PrefsStore;
import unnamed.VideoAiFailure;
import unnamed.ViewAnimHelper;

/**
 * The tabbed main screen that `is_new_main` selects: Home, AI Studio and My videos, each a
 * fragment shown in fragment_container and picked from the bottom navigation. EXTRA_OPEN_TAB
 * opens another tab than Home.
 */
public final class NewMainActivity extends BaseActivity {
    public static int FLAG;
    public static int screenId;

    public Fragment currentFragment;
    public HomeFragment homeFragment;
    public AiStudioFragment aiStudioFragment;
    public MultiBannerAd bannerAd;
    public boolean interstitialPending;
    public boolean interstitialWaiting;
    public boolean settingOpened;
    public final ArrayList pendingActions = new ArrayList();

    public final Lazy mainViewModel = LazyKt.lazy(new NewMainActionSupplier(this, (byte) 3));
    /** Restores the purchases; a premium user's ads go (ActivityListener 1). */
    public final Lazy billingManager = LazyKt.lazy(new NewMainActionSupplier(this, (byte) 5));

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        NewMainActivityBinding binding = (NewMainActivityBinding) getBinding();
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            int tab = id == R.id.tab_ai_studio ? 1 : id == R.id.tab_my_videos ? 2 : 0;
            // selectTab selects the item itself: a tab already shown is not selected again.
            if (currentFragment == null || !new String[]{"fragment_home", "fragment_ai_studio", "fragment_my_videos"}[tab].equals(currentFragment.getTag())) {
                selectTab(tab);
            }
            return true;
        });
        ViewAnimHelper.setClickListener(binding.header.btnSetting, new NewMainCallback(this, (byte) 3));
        selectTab(getIntent().getIntExtra("EXTRA_OPEN_TAB", 0));
        // A generation's notification (through the launcher) opens its result or its failure.
        String fromNotification = getIntent().getStringExtra("EXTRA_PARAM_INTENT");
        if ("EXTRA_RENDER_VIDEO_AI_NOTI".equals(fromNotification)) {
            String path = getIntent().getStringExtra("EXTRA_PATH_PREVIEW_AI");
            new NewMainCallback(this, (byte) 2).invoke(new ImagesAiState(path == null ? "" : path, getIntent().getStringArrayListExtra("EXTRA_IMAGE_PATHS")));
        } else if ("EXTRA_RENDER_VIDEO_AI_NOTI_ERROR".equals(fromNotification)) {
            String errorCode = getIntent().getStringExtra("EXTRA_ERROR_CODE_VIDEO_AI");
            new NewMainCallback(this, (byte) 2).invoke(new VideoAiFailure(errorCode == null ? "" : errorCode, getIntent().getBooleanExtra("EXTRA_IS_SENSITIVE", false)));
        }
        refreshUi();
        ((BillingManager) billingManager.getValue()).startConnection();
    }

    /** 0 is Home, 1 AI Studio, 2 My videos. */
    public final void selectTab(int index) {
        new NewMainCallback(this, (byte) 0).invoke(index);
    }

    public final NewMainViewModel getViewModel() {
        return (NewMainViewModel) mainViewModel.getValue();
    }

    public final PrefsStore getAppPreferences() {
        return getPrefs();
    }

    public final boolean isPremiumUser() {
        return isPurchased();
    }

    public final void dispatchAction(Function0 action) {
        runAfterAd(action);
    }

    /** Opens the AI Studio tab on one of its categories. */
    public final void openAiTab(int category) {
        selectTab(1);
        if (aiStudioFragment != null) {
            aiStudioFragment.selectCategory(category);
        }
    }

    /** Runs the action once the screen has come to the front, at once if it already has. */
    public final void runAfterMainLoad(Function0 action) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.invoke();
        } else {
            pendingActions.add(action);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        while (!pendingActions.isEmpty()) {
            ((Function0) pendingActions.remove(0)).invoke();
        }
    }

    /** Runs the action after the main screen's interstitial, or at once when none is shown. */
    public final void runAfterAd(Function0 action) {
        MultiInterstitialAd ad = InterstitialHolder.ad;
        if (isPremiumUser() || ad == null) {
            action.invoke();
            return;
        }
        ad.showAd(this, shown -> {
            action.invoke();
            ad.loadAd();
            return Unit.INSTANCE;
        });
    }

    /** The banner and the interstitial follow the premium state again. */
    public final void refreshUi() {
        AdHelper.setupBanner(this);
        AdHelper.setupInterstitial(this);
    }

    public final void setSettingOpened(boolean opened) {
        settingOpened = opened;
    }
}
