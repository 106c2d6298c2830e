/*
 * Bundles several MainActivity click callbacks into one class, picked by the kind byte fixed at
 * construction. invoke casts its argument as that kind needs and returns Unit on every path. Kind
 * 0 takes a Boolean, kind 1 an AITemplate, kind 2 a preview string, and kinds 3 and 4 ignore the
 * argument. Kinds 1 and 4 follow one pattern: they record pendingTarget, then either start the
 * screen directly or call launchDeferred when shouldDeferLaunch returns true.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MainActivityClickHandler implements ClickHandler {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityClickHandler(MainActivity mainActivity, byte b) {
        this.kind = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // Holds the item that kind 2's search finds; it stays null when no preview matches.
        Object found = null;
        switch (b) {
            case (byte) 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The AI studio subtitle is hidden whatever the Boolean is.
                AppCompatTextView appCompatTextView = ((MainBinding) mainActivity.getBinding()).layoutAiStudio.txtAiStudioSubTitle;
                ViewAnimHelper.hide(appCompatTextView);
                // When true, ads are turned off and the held interstitial is destroyed.
                // The static reference is cleared so it is not used again.
                if (booleanValue) {
                    mainActivity.showAds = false;
                    MultiInterstitialAd multiInterstitialAd = AdHolder.interstitialAd;
                    if (multiInterstitialAd != null) {
                        multiInterstitialAd.destroy();
                    }
                    AdHolder.interstitialAd = null;
                }
                // The main-screen interstitial flag is cleared on both branches, before
                // refreshPremiumState runs.
                mainActivity.getPrefs().putBoolean2("PREFS_CAN_SHOW_INTER_MAIN", false);
                mainActivity.refreshPremiumState();
                return unit;
            case (byte) 1:
                AITemplate template = (AITemplate) obj;
                mainActivity.selectedTemplate = template;
                String id = template.getId();
                // The logged event depends only on the template id: "AI_VIDEO" and "AI_PHOTO" each
                // have their own event, and any other id logs the enhance event.
                if (Equality.areEqual(id, "AI_VIDEO")) {
                    mainActivity.getAnalytics();
                    Analytics.logEvent("MainScr_AIVideos_Clicked");
                } else if (Equality.areEqual(id, "AI_PHOTO")) {
                    mainActivity.getAnalytics();
                    Analytics.logEvent("MainScr_AIPhotos_Clicked");
                } else {
                    mainActivity.getAnalytics();
                    Analytics.logEvent("MainScr_AIEnhance_Clicked");
                }
                // Under maintenance nothing opens, and the dialog appears only if isActivityAlive
                // returns true.
                if (new JsonRemoteConfig().parseAIJson(mainActivity.getPrefs().getString("config_ai_feature")).is_under_maintaining()) {
                    if (mainActivity.isActivityAlive()) {
                        mainActivity.maintenanceDialog = new MaintenanceDialog(mainActivity, new MainActivityTask(mainActivity, (byte) 9));
                        mainActivity.maintenanceDialog.show();
                    }
                } else {
                    // pendingTarget is set before the interstitial check, so it is recorded on
                    // both paths.
                    mainActivity.pendingTarget = mainActivity.aiTarget;
                    if (!mainActivity.shouldDeferLaunch()) {
                        // Only this direct-launch path builds the intent from prefs and the
                        // template id, refreshes the status bar and hides the AI features panel.
                        // The deferred path does none of these.
                        mainActivity.startActivity(UiHelpers.createMainOrAiStudioIntent(mainActivity, mainActivity.getPrefs(), template.getId()));
                        BaseActivity.refreshStatusBar(mainActivity);
                        ConstraintLayout constraintLayout = ((MainBinding) mainActivity.getBinding()).layoutAiStudio.showAiFeatures;
                        ViewAnimHelper.hide(constraintLayout);
                    } else {
                        mainActivity.launchDeferred();
                    }
                }
                return unit;
            case (byte) 2:
                String str = (String) obj;
                mainActivity.getAnalytics();
                Analytics.logEvent("AINewFeature_Try_Clicked");
                // The list holds one item, so the search checks just that item. If its preview
                // differs from str, the firstOrNull fallback returns that same item. For example,
                // a click with any preview string still opens the one created item.
                List items = Collections.singletonList(AiStudioItems.createItem(mainActivity));
                Iterator it = items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (Equality.areEqual(((AIStudioItem) next).getPreview(), str)) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                AIStudioItem item = (AIStudioItem) found;
                if (item == null) {
                    item = (AIStudioItem) ListUtils2.firstOrNull(items);
                    if (item == null) {
                        return unit;
                    }
                }
                // The chosen item travels to the add-photo screen as an extra, so that screen
                // reads it from the intent.
                Intent intent = new Intent(mainActivity, VideoAIAddPhotoActivity.class);
                intent.putExtra("EXTRA_AI_STUDIO_ITEM", item);
                mainActivity.startActivity(intent);
                return unit;
            case (byte) 3:
                mainActivity.getAnalytics();
                Analytics.logEvent("MainScr2_MyVideo_Clicked");
                // The click is logged before the videos screen opens, so the event is recorded
                // even if opening fails.
                mainActivity.openMyVideos();
                return unit;
            case (byte) 4:
                mainActivity.getAnalytics();
                Analytics.logEvent("MainScr2_Theme_Clicked");
                // pendingTarget is set before the interstitial check, as in kind 1.
                mainActivity.pendingTarget = mainActivity.themeTarget;
                if (!mainActivity.shouldDeferLaunch()) {
                    // The theme screen is started with a plain intent that carries no extras.
                    mainActivity.startActivity(new Intent(mainActivity, ThemeActivity.class));
                } else {
                    mainActivity.launchDeferred();
                }
                return unit;
            // Kind 5 and every unlisted kind both start a new slideshow.
            case (byte) 5:
                mainActivity.createSlideshow();
                return unit;
            default:
                mainActivity.createSlideshow();
                return unit;
        }
    }
}
