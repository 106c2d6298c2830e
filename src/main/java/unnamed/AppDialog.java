package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import kotlin.Function;

/**
 * The notice shown when a permission was rejected: its positive button hands the click to the
 * callback (which opens the app's settings) and closes the dialog.
 */
public final class AppDialog extends BaseDialog {
    public final Activity activity;
    public final Function callback;

    public AppDialog(Activity activity, ClickHandler callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        getBinding();
        if (getWindow() != null) {
            getWindow().setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public static void onPositiveClick(AppDialog dialog, View view) {
        ((ClickHandler) dialog.callback).invoke(view);
        dialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public void setupListeners() {
        ((NoticeDialogBinding) getBinding()).positiveButton.setOnClickListener(view -> onPositiveClick(this, view));
    }
}
