/*
 * Data-binding base for a menu layout made of three parallel entries inside a RelativeLayout
 * container. Each entry is an icon, a wrapping layout and a title. The class exposes these views
 * and binds no variables.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class EditMenuBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Each entry uses the same suffix across its image, layout and title fields; for example,
     * imageSecond, layoutSecond and titleSecond belong together.
     */
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final LinearLayoutCompat layoutFirst;
    public final LinearLayoutCompat layoutSecond;
    public final LinearLayoutCompat layoutThird;
    public final RelativeLayout container;
    public final AppCompatTextView titleFirst;
    public final AppCompatTextView titleSecond;
    public final AppCompatTextView titleThird;

    /**
     * Views arrive in a fixed order: three images, three layouts, the container, then three
     * titles. Because neighbouring parameters share a type, swapping arguments compiles and wires
     * the wrong view to a field.
     */
    public EditMenuBinding(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Zero observable fields, so onFieldChange never reports a change and setVariable rejects
        // every variable id.
        super(component, view, 0);
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.imageThird = appCompatImageView3;
        this.layoutFirst = linearLayoutCompat;
        this.layoutSecond = linearLayoutCompat2;
        this.layoutThird = linearLayoutCompat3;
        this.container = relativeLayout;
        this.titleFirst = appCompatTextView;
        this.titleSecond = appCompatTextView2;
        this.titleThird = appCompatTextView3;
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
