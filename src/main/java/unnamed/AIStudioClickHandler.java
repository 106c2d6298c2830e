/*
 * Handles a tap on an AI studio template. invoke reads the tapped AIStudioItem from its first
 * argument and logs the tap. It then parses the config_ai_feature preference afresh on each tap to
 * choose between the maintenance dialog and VideoAIDetailsActivity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import android.content.Intent;
import android.os.Bundle;

import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

public final class AIStudioClickHandler implements Function2 {
    public final byte mode;
    public final AIStudioActivity activity;

    public AIStudioClickHandler(AIStudioActivity aIStudioActivity, byte b) {
        this.mode = b;
        this.activity = aIStudioActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        AIStudioActivity activity = this.activity;
        // Opens the tapped AI template unless the feature is under maintenance
        AIStudioItem item = (AIStudioItem) obj;
        // The analytics bundle carries the item's id under ai_template_clicked.
        Bundle bundle = BundleUtils.of("ai_template_clicked", CaseHelper.wrap(item.getId()));
        Analytics.logEvent(new AnalyticsEvent(bundle, "AIScr_All_Temp_Clicked"));
        if (new JsonRemoteConfig().parseAIJson(activity.getPrefs().getString("config_ai_feature")).is_under_maintaining()) {
            // The dialog is shown only while the activity is alive; otherwise the tap ends after
            // logging, with nothing opened.
            if (activity.isActivityAlive()) {
                // Its OK closes it (DispatchTask3 7, through the reference that holds the dialog).
                Ref.ObjectRef dialog = new Ref.ObjectRef();
                dialog.element = new MaintenanceDialog(activity, new DispatchTask3(dialog, (byte) 7)::invoke);
                ((MaintenanceDialog) dialog.element).show();
            }
        } else {
            Intent intent = new Intent(activity, VideoAIDetailsActivity.class);
            // VideoAIDetailsActivity receives the whole item under the EXTRA_AI_STUDIO_ITEM key,
            // not only its id.
            intent.putExtra("EXTRA_AI_STUDIO_ITEM", item);
            activity.startActivity(intent);
        }
        // Returns Unit, since a Kotlin Function2 must return a value.
        return unit;
    }
}
