/*
 * Handles a click on a view of the details activity, doing one of three things by action. Action 0
 * hands off to the activity's main-button handler. Action 1 pauses playback, logs an event and
 * launches a paywall intent through the activity's purchaseLauncher. Any other value pauses
 * playback, logs an event and opens a preview of the item at the view model's selected index.
 * Every branch returns Unit, so the handler fits where a Kotlin function result is expected.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

import java.util.ArrayList;

public final class CreateForYouClickHandler implements ClickHandler {
    public final byte action;

    public final CreateForYouDetailsActivity activity;

    public CreateForYouClickHandler(CreateForYouDetailsActivity createForYouDetailsActivity, byte b) {
        this.action = b;
        this.activity = createForYouDetailsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = action;
        Unit unit = Unit.INSTANCE;
        CreateForYouDetailsActivity createForYouDetailsActivity = this.activity;
        // The argument is cast to View and only checked for null through getClass, which throws
        // NullPointerException on null.
        View view = (View) object;
        switch (b) {
            case 0:
                int screenId = CreateForYouDetailsActivity.SCREEN_ID;
                view.getClass();
                createForYouDetailsActivity.onMainButtonClick();
                return unit;
            case 1:
                int screenIdPro = CreateForYouDetailsActivity.SCREEN_ID;
                view.getClass();
                // Playback is paused before the paywall opens, so the activity is not left playing
                // behind it.
                createForYouDetailsActivity.pausePlayback();
                Analytics.logEvent("ForUScr_Pro_Clicked");
                Intent iapIntent = PaywallUtils.createPaywallIntent(createForYouDetailsActivity, createForYouDetailsActivity.getSettings());
                // The extra tells the paywall which screen opened it.
                iapIntent.putExtra("EXTRA_IAP_SCREEN", "CreateForYouDetails");
                createForYouDetailsActivity.purchaseLauncher.launch(iapIntent);
                return unit;
            default:
                int screenIdWatch = CreateForYouDetailsActivity.SCREEN_ID;
                view.getClass();
                // Playback is paused before the preview activity starts, as in the paywall branch.
                createForYouDetailsActivity.pausePlayback();
                Analytics.logEvent("ForUScr_Watch_Clicked");
                ForYouState state = createForYouDetailsActivity.getViewModel();
                // The view model's items must be an ArrayList, or this cast fails.
                ArrayList<CreateForYouItem> arrayList = (ArrayList) state.items;
                CreateForYouItem createForYouItem = ListUtils2.getOrNull(state.selectedIndex, arrayList);
                // When no item is found at selectedIndex, nothing is opened.
                if (createForYouItem != null) {
                    Intent intent = new Intent(createForYouDetailsActivity, CreateForYouPreviewActivity.class);
                    intent.putExtra(WidgetLauncher.EXTRA_ITEM, createForYouItem);
                    // The preview gets the selected item plus EXTRA_FROM_LIB set to false.
                    intent.putExtra("EXTRA_FROM_LIB", false);
                    createForYouDetailsActivity.startActivity(intent);
                }
                return unit;
        }
    }
}
