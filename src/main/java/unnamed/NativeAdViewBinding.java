package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdViewBinding extends androidx.databinding.a {

    public static final int DEFAULT_FLAGS;

    public final NativeAdView adView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NativeAdViewBinding(DataBindingComponent component, View view, NativeAdView adView) {
        super(view, 0, component);
        this.adView = adView;
    }
}
