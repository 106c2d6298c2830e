/*
 * Binds a ToggleHolder to one row of a list of options. It sets the label from the option's string
 * resource id, then picks colors from two inputs: whether the option is enabled and whether the
 * binding's selected position is exactly 0. Enabled rows show the icon and tint both text and
 * icon. Disabled rows hide the icon and tint only the text. A click listener on the label then
 * dispatches through DispatchLambda with the option and this holder.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ColorOptionViewHolder extends ViewHolderBase {
    public ColorOptionViewHolder(androidx.databinding.ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Object item) {
        // The item must be a ToggleHolder, or the cast throws ClassCastException.
        ToggleHolder option = (ToggleHolder) item;
        bindItem(option);
    }

    public final void bindItem(ToggleHolder option) {
        // Throws NullPointerException for a null option before any view is touched.
        option.getClass();

        MusicActivityBinding bindingImpl = (MusicActivityBinding) this.binding;
        bindingImpl.mboundView2.setText(itemView.getContext().getString(option.id));
        if (option.enabled) {
            getAbsoluteAdapterPosition();
            AppCompatImageView imageView = bindingImpl.mboundView1;
            imageView.getClass();
            ViewAnimHelper.setVisible(imageView);
            Integer selectedPosition = bindingImpl.mSelectedPosition;
            // A null position and any non-zero position both take the dark branch; only a position
            // of exactly 0 uses the plain primary color.
            if (selectedPosition == null || selectedPosition.intValue() != 0) {
                bindingImpl.mboundView2.setTextColor(itemView.getContext().getColor(R.color.primary__dark));
                // Glide loads a drawable built from a color resource, so the icon becomes a flat
                // fill of that color.
                Glide.with(itemView.getContext())
                        .load(ContextCompat.getDrawable(itemView.getContext(), R.color.primary__dark))
                        .into(bindingImpl.mboundView1);
            } else {
                bindingImpl.mboundView2.setTextColor(itemView.getContext().getColor(R.color.primary_));
                Glide.with(itemView.getContext())
                        .load(ContextCompat.getDrawable(itemView.getContext(), R.color.primary_)).into(bindingImpl.mboundView1);
            }
        } else {
            AppCompatImageView imageView = bindingImpl.mboundView1;
            imageView.getClass();
            ViewAnimHelper.setInvisible(imageView);
            Integer selectedPosition = bindingImpl.mSelectedPosition;
            // Uses the same selection test as the enabled branch, switching between the dark and
            // plain text color.
            if (selectedPosition == null || selectedPosition.intValue() != 0) {
                bindingImpl.mboundView2.setTextColor(itemView.getContext().getColor(R.color.text_0_dark));
            } else {
                bindingImpl.mboundView2.setTextColor(itemView.getContext().getColor(R.color.text_0));
            }
        }
        AppCompatTextView textView = bindingImpl.mboundView2;
        textView.getClass();
        // Rebinding installs a new listener each time, so the click always acts on the option
        // bound most recently.
        ViewAnimHelper.setClickListener(textView, new DispatchLambda(option, this, (byte) 16));
    }
}
