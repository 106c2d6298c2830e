/*
 * Builds a focusable popup whose only content is a centred white-on-black label showing the next
 * string; show places it as a drop-down below the anchor.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * The AI picker's prompt under the folder name while photos are chosen: tapping it hands the
 * anchor to onPick and closes it.
 */
public final class PickerDialog {
    public final View anchor;
    public final PopupWindow popup;

    public PickerDialog(Activity activity, View anchor, ClickHandler onPick) {
        this.anchor = anchor;
        TextView label = new TextView(activity);
        label.setText(R.string.next);
        label.setTextColor(activity.getColor(R.color.white));
        label.setBackgroundColor(activity.getColor(R.color.black));
        label.setGravity(Gravity.CENTER);
        label.setPadding(24, 16, 24, 16);
        // The last argument makes the popup focusable, so it takes key input and the back key can
        // close it without calling onPick.
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        label.setOnClickListener(v -> {
            // The popup is closed first, so onPick runs with it already gone.
            popup.dismiss();
            onPick.invoke(anchor);
        });
    }

    public void show() {
        popup.showAsDropDown(anchor);
    }
}
