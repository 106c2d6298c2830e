/*
 * Binds a library Image to a list row: it loads a square thumbnail, 300 units converted to pixels,
 * through the video helper or Glide, and shows an mm:ss duration only for videos.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.slideshow.data.model.Image;

import java.util.Arrays;

public final class LibraryImageViewHolder extends ViewHolderBase {
    public final LibraryAdapter listener;

    public LibraryImageViewHolder(LibraryItemBinding binding, LibraryAdapter listener) {
        super(binding);
        this.listener = listener;
        ViewAnimHelper.setClickListener(binding.iconView, new UiEventHandler(this, (byte) 0));
    }

    public final void bindImage(Image image) {
        int absoluteAdapterPosition = getAbsoluteAdapterPosition();
        // -1 means the holder has no adapter position, so nothing is bound.
        if (absoluteAdapterPosition != -1) {
            int size = ContextUtils.toPixels(this.listener.activity, 300);
            if (image.isVideo()) {
                RoundedImageView imageView = ((LibraryItemBinding) this.binding).thumbnailView;
                EditActivityHelper.loadVideoThumbnail(imageView, image.getPath(), size);
            } else {
                // Images are resized to a size by size square and center-cropped, with both source
                // and transformed results kept in Glide's disk cache.
                com.bumptech.glide.Glide.with(this.listener.activity).load(image.getPath()).override(size, size).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(((LibraryItemBinding) this.binding).thumbnailView);
            }
            if (image.isVideo()) {
                AppCompatTextView txtVideoDuration = ((LibraryItemBinding) this.binding).durationView;
                ViewAnimHelper.setVisible(txtVideoDuration);
                // Duration is in milliseconds: 125000 ms gives 125 s and the text 02:05, and
                // minutes do not wrap, so 3725 s shows 62:05.
                long seconds = image.getDuration() / 1000L;
                String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{seconds / 60L, seconds % 60L}, 2));
                txtVideoDuration.setText(format);
                return;
            }
            // Non-video items hide the duration, so a view last bound to a video does not keep
            // showing it.
            AppCompatTextView txtVideoDuration3 = ((LibraryItemBinding) this.binding).durationView;
            ViewAnimHelper.hide(txtVideoDuration3);
        }
    }

    @Override // unnamed.ViewHolderBase
    public final void bind(Object item) {
        bindImage((Image) item);
    }
}
