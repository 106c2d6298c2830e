/*
 * RecyclerView adapter that shows the inherited items list as rows of Video. Each row is inflated
 * from item_my_slide and wrapped in a VideoListAdapter holder. On bind, the holder receives
 * hostActivity before bindVideo runs. updateItem keeps the list and the view in step: it replaces
 * the first matching video and notifies a change, or appends the video and notifies an insert.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MySlideAdapter extends BaseAdapter {
    public final MySlideActivity activity;
    /**
     * Handed to every holder at bind time.
     */
    public final MySlideActivity hostActivity;

    public MySlideAdapter(MySlideActivity activity, MySlideActivity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    /**
     * Looks for the first item matching the given video and replaces it, keeping its position.
     * With three items and no match, the video is appended at index 3 and notifyItemInserted(3) is
     * called.
     */
    public final void updateItem(Video video) {
        // items must be an ArrayList; any other list type fails this cast.
        ArrayList list = (ArrayList) this.items;
        Iterator iter = list.iterator();
        int i = 0;
        while (true) {
            if (!iter.hasNext()) {
                i = -1;
                break;
            }
            Video v = (Video) iter.next();
            String path1 = v.getPath();
            String path2 = video.getPath();
            boolean match;
            // Match by path when both have one, otherwise by name
            if (path1 != null && path1.length() != 0 && path2 != null && path2.length() != 0) {
                match = path1.equals(path2);
            } else {
                match = BindingErrors.areEqual(v.getName(), video.getName());
            }
            if (match) {
                break;
            }
            i += 1;
        }
        // -1 marks that the loop reached the end without a match.
        if (i == -1) {
            list.add(video);
            int lastIndex = list.size() - 1;
            this.notifyItemInserted(lastIndex);
        } else {
            list.set(i, video);
            this.notifyItemChanged(i);
        }
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p, int i) {
        VideoListAdapter holder = (VideoListAdapter) p;
        MySlideActivity slideActivity = this.hostActivity;
        // Set on every bind because RecyclerView reuses holders across rows.
        holder.activity = slideActivity;
        holder.bindVideo((Video) ((ArrayList) this.items).get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ThumbnailItemBinding binding = (ThumbnailItemBinding) BindingInflater.inflate(inflater, R.layout.item_my_slide, parent, false);
        // requireNonNull throws NullPointerException if the inflater returns no binding.
        return new VideoListAdapter(Objects.requireNonNull(binding));
    }
}
