package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A modal progress dialog shown while photos load or a generation is prepared. dismissRequested
 * tells a pending show that the dialog was already closed.
 */
public final class LoadingDialog extends Dialog {
    public boolean dismissRequested;
    public final ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        setContentView(progressBar);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Moves the bar to progress of max over durationMs. */
    public void update(int progress, int max, long durationMs) {
        progressBar.setMax(max);
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progress).setDuration(durationMs).start();
    }
}
