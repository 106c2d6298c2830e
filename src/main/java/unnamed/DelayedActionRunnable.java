/*
 * Runnable that performs one deferred UI step, chosen by a tag byte, on a target object fixed at
 * construction. The tags cover several steps: showing a home dialog or setting a flag, revealing
 * views held by view bindings, invoking actions, closing a paywall with subscription analytics,
 * restarting the settings screen, and enabling or hiding single views. A tag with no case makes
 * run() do nothing. Running the same object twice repeats its step, except that the paywall cases
 * clear their pending flag on the first run.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.setting.SettingActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import java.util.Collection;

public final class DelayedActionRunnable implements Runnable {
    public final byte tag;
    public final Object target;

    public DelayedActionRunnable(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.tag;
        Object obj = this.target;
        // Each case casts target to its own type. The code that builds this object must pair every
        // tag with the matching target type. The outside libraries' tags stand in
        // DelayedActionRunnableLibraryRoles.
        switch (b) {
            case 1:
                // When createItems has entries the dialog is shown now; when it is empty only
                // isFromStart is set. A null homeFragment skips both.
                NewMainActivity newMainActivity = (NewMainActivity) obj;
                HomeFragment homeFragment = newMainActivity.homeFragment;
                if (homeFragment != null) {
                    if (!((Collection) homeFragment.createItems).isEmpty()) {
                        CreateForYouHelper.showCreateForYouDialog(homeFragment);
                    } else {
                        homeFragment.isFromStart = true;
                    }
                }
                return;
            case 2:
                // Calling getClass() on the view acts as a null check: a null view throws
                // NullPointerException here, before setVisibility. The view-revealing cases 9, 11,
                // 13, 14, 15, 16 and 23 follow the same pattern with other binding types.
                View contentView = ((MainBinding) ((BaseActivity) obj).getBinding()).contentView;
                contentView.getClass();
                contentView.setVisibility(View.VISIBLE);
                return;
            case 4:
                ((SwitchAction) obj).invoke();
                return;
            case 5:
                // The pending flag is cleared before anything else, so a second run logs no second
                // subscription. Two events are logged, each after a refresh() call. The first is
                // built here with package_name, paywall_count and from_screen. The second comes
                // from EventFactory with the same three values. onPaywallClosed() runs whether or
                // not a subscription was pending.
                PaywallActivity paywallActivity = (PaywallActivity) obj;
                if (paywallActivity.subscriptionPending) {
                    paywallActivity.subscriptionPending = false;
                    paywallActivity.refresh();
                    String str = paywallActivity.packageName;
                    String formatCount = ListUtils.formatCount(paywallActivity.countList);
                    String str2 = paywallActivity.from;
                    Bundle bundleOf = BundleUtils.bundleOf("package_name", str, "paywall_count", formatCount);
                    bundleOf.putString("from_screen", str2);
                    Analytics.logEvent(new AnalyticsEvent2(bundleOf, "Paywall_Subscribed"));
                    paywallActivity.refresh();
                    Analytics.logEvent(EventFactory.create(paywallActivity.packageName, ListUtils.formatCount(paywallActivity.countList), paywallActivity.from));
                }
                paywallActivity.onPaywallClosed();
                return;
            case 6:
                // Same steps as tag 5; only the first event's name differs.
                PaywallFiveActivity paywallFiveActivity = (PaywallFiveActivity) obj;
                if (paywallFiveActivity.subscriptionPending) {
                    paywallFiveActivity.subscriptionPending = false;
                    paywallFiveActivity.refresh();
                    String str3 = paywallFiveActivity.packageName;
                    String formatCount2 = ListUtils.formatCount(paywallFiveActivity.countList);
                    String str4 = paywallFiveActivity.from;
                    Bundle bundleOf2 = BundleUtils.bundleOf("package_name", str3, "paywall_count", formatCount2);
                    bundleOf2.putString("from_screen", str4);
                    Analytics.logEvent(new AnalyticsEvent2(bundleOf2, "Paywall5_Subscribed"));
                    paywallFiveActivity.refresh();
                    Analytics.logEvent(EventFactory.create(paywallFiveActivity.packageName, ListUtils.formatCount(paywallFiveActivity.countList), paywallFiveActivity.from));
                }
                paywallFiveActivity.onPaywallClosed();
                return;
            case 7:
                // Same steps as tag 5; only the first event's name differs.
                PaywallFourActivity paywallFourActivity = (PaywallFourActivity) obj;
                if (paywallFourActivity.subscriptionPending) {
                    paywallFourActivity.subscriptionPending = false;
                    paywallFourActivity.refresh();
                    String str5 = paywallFourActivity.packageName;
                    String formatCount3 = ListUtils.formatCount(paywallFourActivity.countList);
                    String str6 = paywallFourActivity.from;
                    Bundle bundleOf3 = BundleUtils.bundleOf("package_name", str5, "paywall_count", formatCount3);
                    bundleOf3.putString("from_screen", str6);
                    Analytics.logEvent(new AnalyticsEvent2(bundleOf3, "Paywall4_Subscribed"));
                    paywallFourActivity.refresh();
                    Analytics.logEvent(EventFactory.create(paywallFourActivity.packageName, ListUtils.formatCount(paywallFourActivity.countList), paywallFourActivity.from));
                }
                paywallFourActivity.onPaywallClosed();
                return;
            case 8:
                // Same steps as tag 5; only the first event's name differs.
                PaywallSevenActivity paywallSevenActivity = (PaywallSevenActivity) obj;
                if (paywallSevenActivity.subscriptionPending) {
                    paywallSevenActivity.subscriptionPending = false;
                    paywallSevenActivity.refresh();
                    String str7 = paywallSevenActivity.packageName;
                    String formatCount4 = ListUtils.formatCount(paywallSevenActivity.countList);
                    String str8 = paywallSevenActivity.from;
                    Bundle bundleOf4 = BundleUtils.bundleOf("package_name", str7, "paywall_count", formatCount4);
                    bundleOf4.putString("from_screen", str8);
                    Analytics.logEvent(new AnalyticsEvent2(bundleOf4, "Paywall7_Subscribed"));
                    paywallSevenActivity.refresh();
                    Analytics.logEvent(EventFactory.create(paywallSevenActivity.packageName, ListUtils.formatCount(paywallSevenActivity.countList), paywallSevenActivity.from));
                }
                paywallSevenActivity.onPaywallClosed();
                return;
            case 9:
                View rootView = ((StorageItemBinding3) ((PermissionDialog) obj).getBinding()).rootLayout;
                rootView.getClass();
                rootView.setVisibility(View.VISIBLE);
                return;
            case 11:
                View dialogRootView = ((NoticeDialogBinding) ((AppDialog) obj).getBinding()).contentView;
                dialogRootView.getClass();
                dialogRootView.setVisibility(View.VISIBLE);
                return;
            case 13:
                // Here the target is the binding itself, not a dialog that holds it.
                View storageRootView = ((StorageViewBinding) obj).rootLayout;
                storageRootView.getClass();
                storageRootView.setVisibility(View.VISIBLE);
                return;
            case 14:
                View detailView = ((SlideshowBinding) ((LanguageDialog) obj).getBinding()).getRoot();
                detailView.getClass();
                detailView.setVisibility(View.VISIBLE);
                return;
            case 15:
                // The binding is read from the ViewHolderBase field rather than through a getter.
                View containerView = ((ItemBinding) ((ViewHolderBase) obj).binding).root;
                containerView.getClass();
                containerView.setVisibility(View.VISIBLE);
                return;
            case 16:
                View confirmRootView = ((SaveDialogBinding) ((ConfirmationDialog) obj).getBinding()).container;
                confirmRootView.getClass();
                confirmRootView.setVisibility(View.VISIBLE);
                return;
            case 17:
                SettingActivity settingActivity = (SettingActivity) obj;
                // Starts a new SettingActivity with EXTRA_CHANGE_SCREEN_SETTING set to true, then
                // finishes this one. Calling overridePendingTransition right after startActivity
                // applies the fade animations to this switch.
                Intent intent = new Intent(settingActivity, SettingActivity.class);
                intent.putExtra("EXTRA_CHANGE_SCREEN_SETTING", true);
                settingActivity.startActivity(intent);
                settingActivity.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                settingActivity.finish();
                return;
            case 21:
                ((TextInputDialog) obj).updateLimit(true);
                return;
            case 23:
                View iconView = ((ItemBinding2) ((PermissionDialog) obj).getBinding()).root;
                iconView.getClass();
                iconView.setVisibility(View.VISIBLE);
                return;
            case 25:
                ((VideoAIAddPhotoAction) obj).invoke();
                return;
            case 26:
                ((AppCompatTextView) obj).setEnabled(true);
                return;
            case 27:
                // GONE hides the share-loading layout and also removes the space it took in the
                // layout.
                ViewOneVideoFullActivity viewOneVideoFullActivity = (ViewOneVideoFullActivity) obj;
                int i2 = ViewOneVideoFullActivity.CLASS_INIT;
                ((ViewOneVideoFullBinding) viewOneVideoFullActivity.getBinding()).layoutShareLoading.setVisibility(View.GONE);
                return;
        }
    }
}
