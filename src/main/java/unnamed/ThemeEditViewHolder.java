package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * A row of the editor's theme list; the chosen theme's row is drawn selected, and a tap picks the
 * theme (SelectionClickHandler) or, on the load-more row, loads the online themes.
 */
public final class ThemeEditViewHolder extends RecyclerView.ViewHolder {
    public final EditorPanelBinding binding;

    public ThemeEditViewHolder(EditorPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(FilterItem item) {
        binding.rootLayout.setSelected(item.isSelected());
        // The row shows its theme: a local theme's animation (its dotLottie file), the None and
        // load-more rows their icon, a theme from the server its thumbnail.
        Glide.with(binding.animationView).clear(binding.animationView);
        if (item.file.endsWith(".lottie")) {
            binding.animationView.setAnimation(item.file);
        } else {
            Glide.with(binding.animationView).load(item.iconRes != 0 ? (Object) item.iconRes : item.file).into(binding.animationView);
        }
        // The last row loads the server's themes into the list (ActionHandler3 16), the cross-promoted
        // theme opens its app's store listing (Callback2 13); the others pick a theme.
        ViewAnimHelper.setClickListener(binding.getRoot(), item instanceof ThemeLoadMoreItem
                ? new ActionHandler3(getBindingAdapter(), binding, (byte) 16)
                : item.isAd ? new Callback2(binding, (byte) 13)
                : new SelectionClickHandler(item, this, binding, (byte) 1));
    }
}
