package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The "create for you" suggestions of a sheet or screen, and which one is selected: the list
 * shows each suggestion's first photo and title, a tap selects it (onItemClick gets the item and
 * its position), and auto-play walks through the ones not shown yet.
 */
public final class ForYouState extends RecyclerView.Adapter<ForYouState.Holder> {
    public final Function2 onItemClick;
    public List items = new ArrayList();
    /** Each suggestion's theme frame, drawn over its photo. */
    public List framePaths = new ArrayList();
    public int selectedIndex;
    private final Set<Integer> shown = new HashSet<>();

    public ForYouState(Function2 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Shows items with the one of the given id selected (the first when none has it). */
    public void load(String id, List newItems) {
        items = new ArrayList(newItems);
        selectedIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            if (((CreateForYouItem) items.get(i)).getId().equals(id)) {
                selectedIndex = i;
                break;
            }
        }
        shown.clear();
        shown.add(selectedIndex);
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        int old = selectedIndex;
        selectedIndex = position;
        shown.add(position);
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void markShown(int position) {
        selectPosition(position);
    }

    /** The first suggestion auto-play has not shown yet, or -1. */
    public int nextPendingIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (!shown.contains(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_for_you_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CreateForYouItem item = (CreateForYouItem) items.get(position);
        holder.title.setText(item.getTitle());
        String photo = item.getThumbnailPath() != null ? item.getThumbnailPath()
                : (item.getImagePaths().isEmpty() ? null : item.getImagePaths().get(0));
        Glide.with(holder.thumbnail).load(photo).centerCrop().into(holder.thumbnail);
        String frame = position < framePaths.size() ? (String) framePaths.get(position) : null;
        Glide.with(holder.frame).load(frame).into(holder.frame);
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                onItemClick.invoke(items.get(at), at);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView frame;
        /** Fades the next photo in over thumbnail (cycleImages). */
        public final AppCompatImageView overlay;
        public final TextView title;

        public Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.for_you_thumbnail);
            frame = view.findViewById(R.id.for_you_frame);
            overlay = view.findViewById(R.id.for_you_overlay);
            title = view.findViewById(R.id.for_you_title);
        }
    }
}
