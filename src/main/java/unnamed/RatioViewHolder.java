/*
 * Looks up one ratio row's views once per holder, so binding need not search the row again, and
 * keeps the owning RatioAdapter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** One ratio of the ratio panel: its selection frame and its thumbnail. */
public final class RatioViewHolder extends RecyclerView.ViewHolder {
    public final RatioAdapter adapter;
    public final View frame;
    public final AppCompatImageView thumbnail;

    public RatioViewHolder(RatioAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null if the row layout lacks this id, and then these fields are
        // null.
        this.frame = view.findViewById(R.id.cl_selected);
        this.thumbnail = view.findViewById(R.id.img_ratio);
    }
}
