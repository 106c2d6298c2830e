package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the transition list; select makes its transition the chosen one.
 */
public final class TransitionViewHolder extends RecyclerView.ViewHolder {
    public final TransitionManager manager;

    public TransitionViewHolder(View itemView, TransitionManager manager) {
        super(itemView);
        this.manager = manager;
    }

    public void select(int position) {
        manager.selectTransition(manager.transitions.get(position), true);
    }
}
