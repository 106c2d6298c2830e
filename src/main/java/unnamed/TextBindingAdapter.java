/*
 * View holder that shows each bound String item in the textView of a TextItemBinding.
 */
package unnamed;

public final class TextBindingAdapter extends ViewHolderBase {

    public TextBindingAdapter(androidx.databinding.ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Object obj) {
        ((TextItemBinding) this.binding).textView.setText((String) obj);
    }
}
