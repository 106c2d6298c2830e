/*
 * Glide request listener that sets a row's visibility from the outcome of its preview load. A
 * failed row is made INVISIBLE, so it keeps its space in the list.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows a library photo's row once its preview has loaded; a failed load hides the preview.
 */
public final class PhotoLoadListener implements RequestListener<Drawable> {
    public final RecyclerView.ViewHolder holder;

    public PhotoLoadListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.itemView.setVisibility(View.INVISIBLE);
        // Returning false lets Glide go on with its own handling, such as setting any error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.itemView.setVisibility(View.VISIBLE);
        // Likewise, false lets Glide place the drawable into the target itself.
        return false;
    }
}
