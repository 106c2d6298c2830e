/*
 * Defers creating an app-open ad until the supplier is invoked. The opcode picks the
 * MultiAppOpenAd factory: 0 uses the primary one, 1 the secondary one, and any other value the
 * fallback one. Each factory is given the stored AdLoadContext, and its created object is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.obrinex.libads.multi.MultiAppOpenAd;

public final class AppOpenAdSupplier implements Function0 {
    public final byte opcode;
    public final AdLoadContext input;

    public AppOpenAdSupplier(AdLoadContext argument, byte opcode) {
        this.opcode = opcode;
        this.input = argument;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0:
                return MultiAppOpenAd.createPrimaryAd(input);
            case 1:
                return MultiAppOpenAd.createSecondaryAd(input);
            default:
                return MultiAppOpenAd.createFallbackAd(input);
        }
    }
}
