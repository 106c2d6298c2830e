/*
 * Data-binding class for a template item row, holding its image, clickable container, title and
 * subtitle views. It binds no variables and observes no fields: the super call registers zero
 * observables, setVariable rejects every id, and onFieldChange never reports a change.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTemplateBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView imageView;
    public Integer lastValue;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemTemplateBinding(DataBindingComponent component, View view, AppCompatImageView itemImageView, ConstraintLayout btnParent, AppCompatTextView itemTitleTv, AppCompatTextView itemDesTV) {
        // The 0 is the number of observable local fields, which is why onFieldChange can always
        // return false.
        super(component, view, 0);
        imageView = itemImageView;
        container = btnParent;
        titleView = itemTitleTv;
        subtitleView = itemDesTV;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the binding framework that this layout does not know the variable
        // id.
        return false;
    }
}
