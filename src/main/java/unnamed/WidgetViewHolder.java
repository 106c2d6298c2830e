/*
 * Builds two image cards into the row at construction and fills them in bind from the adapter's
 * path lists. Each card's drawable id is what it passes to the adapter's click and add callbacks,
 * so the adapter tells the cards apart by that value.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;

/**
 * The gallery's widget row: the portrait and the memory widget, each showing its first photo (or
 * its preview art). A tap opens the widget; a long press adds it at once.
 */
public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public final GalleryAdapter adapter;
    public final ImageView portraitView;
    public final ImageView memoryView;

    public WidgetViewHolder(GalleryAdapter adapter, LinearLayout row) {
        super(row);
        this.adapter = adapter;
        this.portraitView = addCard(row, R.drawable.img_memories_widget_1);
        this.memoryView = addCard(row, R.drawable.img_memories_widget_2);
    }

    private ImageView addCard(LinearLayout row, int widgetRes) {
        ImageView card = new ImageView(row.getContext());
        int height = row.getResources().getDimensionPixelSize(R.dimen.gallery_widget_card_height);
        // Zero width with weight 1 gives the two cards equal halves of the row.
        row.addView(card, new LinearLayout.LayoutParams(0, height, 1f));
        card.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.setOnClickListener(v -> adapter.onWidgetClick.invoke(widgetRes));
        card.setOnLongClickListener(v -> {
            adapter.onWidgetAdd.invoke(widgetRes);
            // Returning true consumes the long press, so the tap handler does not also run.
            return true;
        });
        return card;
    }

    public final void bind() {
        show(portraitView, adapter.portraitPaths, R.drawable.img_memories_widget_1);
        show(memoryView, adapter.memoryPaths, R.drawable.img_memories_widget_2);
    }

    private void show(ImageView view, List paths, int previewRes) {
        if (paths != null && !paths.isEmpty()) {
            // Glide loads the first path asynchronously; a null or empty list falls back to the
            // card's preview drawable.
            Glide.with(view).load((String) paths.get(0)).into(view);
        } else {
            view.setImageResource(previewRes);
        }
        // The card is made visible in both branches.
        view.setVisibility(View.VISIBLE);
    }
}
