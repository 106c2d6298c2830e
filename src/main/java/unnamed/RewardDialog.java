/*
 * Builds its layout in code as a centred vertical column with the loading text above a spinner.
 * The spinner starts hidden and appears only after startLoading is called. Nothing in this class
 * hides it again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Tells the user that the ad which unlocks the item is on its way; startLoading shows its spinner.
 */
public final class RewardDialog extends Dialog {
    private final ProgressBar progress;

    public RewardDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels, truncating toward zero. For example, a density of 2.0 gives 48
        // px of padding on each side.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText(R.string.reward_loading);
        layout.addView(text);
        progress = new ProgressBar(context);
        progress.setVisibility(ProgressBar.GONE);
        layout.addView(progress);
        setContentView(layout);
    }

    public void startLoading() {
        progress.setVisibility(ProgressBar.VISIBLE);
    }
}
