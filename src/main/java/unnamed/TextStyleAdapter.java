package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The text panel's row of text styles (TextStyleSpec thumbnails). The chosen style is drawn
 * selected; a tap hands the style to onItemClick.
 */
public final class TextStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final java.util.ArrayList items = new java.util.ArrayList();
    /** The id of the chosen style. */
    public String selectedText;
    /** The height the rows give up to when the panel is short of room; 0 keeps their own. */
    public int headerPadding;
    public ClickHandler onItemClick;

    public void setSelectedText(String styleId) {
        selectedText = styleId;
    }

    /** Marks the given style as the chosen one. */
    public void select(String styleId) {
        selectedText = styleId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextStyleSpec style = (TextStyleSpec) items.get(position);
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(style.thumbResId);
        view.setSelected(style.styleId.equals(selectedText));
        view.setAlpha(view.isSelected() ? 1f : 0.6f);
        if (headerPadding > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = headerPadding;
            view.setLayoutParams(params);
        }
        view.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(style);
            }
        });
    }
}
