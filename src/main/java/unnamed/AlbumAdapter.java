/*
 * Lists the activity's video albums and, on a tap, loads the chosen album's videos into the
 * activity's video list. The adapter keeps no data of its own: its count and rows come from
 * activity.albums. A click writes into activity.videos and the activity's binding, then refreshes
 * activity.videoAdapter. The listener is set once per holder in onCreateViewHolder and reads the
 * holder's current adapter position at tap time, so a recycled holder reports the album it now
 * shows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.util.ArrayList;

/** The device's video folders in the extract screen's folder list; a tap shows that folder's videos. */
public final class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {
    public final ListVideoExtractActivity activity;

    public AlbumAdapter(ListVideoExtractActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.albums.size();
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AlbumViewHolder holder = new AlbumViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_photo_folder, parent, false));
        holder.itemView.setOnClickListener(view -> onAlbumClick(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        VideoAlbum album = activity.albums.get(position);
        holder.name.setText(album.name);
        // This line expects album.videos to be non-null, whereas the click handler also accepts a
        // null list.
        holder.count.setText(String.valueOf(album.videos.size()));
    }

    private void onAlbumClick(AlbumViewHolder holder) {
        ListVideoExtractActivity activity = this.activity;
        int adapterPosition = holder.getAdapterPosition();
        // Picking an album toggles the album list.
        if (activity.albumListShown) {
            activity.hideAlbumList();
        } else {
            activity.showAlbumList();
        }
        ((ExtractVideoBinding) activity.binding).albumName.setText(activity.albums.get(adapterPosition).name);
        ArrayList videos = activity.albums.get(adapterPosition).videos;
        // The old videos are cleared first. A null or empty album shows emptyView (0
        // VISIBLE, 8 GONE).
        activity.videos.clear();
        // In both branches the loading view is hidden, so the screen shows either the list or the
        // empty view.
        if (videos != null && !videos.isEmpty()) {
            ((ExtractVideoBinding) activity.binding).emptyView.setVisibility(View.GONE);
            ((ExtractVideoBinding) activity.binding).videoList.setVisibility(View.VISIBLE);
            ((ExtractVideoBinding) activity.binding).loadingView.setVisibility(View.GONE);
            // The album's elements are added to activity.videos after the clear above, so the list
            // holds exactly this album's videos.
            activity.videos.addAll(videos);
        } else {
            ((ExtractVideoBinding) activity.binding).emptyView.setVisibility(View.VISIBLE);
            ((ExtractVideoBinding) activity.binding).videoList.setVisibility(View.GONE);
            ((ExtractVideoBinding) activity.binding).loadingView.setVisibility(View.GONE);
        }
        // A full refresh is needed because the whole list was replaced.
        activity.videoAdapter.notifyDataSetChanged();
    }
}
