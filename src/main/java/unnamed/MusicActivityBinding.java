/*
 * Base binding for a music activity layout. It keeps references to one image view and one text
 * view, and it accepts no variables and reacts to no field changes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.slideshow.features.music.MusicActivity;

public abstract class MusicActivityBinding extends androidx.databinding.ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public MusicActivity mActivity;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;
    public Integer mSelectedPosition;

    public MusicActivityBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, 0);
        this.mboundView1 = appCompatImageView;
        this.mboundView2 = appCompatTextView;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so the binding never takes a variable through this
        // path.
        return false;
    }
}
