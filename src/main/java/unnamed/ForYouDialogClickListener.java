/*
 * Handles the two buttons of the For You bottom sheet as one callback. Kind 0 logs a close event
 * and dismisses the sheet; any other kind logs a watch event and launches the item currently
 * selected in the sheet's view model.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.View;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

import java.util.ArrayList;

public final class ForYouDialogClickListener implements ClickHandler {
    /**
     * Chooses the action: only 0 closes, and every other value watches.
     */
    public final byte kind;
    public final CreateForYouBottomSheet dialog;

    public ForYouDialogClickListener(CreateForYouBottomSheet dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        // Unit.INSTANCE is returned on every path, because the callback must return a value.
        Unit result = Unit.INSTANCE;
        CreateForYouBottomSheet dialog = this.dialog;
        View it = (View) p1;
        switch (kind) {
            case 0:
                Analytics.instance.getClass();
                Analytics.logEvent("ForUDlg_Close_Clicked");
                dialog.dismiss();
                return result;
            default:
                Analytics.instance.getClass();
                Analytics.logEvent("ForUDlg_Watch_Clicked");
                // The items and the selected index are read at click time, so the item launched is
                // the one selected when the button is pressed.
                ForYouState state = dialog.getViewModel();
                ArrayList items = (ArrayList) state.items;
                // When selectedIndex has no item, nothing is launched and the click only logs the
                // event.
                CreateForYouItem item = (CreateForYouItem) ListUtils2.getOrNull(state.selectedIndex, items);
                if (item != null) {
                    int previewRequestCode = CreateForYouPreviewActivity.REQUEST_CODE;
                    Context context = dialog.requireContext();
                    context.getClass();
                    // The sheet's own context launches the selected item through WidgetLauncher.
                    WidgetLauncher.launch(context, item);
                }
                return result;
        }
    }


}
