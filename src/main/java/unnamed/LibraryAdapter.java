package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The library's media grid. An item's position is its pick number (-1 when not picked); the
 * picks themselves are copies kept in selectedImages, the activity's tray. With the inline banner
 * on, one banner cell stands at inlineAdPosition, so adapter positions and item indexes differ
 * from there on.
 */
public final class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 1;

    public final LibraryActivity activity;
    public final LibraryActivity libraryActivity;
    public final PrefsStore prefs;
    public final List items = new ArrayList<Image>();
    public final List selectedImages;
    /** The most a user without a purchase may pick (the older picker's cap too). */
    public int maxFreeImages = 60;
    public boolean inlineBannerEnabled;
    public int inlineAdPosition;
    public boolean loadFinished;

    public LibraryAdapter(LibraryActivity activity, PrefsStore prefs, List selectedImages) {
        this.activity = activity;
        this.libraryActivity = activity;
        this.prefs = prefs;
        this.selectedImages = selectedImages;
    }

    /** The most a user without a purchase may pick (the library's selection config). */
    public int getMaxMediaCount() {
        return maxFreeImages;
    }

    private boolean hasBanner() {
        return inlineBannerEnabled && inlineAdPosition > 0 && inlineAdPosition <= items.size();
    }

    /** The item index of an adapter position. */
    public int getRealPosition(int adapterPosition) {
        return hasBanner() && adapterPosition > inlineAdPosition ? adapterPosition - 1 : adapterPosition;
    }

    /** The adapter position of an item index. */
    public int toAdapterPosition(int index) {
        return hasBanner() && index >= inlineAdPosition ? index + 1 : index;
    }

    /** Drops the pick that had this number from the tray. */
    public void removeFromSelection(int number) {
        Iterator it = selectedImages.iterator();
        while (it.hasNext()) {
            if (((Image) it.next()).getPosition() == number) {
                it.remove();
            }
        }
    }

    /** Closes the gap a dropped pick leaves: every later pick moves one number down. */
    public void reorderSelection(int number) {
        Set<Image> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List list : new List[]{selectedImages, libraryActivity.allImages, items}) {
            for (Object o : list) {
                Image image = (Image) o;
                if (seen.add(image) && image.getPosition() > number) {
                    image.setPosition(image.getPosition() - 1);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasBanner() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasBanner() && position == inlineAdPosition ? TYPE_BANNER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return new LibraryImageViewHolder(LibraryItemBinding.inflate(LayoutInflater.from(activity), parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof LibraryImageViewHolder)) {
            return;
        }
        Image image = (Image) items.get(getRealPosition(position));
        ((LibraryImageViewHolder) holder).bind(image);
        LibraryItemBinding binding = (LibraryItemBinding) ((LibraryImageViewHolder) holder).binding;
        binding.iconView.setText(image.getPosition() == -1 ? "" : String.valueOf(image.getPosition()));
        binding.iconView.setSelected(image.getPosition() != -1);
    }
}
