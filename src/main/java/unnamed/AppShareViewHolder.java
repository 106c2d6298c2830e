package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the share targets: a tap hands its app to the list's AppShareCallback (DispatchLambda 9). */
public final class AppShareViewHolder extends RecyclerView.ViewHolder {
    public AppShareViewHolder(View itemView, ItemUpdater updater) {
        super(itemView);
        ViewAnimHelper.setClickListener(itemView, new DispatchLambda(updater, this, (byte) 9));
    }
}
