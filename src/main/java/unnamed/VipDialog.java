/*
 * Dialog that cannot be cancelled and shows a list of VIP items in a LayoutDialogProBinding
 * reached through viewModelHolder. onCreate pushes the saved theme mode into the binding, makes
 * the window transparent and 98% of a saved or screen width, loads the background image, fills the
 * RecyclerView and gives three action views UpgradeDialogClickListener instances of kinds 0, 1 and
 * 2. dispatchTouchEvent logs "VIPDlg_Space_Clicked" for a touch outside the decor view, at most
 * once until onTouchEvent sees ACTION_UP.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;

public final class VipDialog extends BaseDialog {
    public final Context context;
    public final PrefsStore preferences;
    public final ArrayList items;
    public final ActivityCallback listener;
    public boolean canUnlockWithAd;
    public boolean outsideTapSent;
    public final LazyValue viewModelHolder;

    public VipDialog(
            Context context,
            PrefsStore prefs,
            ArrayList items,
            ActivityCallback listener
    ) {
        super(context, 0);
        // Throws NullPointerException for null preferences before any field is set.
        prefs.getClass();
        this.context = context;
        this.preferences = prefs;
        this.items = items;
        this.listener = listener;

        // LazyProvider2 receives this dialog and the byte 18, and getViewModel reads the binding
        // through the LazyValue built on it.
        LazyProvider2 provider = new LazyProvider2(this, (byte) 18);
        this.viewModelHolder = new LazyValue(provider);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motion) {
        motion.getClass();
        // If the window or decor view is missing, the Rect stays empty and contains is false for
        // every point, so the touch counts as outside.
        Rect region = new Rect();

        Window win = this.getWindow();
        if (win != null) {
            View v = win.getDecorView();
            if (v != null) {
                v.getHitRect(region);
            }
        }

        int ex = (int) motion.getX();
        int ey = (int) motion.getY();

        if (!region.contains(ex, ey)) {
            if (!this.outsideTapSent) {
                this.outsideTapSent = true;

                Analytics an = Analytics.INSTANCE;
                AnalyticsEvent2 evt =
                        new AnalyticsEvent2(new Bundle(), "VIPDlg_Space_Clicked");
                an.getClass();
                Analytics.logEvent(evt);
            }
        }

        // Logging never consumes the event; dispatch always continues to the dialog.
        return super.dispatchTouchEvent(motion);
    }

    public final LayoutDialogProBinding getViewModel() {
        return (LayoutDialogProBinding) this.viewModelHolder.getValue();
    }

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Neither back press nor outside taps dismiss the dialog; outside taps only reach the
        // analytics path in dispatchTouchEvent.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        LayoutDialogProBinding vm = this.getViewModel();
        Integer themeVal = this.preferences.getThemeMode();
        LayoutDialogProBinding bindingModel = vm;
        bindingModel.themeMode = themeVal;

        // The theme bit is set under the binding's lock, and then notifyChange and
        // executePendingBindings apply the theme at once, before the content view is attached.
        synchronized (bindingModel) {
            bindingModel.dirtyFlags |= 1L;
        }
        bindingModel.notifyChange();
        bindingModel.executePendingBindings();

        Window win = this.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(0));
            win.setFlags(0x00040000, 0x00040000);

            PrefsStore ps = this.preferences;
            ps.getClass();
            int val = ps.prefs.getInt("PREFS_WIDTH_VIEW_PARENT", 0);
            // A stored width of 0 or less counts as absent and falls back to the display width.
            Integer savedWidth = val > 0 ? val : null;

            int usedWidth =
                    savedWidth != null
                            ? savedWidth
                            : win.getContext().getResources().getDisplayMetrics().widthPixels;

            // Multiplying before dividing keeps integer precision, so 1080 gives 105840 / 100 =
            // 1058; the height -2 is WRAP_CONTENT.
            int finalWidth = usedWidth * 98 / 100;
            win.setLayout(finalWidth, -2);
        }

        RoundedImageView bg = this.getViewModel().backgroundImage;
        bg.getClass();
        ImageLoadKt.loadImage(
                bg,
                R.drawable.bg_dialog_sub,
                R.drawable.bg_content_place_holder
        );

        VipItemAdapter adapter =
                new VipItemAdapter(this.context, this.items, this.preferences);

        this.getViewModel().itemList.setAdapter(adapter);
        this.getViewModel().itemList.setLayoutManager(new LinearLayoutManager(this.context));

        this.setContentView(this.getViewModel().getRoot());

        this.getViewModel().firstActionView.setOnClickListener(
                new UpgradeDialogClickListener(this, (byte) 0)
        );

        this.getViewModel().secondActionView.setOnClickListener(
                new UpgradeDialogClickListener(this, (byte) 1)
        );

        this.getViewModel().thirdActionView.setOnClickListener(
                new UpgradeDialogClickListener(this, (byte) 2)
        );
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motion) {
        motion.getClass();
        if (motion.getAction() == MotionEvent.ACTION_UP) {
            // Returning false leaves the event unconsumed, and ACTION_UP re-arms the outside-tap
            // log.
            this.outsideTapSent = false;
        }
        return false;
    }
}
