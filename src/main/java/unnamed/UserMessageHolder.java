package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Chat row of a message that the user sent. */
public final class UserMessageHolder extends RecyclerView.ViewHolder {
    public final SingleChildBinding binding;

    public UserMessageHolder(SingleChildBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
