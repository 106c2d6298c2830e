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
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.Iterator;
import java.util.List;

/**
 * One handler for several main-screen events, chosen by kind. Every branch returns Unit.INSTANCE.
 */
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
        Object found = null;
        switch (b) {
            case (byte) 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppCompatTextView appCompatTextView = ((MainBinding) mainActivity.getBinding()).layoutAiStudio.txtAiStudioSubTitle;
                // The subtitle is hidden whether or not the flag is true.
                ViewAnimHelper.hide(appCompatTextView);
                // When true, both ad flags are turned off and the held interstitial is destroyed.
                // The static reference is cleared so it is not used again.
                if (booleanValue) {
                    mainActivity.interstitialEnabled = false;
                    mainActivity.adsEnabled = false;
                    MultiInterstitialAd multiInterstitialAd = AdHolder.interstitialAd;
                    if (multiInterstitialAd != null) {
                        multiInterstitialAd.destroy();
                    }
                    AdHolder.interstitialAd = null;
                }
                // This pref is set to false on both paths.
                mainActivity.getPrefs().putBoolean2("PREFS_CAN_SHOW_INTER_MAIN", false);
                mainActivity.onAdsStateChanged();
                return unit;
            case (byte) 1:
                AITemplate template = (AITemplate) obj;
                mainActivity.selectedTemplate = template;
                String id = template.getId();
                // Any id other than AI_VIDEO or AI_PHOTO logs the enhance event.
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
                // Under maintenance nothing opens, and the dialog appears only if isDialogAllowed
                // returns true.
                if (mainActivity.getAppConfig().is_under_maintaining()) {
                    if (mainActivity.isDialogAllowed()) {
                        mainActivity.maintenanceDialog = new MaintenanceDialog(mainActivity, new MainActivityTask(mainActivity, (byte) 9));
                        mainActivity.maintenanceDialog.show();
                    }
                } else {
                    // pendingAction is set before the interstitial check, so it is recorded on
                    // both paths.
                    mainActivity.pendingAction = mainActivity.aiStudioAction;
                    if (!mainActivity.shouldShowInterstitial()) {
                        AiTemplateUtils.openTemplate(mainActivity, template.getId());
                        BaseActivity.refreshStatusBar(mainActivity);
                        ConstraintLayout constraintLayout = ((MainBinding) mainActivity.getBinding()).layoutAiStudio.showAiFeatures;
                        ViewAnimHelper.hide(constraintLayout);
                    } else {
                        mainActivity.showInterstitial();
                    }
                }
                return unit;
            case (byte) 2:
                String str = (String) obj;
                mainActivity.getAnalytics();
                Analytics.logEvent("AINewFeature_Try_Clicked");
                List items = AiStudioItems.getItems(mainActivity);
                Iterator it = items.iterator();
                // Finds the first item whose preview equals the string. With no match it falls
                // back to the first item. An empty list starts nothing.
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
                Intent intent = new Intent(mainActivity, VideoAIAddPhotoActivity.class);
                intent.putExtra("EXTRA_AI_STUDIO_ITEM", item);
                mainActivity.startActivity(intent);
                return unit;
            case (byte) 3:
                mainActivity.getAnalytics();
                Analytics.logEvent("MainScr2_MyVideo_Clicked");
                mainActivity.openMyVideos();
                return unit;
            case (byte) 4:
                mainActivity.getAnalytics();
                Analytics.logEvent("MainScr2_Theme_Clicked");
                // pendingAction is set before the interstitial check, as in kind 1.
                mainActivity.pendingAction = mainActivity.themeAction;
                if (!mainActivity.shouldShowInterstitial()) {
                    mainActivity.startActivity(new Intent(mainActivity, ThemeActivity.class));
                } else {
                    mainActivity.showInterstitial();
                }
                return unit;
            // Kind 5 and every unlisted kind both call handleViewClick.
            case (byte) 5:
                mainActivity.handleViewClick();
                return unit;
            default:
                mainActivity.handleViewClick();
                return unit;
        }
    }
}
