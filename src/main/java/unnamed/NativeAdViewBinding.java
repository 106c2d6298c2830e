/*
 * Abstract data binding for a layout whose root holds a NativeAdView. It watches no observable
 * fields and accepts no variables.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final NativeAdView adView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NativeAdViewBinding(DataBindingComponent component, View view, NativeAdView adView) {
        super(component, view, 0);
        this.adView = adView;
    }

    /**
     * False means no field change ever triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * False tells the binding framework that no variable id is handled here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
