/*
 * Shows a banner that promotes one of two screen-recorder apps, the lite one or the standard one.
 * The constructor picks one of them at random, weighted by which is installed, and fills the icon
 * and texts through applyLiteContent or applyStandardContent. Those methods set TARGET and isLite,
 * which later clicks read. Tapping the content or the action button opens the promoted app after a
 * confirm dialog, or sends the user to its store page if it is not installed. The info icon and
 * info text toggle a notice, and a second tap on either opens the policy page.
 */
package com.jalnorex.slideshow.features.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.onboarding.OnBoardingActivity;

import java.util.Random;

import unnamed.AdsCrossBannerBinding;
import unnamed.AppPreferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.PackageChecker;
import unnamed.ThemeHelper;

public class ViewAdsCrossBanner extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public AdsCrossBannerBinding binding;
    /**
     * True while the info text is shown; togglePolicyInfo flips it and uses it to decide whether a
     * tap opens the policy page.
     */
    public boolean expanded = false;
    public AppPreferences config;
    /**
     * Chooses the redirect dialog message; it is set together with TARGET by the two apply
     * methods.
     */
    public boolean isLite = true;
    /**
     * Package name of the promoted app, read by the install check, the launch intent and the store
     * links; it stays null until an apply method runs.
     */
    public String TARGET;
    public PackageChecker packageChecker;

    /**
     * Empty marker type: callers cast what getEvenAdsCross returns to AdsCrossListenerImpl to
     * reach its methods.
     */
    public interface AdsCrossListener {

    }

    public ViewAdsCrossBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        config = new AppPreferences(context);
        packageChecker = new PackageChecker();
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.ads_cross_banner, this, true, null);
        try {
            // A failure while reading or applying the theme is only reported to Crashlytics, so
            // the banner is still built.
            binding.setThemeMode(config.getThemeMode());
            if (context instanceof OnBoardingActivity) {
                binding.setThemeMode(1);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String PACKAGE_RECORDER = context.getResources().getString(R.string.package_screen_recorder);
        String PACKAGE_RECORDER_LITE = context.getResources().getString(R.string.package_screen_recorder_lite);
        boolean isInstall_PACKAGE_RECORDER = packageChecker.isPackageInstalled(context.getPackageManager(), PACKAGE_RECORDER);
        boolean isInstall_PACKAGE_RECORE_LITE = packageChecker.isPackageInstalled(context.getPackageManager(), PACKAGE_RECORDER_LITE);
        Random rand = new Random();
        // Gives a value from 1 to 100, so the first branch below is taken for 25 of the 100
        // values.
        int openRandRange = rand.nextInt(100) + 1;

        // Favour the lite app about 3 times in 4, but promote the other app if only the chosen one is installed
        if (openRandRange <= 25) {

            if (isInstall_PACKAGE_RECORDER && !isInstall_PACKAGE_RECORE_LITE) {
                applyLiteContent();
            } else {
                applyStandardContent();
            }
        } else {

            if (isInstall_PACKAGE_RECORE_LITE && !isInstall_PACKAGE_RECORDER) {
                applyStandardContent();
            } else {

                applyLiteContent();
            }
        }
        // This must run after an apply method has set TARGET. The label reflects install state
        // only when the banner is built and is not refreshed later.
        if (packageChecker.isPackageInstalled(context.getPackageManager(), TARGET)) {
            binding.btnAction.setText(context.getResources().getString(R.string.open));
        } else {
            binding.btnAction.setText(context.getResources().getString(R.string.install));
        }
        binding.imgAdsInfo.setOnClickListener(v -> togglePolicyInfo(this));
        // The info text is visible only while expanded, so a tap on it always takes the branch
        // that opens the policy page and collapses.
        binding.txtAdsInfo.setOnClickListener(v -> toggleInfoVisibility(this));
        binding.btnAction.setOnClickListener(v -> openOrInstallApp(this));
        binding.layoutContent.setOnClickListener(v -> openOrInstallApp(this));
    }

    /**
     * First tap shows the info text; a tap while it is shown opens the policy page and hides the
     * text again.
     */
    public static void togglePolicyInfo(ViewAdsCrossBanner banner) {
        if (banner.expanded) {

            ((AdsCrossListenerImpl) banner.getEvenAdsCross()).openPolicyPage();

            banner.expanded = false;
            banner.binding.txtAdsInfo.setVisibility(View.GONE);
        } else {
            banner.binding.txtAdsInfo.setVisibility(View.VISIBLE);
            banner.expanded = true;
        }
    }

    public static void toggleInfoVisibility(ViewAdsCrossBanner banner) {
        togglePolicyInfo(banner);
    }

    /**
     * Builds a fresh wrapper around this banner, so outer is the banner itself. It checks the
     * install state again at click time, not at construction.
     */
    public static void openOrInstallApp(ViewAdsCrossBanner banner) {
        AdsCrossListenerImpl impl = (AdsCrossListenerImpl) banner.getEvenAdsCross();
        ViewAdsCrossBanner outer = impl.outer;

        int appThemeId = ThemeHelper.getDialogTheme(outer.config);
        if (outer.packageChecker.isPackageInstalled(outer.context.getPackageManager(), outer.TARGET)) {
            // Target app is installed - show redirect dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, appThemeId);
            builder.setTitle(R.string.redirects);
            // The positive button launches the app through the wrapper; the negative button only
            // dismisses the dialog.
            builder.setMessage(outer.isLite ? R.string.content_redirect_screen_recorder_lite : R.string.content_redirect_screen_recorder)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> impl.openTargetApp())
                    .setNegativeButton(android.R.string.no, null)
                    .create()
                    .show();
        } else {
            // Target app is not installed - redirect to Play Store
            try {
                outer.context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + outer.TARGET)));
            } catch (ActivityNotFoundException anfe) {
                outer.context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + outer.TARGET)));
            }
        }
    }

    /**
     * Applies Lite version content
     */
    public final void applyLiteContent() {
        // Sets isLite and TARGET together so the dialog message and the launch target stay in step
        // with the shown icon and name.
        isLite = true;
        TARGET = context.getResources().getString(R.string.package_screen_recorder_lite);
        binding.imgIcon.setImageResource(R.drawable.ic_app_screen_record_lite);
        binding.txtName.setText(context.getResources().getString(R.string.screen_recorder_lite));
        binding.txtDescription.setText(context.getResources().getString(R.string.record_easily_everything_you_need));
    }

    /**
     * Applies standard version content
     */
    public final void applyStandardContent() {
        isLite = false;
        TARGET = context.getResources().getString(R.string.package_screen_recorder);
        binding.imgIcon.setImageResource(R.drawable.ic_app_screen_record);
        binding.txtName.setText(context.getResources().getString(R.string.screen_recorder));
        binding.txtDescription.setText(context.getResources().getString(R.string.record_easily_everything_you_need));
    }

    /**
     * Returns a new wrapper on each call; it holds only the banner reference, so nothing is lost
     * between clicks.
     */
    private ViewAdsCrossBanner.AdsCrossListener getEvenAdsCross() {
        return new ViewAdsCrossBanner.AdsCrossListenerImpl(this);
    }

    private static class AdsCrossListenerImpl implements ViewAdsCrossBanner.AdsCrossListener {
        private final ViewAdsCrossBanner outer;

        private AdsCrossListenerImpl(ViewAdsCrossBanner outer) {
            this.outer = outer;
        }

        public void openTargetApp() {
            Intent launchIntent = outer.context.getPackageManager().getLaunchIntentForPackage(outer.TARGET);
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // and then the tap does nothing.
            if (launchIntent != null) {
                outer.context.startActivity(launchIntent);
            }
        }

        public void openPolicyPage() {
            // Opens the policy page in whatever app handles ACTION_VIEW for web links.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://policy.appmaker.example/inhouse-ads"));
            outer.context.startActivity(intent);
        }
    }
}
