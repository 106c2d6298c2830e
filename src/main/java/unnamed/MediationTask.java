/*
 * Runnable that defers one of two static MediationServiceImpl calls, chosen by constructor. The
 * first constructor sets mode 0 and stores a string, adapter parameters and a c3 value, which
 * run() passes to MediationServiceImpl.b; the second sets mode 1 and stores a g3 value and two
 * maps, passed to MediationServiceImpl.h. The three generic fields hold different types per mode
 * and are cast back in run().
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationTask implements Runnable {
    /**
     * first, second and third are typed Object because their contents depend on mode; run() casts
     * them back by mode, so they must match the constructor that set it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final com.applovin.impl.mediation.h wrapper;
    public final MediationServiceImpl service;
    public final byte mode;
    public final com.applovin.impl.mediation.ads.a.a_2 listener;
    public final Activity activity;

    public MediationTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.h wrapper, String str, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.c3 extra, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener) {
        this.mode = (byte) 0;
        this.service = mediationServiceImpl;
        this.wrapper = wrapper;
        this.first = str;
        this.second = maxAdapterParametersImpl;
        this.third = extra;
        this.activity = activity;
        this.listener = listener;
    }

    public MediationTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.g3 source, com.applovin.impl.mediation.h wrapper, Activity activity, com.applovin.impl.mediation.ads.a.a_2 listener, Map map, Map map2) {
        this.mode = (byte) 1;
        this.service = mediationServiceImpl;
        this.first = source;
        this.wrapper = wrapper;
        this.activity = activity;
        this.listener = listener;
        this.second = map;
        this.third = map2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte currentMode = this.mode;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Any mode other than 0 goes to h; only the two constructors set mode, to 0 or 1.
        switch (currentMode) {
            case 0:
                MediationServiceImpl.b(this.service, this.wrapper, (String) firstValue, (MaxAdapterParametersImpl) secondValue, (com.applovin.impl.c3) thirdValue, this.activity, this.listener);
                return;
            default:
                MediationServiceImpl.h(this.service, (com.applovin.impl.g3) firstValue, this.wrapper, this.activity, this.listener, (Map) secondValue, (Map) thirdValue);
                return;
        }
    }
}
