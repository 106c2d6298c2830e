package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** One folder row of the extract screen's folder list: its name and how many videos it holds. */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView count;

    public AlbumViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.txt_folder_name);
        count = view.findViewById(R.id.txt_photo_count);
    }
}
