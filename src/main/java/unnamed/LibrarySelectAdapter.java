package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.ImageSelectAI;
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of the AI picker (ImageSelectAI items, or the chosen paths of its tray). When
 * showInlineAd is on, a banner row stands at inlineAdIndex between the photos.
 */
public final class LibrarySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items = new ArrayList();
    public int spanCount;
    public int inlineAdIndex;
    public boolean showInlineAd;
    public boolean loadFinished;

    private boolean hasAdRow() {
        return showInlineAd && inlineAdIndex <= items.size();
    }

    /** The item index of an adapter position, or -1 for the banner row. */
    public final int toItemPosition(int position) {
        if (!hasAdRow() || position < inlineAdIndex) {
            return position;
        }
        return position == inlineAdIndex ? -1 : position - 1;
    }

    /** 1 when the banner row stands before the item at index, else 0. */
    public final int getOffset(int index) {
        return hasAdRow() && index >= inlineAdIndex ? 1 : 0;
    }

    /** The photos chosen after the removed one move up one place in the selection order. */
    public final void removeSelection(int order) {
        for (Object item : items) {
            if (item instanceof ImageSelectAI && ((ImageSelectAI) item).getPosition() > order) {
                ((ImageSelectAI) item).setPosition(((ImageSelectAI) item).getPosition() - 1);
            }
        }
    }

    /** No photo is selected any more: every order number goes. */
    public final void clearSelections() {
        for (Object item : items) {
            if (item instanceof ImageSelectAI) {
                ((ImageSelectAI) item).setPosition(-1);
            }
        }
        notifyDataSetChanged();
    }

    /** Redraws the photos whose selection order is order or later. */
    public final void updateSelection(int order) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof ImageSelectAI && ((ImageSelectAI) item).getPosition() >= order) {
                notifyItemChanged(getOffset(i) + i);
            }
        }
    }

    /** The list shown (the tray's, in its dragged order: ItemMoveCallback 1). */
    public final void setData(List data) {
        items = data;
    }

    /** Appends a batch of the folder's photos as it is read. */
    public final void adjustImages(List batch) {
        int start = getItemCount();
        items.addAll(batch);
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public final int indexOf(String path) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String itemPath = item instanceof ImageSelectAI ? ((ImageSelectAI) item).getPath() : (String) item;
            if (path.equals(itemPath)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasAdRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return toItemPosition(position) == -1 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 1 ? new FrameLayout(parent.getContext())
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_library, parent, false);
        return new ImageViewHolder(view, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = toItemPosition(position);
        if (index == -1) {
            return;
        }
        Object item = items.get(index);
        String path = item instanceof ImageSelectAI ? ((ImageSelectAI) item).getPath() : (String) item;
        ImageView preview = holder.itemView.findViewById(R.id.img_preview);
        Glide.with(preview).load(path).into(preview);
        int order = item instanceof ImageSelectAI ? ((ImageSelectAI) item).getPosition() : -1;
        holder.itemView.findViewById(R.id.select_view).setVisibility(order > 0 ? View.VISIBLE : View.INVISIBLE);
        TextView number = holder.itemView.findViewById(R.id.txt_number);
        number.setVisibility(order > 0 ? View.VISIBLE : View.GONE);
        number.setText(String.valueOf(order));
        // The grid's photos are picked by a tap; the tray's rows only show the picks.
        if (item instanceof ImageSelectAI && holder.itemView.getContext() instanceof LibrarySelectImageAIActivity
                && ((LibrarySelectImageAIActivity) holder.itemView.getContext()).getAdapter() == this) {
            ViewAnimHelper.setClickListener(holder.itemView, new SelectionClickHandler(holder, holder.itemView, item, (byte) 0));
        }
    }
}
