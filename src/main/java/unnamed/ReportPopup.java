/*
 * Shows a one-item popup menu on anchor and logs the open event at once. Choosing the item logs
 * the report event and opens a ReportDialogFragment tagged "report". The media type, path and sent
 * event go to that dialog as arguments, and ReportClickHandler.send later reads "path" and
 * "sent_event" from them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * The more menu of a generated result: Report opens the report sheet for the item.
 */
public final class ReportPopup {
    private ReportPopup() {
    }

    public static void show(FragmentActivity activity, View anchor, String type, String path, ReportEvents events) {
        Analytics.logEvent(events.openEvent);
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(R.string.report);
        menu.setOnMenuItemClickListener(item -> {
            Analytics.logEvent(events.reportEvent);
            Bundle args = new Bundle();
            args.putString("media_type", type);
            args.putString("path", path);
            args.putString("sent_event", events.sentEvent);
            ReportDialogFragment dialog = new ReportDialogFragment();
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "report");
            // Returning true marks the menu click as handled.
            return true;
        });
        menu.show();
    }
}
