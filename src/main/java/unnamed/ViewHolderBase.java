package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row built from a view binding, bound to one item at a time. */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ViewHolderBase(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Object item);
}
