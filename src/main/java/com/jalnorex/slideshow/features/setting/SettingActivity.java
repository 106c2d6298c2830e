package com.jalnorex.slideshow.features.setting;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.PaywallUtils;
import unnamed.PrefsManager;
import unnamed.SettingClickListener;
import unnamed.SettingsBinding;

/**
 * The settings screen. Each row runs one SettingClickListener mode; the theme row restarts the
 * screen, and the language dialog recreates it, so the new choice shows at once.
 */
public final class SettingActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initAds() {
        showAds = false;
    }

    @Override
    public final void applyThemeBinding() {
        SettingsBinding binding = (SettingsBinding) getBinding();
        binding.mDarkMode = getPrefs().getThemeMode();
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.invalidateAll();
    }

    @Override
    public final void onSetup() {
        getAnalytics();
        Analytics.logEvent("SettingScr_Show");
        SettingsBinding binding = (SettingsBinding) getBinding();
        bind(binding.btnMoreApp, 0);
        bind(binding.btnCheckUpdate, 1);
        bind(binding.mllAboutUs, 2);
        bind(binding.btnPolicy, 3);
        bind(binding.btnShare, 4);
        bind(binding.mboundView11, 6);
        bind(binding.btnRemoveAds, 7);
        bind(binding.btnFeedback, 8);
        bind(binding.mllFanPage, 9);
        bind(binding.mllTheme, 10);
        bind(binding.mllSupportAssistant, 11);
        bind(binding.mllLanguage, 12);
        bind(binding.mllYouTube, 13);
        // Premium users have no offer banner.
        binding.mboundView11.setVisibility(isPremium() ? View.GONE : View.VISIBLE);
    }

    private void bind(View view, int mode) {
        SettingClickListener listener = new SettingClickListener(this, (byte) mode);
        view.setOnClickListener(listener::invoke);
    }

    public final boolean isPremium() {
        return isPurchased();
    }

    /** Opens the paywall that the stored settings choose; from names the screen that asked. */
    public final void openPremium(String from) {
        startActivity(PaywallUtils.createPaywallIntent(this, new PrefsManager(this)).putExtra("EXTRA_IAP_SCREEN", from));
    }

    public final void openIapScreen(String from) {
        openPremium(from);
    }

    public final void onBackClicked() {
        finish();
    }
}
