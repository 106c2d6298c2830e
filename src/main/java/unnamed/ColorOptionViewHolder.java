package unnamed;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ColorOptionViewHolder extends ViewHolderBase {
    public ColorOptionViewHolder(androidx.databinding.ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Object item) {
        ToggleHolder option = (ToggleHolder) item;
        bindItem(option);
    }

    public final void bindItem(ToggleHolder option) {
        option.getClass();

        MusicActivityBinding bindingImpl = (MusicActivityBinding) this.binding;
        bindingImpl.title.setText(itemView.getContext().getString(option.id));
        if (option.enabled) {
            getAbsoluteAdapterPosition();
            AppCompatImageView imageView = bindingImpl.icon;
            imageView.getClass();
            ViewAnimHelper.setVisible(imageView);
            Integer selectedPosition = bindingImpl.selectedPosition;
            if (selectedPosition == null || selectedPosition.intValue() != 0) {
                bindingImpl.title.setTextColor(itemView.getContext().getColor(R.color.primary__dark));
                com.bumptech.glide.a.d(itemView.getContext())
                        .e(ContextCompat.getDrawable(itemView.getContext(), R.color.primary__dark))
                        .I(bindingImpl.icon);
            } else {
                bindingImpl.title.setTextColor(itemView.getContext().getColor(R.color.primary_));
                com.bumptech.glide.a.d(itemView.getContext())
                        .e(ContextCompat.getDrawable(itemView.getContext(), R.color.primary_)).I(bindingImpl.icon);
            }
        } else {
            AppCompatImageView imageView = bindingImpl.icon;
            imageView.getClass();
            ViewAnimHelper.setInvisible(imageView);
            Integer selectedPosition = bindingImpl.selectedPosition;
            if (selectedPosition == null || selectedPosition.intValue() != 0) {
                bindingImpl.title.setTextColor(itemView.getContext().getColor(R.color.text_0_dark));
            } else {
                bindingImpl.title.setTextColor(itemView.getContext().getColor(R.color.text_0));
            }
        }
        AppCompatTextView textView = bindingImpl.title;
        textView.getClass();
        ViewAnimHelper.setClickListener(textView, new DispatchLambda(option, this, (byte) 16));
    }
}
