/*
 * Binds each entry of the caller's items list to a ShareItemViewHolder, which is handed this
 * adapter and so can read its activity and showDividers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.preview.PreviewActivity;

import java.util.ArrayList;

/** The preview screen's list of share targets; a tap goes to DispatchLambda case 0. */
public final class AdapterConfig extends RecyclerView.Adapter<ShareItemViewHolder> {
    public final PreviewActivity activity;
    /**
     * Read live by getItemCount and onBindViewHolder, so changes show only after the adapter is
     * notified.
     */
    public final ArrayList items;
    public final boolean showDividers;

    public AdapterConfig(PreviewActivity activity, ArrayList items, boolean showDividers) {
        this.activity = activity;
        this.items = items;
        this.showDividers = showDividers;
    }

    @Override
    public ShareItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareItemViewHolder(ShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this);
    }

    @Override
    public void onBindViewHolder(ShareItemViewHolder holder, int position) {
        // Positions come from getItemCount, so each one lies within items.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
