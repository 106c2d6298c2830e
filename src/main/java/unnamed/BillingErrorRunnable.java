package unnamed;

import android.app.Activity;
import android.widget.Toast;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Tells the user, on the main thread, that the store could not complete the request.
 */
public final class BillingErrorRunnable implements Runnable {
    public final Activity activity;
    public final byte kind;

    public BillingErrorRunnable(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.load_failed_try_again, Toast.LENGTH_SHORT).show();
    }
}
