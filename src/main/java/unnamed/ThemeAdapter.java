/*
 * Shows theme categories as rows, each holding its own horizontal RecyclerView; binding a row
 * gives that inner list a new Themes adapter over the category's themes. The items inherited from
 * ThumbnailAdapter must be CategoryItem values, and each theme must be a ThemeAnimation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.theme.ThemeActivity;

import java.util.List;

/**
 * The themes screen's list: one row per category (its title over its themes, side by side); a tap
 * on a theme opens its details.
 */
public final class ThemeAdapter extends ThumbnailAdapter {
    public final ThemeActivity activity;

    public ThemeAdapter(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The horizontal layout manager is set once per created row, so a recycled row keeps it
        // and binding only swaps the adapter.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_category, parent, false);
        RecyclerView list = row.findViewById(R.id.theme_category_list);
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items is inherited and cast to a List; an entry that is not a CategoryItem throws here.
        CategoryItem category = (CategoryItem) ((List) items).get(position);
        ((TextView) holder.itemView.findViewById(R.id.theme_category_title)).setText(category.title);
        ((RecyclerView) holder.itemView.findViewById(R.id.theme_category_list)).setAdapter(new Themes(category.themes));
    }

    /** The themes of one category. */
    static final class Themes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the category's list as given; its size is the number of cards.
         */
        final List themes;

        Themes(List themes) {
            this.themes = themes;
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The binding is not kept in the holder; onBindViewHolder gets it back from the root
            // view through DataBindingUtil.getBinding.
            ThemeItemBinding binding = new ThemeItemBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ThemeItemBinding binding = (ThemeItemBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
            ThemeAnimation theme = (ThemeAnimation) themes.get(position);
            binding.name.setText(theme.name);
            // Glide ties the load to the thumbnail view, so a recycled card's earlier load gives
            // way to this one.
            Glide.with(binding.thumbnail).load(theme.thumbnail).centerCrop().into(binding.thumbnail);
            // The kind 17 handler receives this card's binding and its theme, and it is attached
            // to the container so the whole card answers taps.
            ViewAnimHelper.setClickListener(binding.container, new ActionHandler3(binding, theme, (byte) 17));
        }
    }
}
