/*
 * Wraps a function and, when invoked, routes it by the kind byte to one of the static
 * MultiBannerAd or MultiInterstitialAd methods, returning whatever that method returns. Kinds
 * above 11 run the function directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

public final class AdActionRunner implements Function0 {

    public final Function0 action;
    public final byte kind;

    public AdActionRunner(Function0 action, byte b) {
        this.kind = b;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Function0 supplier = this.action;
        // Kinds 0 to 8 go to MultiBannerAd and 9 to 11 go to MultiInterstitialAd. The same wrapped
        // function is always passed unchanged.
        switch (b) {
            case 0:
                return MultiBannerAd.g(supplier);
            case 1:
                return MultiBannerAd.h(supplier);
            case 2:
                return MultiBannerAd.j(supplier);
            case 3:
                return MultiBannerAd.l(supplier);
            case 4:
                return MultiBannerAd.o(supplier);
            case 5:
                return MultiBannerAd.m(supplier);
            case 6:
                return MultiBannerAd.r(supplier);
            case 7:
                return MultiBannerAd.t(supplier);
            case 8:
                return MultiBannerAd.n(supplier);
            case 9:
                return MultiInterstitialAd.h(supplier);
            case 10:
                return MultiInterstitialAd.e(supplier);
            case 11:
                return MultiInterstitialAd.g(supplier);
            // Any other kind, for example 12, calls the function itself, drops its result and
            // returns Unit.
            default:
                supplier.invoke();
                return Unit.INSTANCE;
        }
    }
}
