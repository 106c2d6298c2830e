/*
 * Data-binding base for a layout that holds a card view, an image view and a root view, with no
 * bound variables and no observed fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int FLAGS;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final View rootView;

    static {
        FLAGS = 0;
    }

    public CardItemBinding(DataBindingComponent component, View view, CardView cardView, AppCompatImageView imageView, View rootView) {
        // The final 0 is the local field count, so no observable fields are tracked; onFieldChange
        // and setVariable both report false whatever they are given.
        super(component, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.rootView = rootView;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
