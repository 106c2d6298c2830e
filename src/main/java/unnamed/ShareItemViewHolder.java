/*
 * Binds one share option row: sets the divider visibility, loads the option's preview image, and
 * attaches a click listener tied to the hosting preview activity.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.slideshow.features.preview.PreviewActivity;

import com.jalnorex.slideshow.data.model.AppShare;

public final class ShareItemViewHolder extends ViewHolderBase {

    public final AdapterConfig adapterConfig;

    public ShareItemViewHolder(ShareItemBinding shareItemBinding, AdapterConfig adapterConfig) {
        super(shareItemBinding);
        this.adapterConfig = adapterConfig;
    }

    @Override
    public final void bind(Object item) {
        bindShare((AppShare) item);
    }

    public final void bindShare(AppShare appShare) {
        // These getClass calls act as null checks and throw NullPointerException when the value is
        // null.
        appShare.getClass();
        int i = getAbsoluteAdapterPosition();
        AdapterConfig adapterConfig = this.adapterConfig;
        PreviewActivity activity = adapterConfig.activity;
        ShareItemBinding shareItemBinding = (ShareItemBinding) this.binding;
        View view = shareItemBinding.divider;
        view.getClass();
        boolean z = adapterConfig.showDividers;
        int i2 = 8;
        // The divider is VISIBLE (0) only when dividers are enabled, the row is not the first one
        // and the activity reports no purchase. Otherwise it stays GONE (8), so position 0 never
        // shows a divider.
        if (z && i != 0) {
            if (!activity.isPurchased()) {
                i2 = 0;
            }
        }
        view.setVisibility(i2);
        AppCompatImageView appCompatImageView = shareItemBinding.preview;
        appCompatImageView.getClass();
        ImageLoadKt.loadImageWithDefault(appCompatImageView, appShare.getIdPreview(), 0, 6);
        LinearLayoutCompat linearLayoutCompat = shareItemBinding.container;
        linearLayoutCompat.getClass();
        ViewAnimHelper.setClickListener(linearLayoutCompat, new DispatchLambda(this, activity, (byte) 0));
    }
}
