/*
 * Dialog showing a track count in a data-bound layout, themed from a stored preference value, that
 * hands taps on two views to MusicScanClickListener. onCreate inflates and binds the layout, sizes
 * the window, then wires the listeners.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ScanDialog extends AlertDialog {
    public final Context context;
    public final ScanCallback callbacks;
    public int trackCount;
    public OfferDialogBinding binding;
    public boolean scanFinished;
    public final PrefsStore countSource;

    /**
     * trackCount is read once here, so a later change does not update the text.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The back key cannot dismiss it.
        setCancelable(false);
        // Ninety percent of the screen width; 1080 px gives 972.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        // triggers static initialization of the binding class
        int sdkInt = OfferDialogBinding.DEFAULT_INDEX;
        OfferDialogBinding scanBinding = (OfferDialogBinding) BindingInflater.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_scan,
                null,
                false);
        this.binding = scanBinding;
        Integer themeMode = countSource.getThemeMode();
        OfferDialogBindingImpl bindingImpl = (OfferDialogBindingImpl) scanBinding;
        bindingImpl.themeMode = themeMode;
        // Sets dirty bit 1 under the binding's own lock so the rebind scheduled next picks up the
        // theme value.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.markChanged();
        bindingImpl.scheduleRebind();
        this.binding.descriptionText.setText(trackCount + " " + context.getString(R.string.tracks));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -2 is WRAP_CONTENT, so the height follows the content.
        getWindow().setLayout(width, -2);
        setContentView(this.binding.getRoot());
        // The thumbnail gets listener kind 0 and the root layout gets kind 1.
        this.binding.thumbnailView.setOnClickListener(new MusicScanClickListener(this, (byte) 0));
        this.binding.rootLayout.setOnClickListener(new MusicScanClickListener(this, (byte) 1));
    }

    public ScanDialog(Context context, PrefsStore prefsStore, ScanCallback callback) {
        super(context);
        this.trackCount = 0;
        this.context = context;
        this.callbacks = callback;
        this.scanFinished = false;
        this.countSource = prefsStore;
    }
}
