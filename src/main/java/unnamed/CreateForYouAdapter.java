package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's "create for you" cards: each suggestion's first photo under its theme frame, and
 * its title; a tap is logged and hands the item to onItemClick (DispatchLambda 3). While the
 * create-for-you dialog is showing the cards are dimmed and take no taps.
 */
public final class CreateForYouAdapter extends RecyclerView.Adapter<ForYouState.Holder> {
    public final ClickHandler onItemClick;
    public List items = new ArrayList();
    /** Each suggestion's theme frame, set before setItems. */
    public List framePaths = new ArrayList();
    public boolean dialogShowing;

    public CreateForYouAdapter(ClickHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setItems(List newItems, boolean dialogShowing) {
        this.items = new ArrayList(newItems);
        this.dialogShowing = dialogShowing;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ForYouState.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ForYouState.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_for_you_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(ForYouState.Holder holder, int position) {
        CreateForYouItem item = (CreateForYouItem) items.get(position);
        holder.title.setText(item.getTitle());
        String photo = item.getThumbnailPath() != null ? item.getThumbnailPath()
                : (item.getImagePaths().isEmpty() ? null : item.getImagePaths().get(0));
        Glide.with(holder.thumbnail).load(photo).centerCrop().into(holder.thumbnail);
        String frame = position < framePaths.size() ? (String) framePaths.get(position) : null;
        Glide.with(holder.frame).load(frame).into(holder.frame);
        holder.itemView.setAlpha(dialogShowing ? 0.5f : 1f);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (!dialogShowing && at != RecyclerView.NO_POSITION) {
                new DispatchLambda(items.get(at), this, (byte) 3).invoke(v);
            }
        });
    }
}
