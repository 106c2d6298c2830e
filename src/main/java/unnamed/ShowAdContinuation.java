/*
 * Kotlin suspend lambda that works on an OnBoardingActivity in one of two modes; invoke builds a
 * fresh copy through create, stores the scope in it and runs invokeSuspend once. Both modes show
 * the activity's interstitial ad when it exists, is loaded and skipAd is false, passing an
 * OnBoardingAdCallback. When no ad is ready, mode 1 opens the next screen at once, while mode 0
 * does so only after a load error. Each mode that acts then cancels its scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.slideshow.features.onboarding.old.onboarding.OnBoardingActivity;

public final class ShowAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the CoroutineScope that invokeSuspend casts and later cancels.
     */
    public Object scope;
    public final byte mode;
    public final OnBoardingActivity activity;

    public ShowAdContinuation(OnBoardingActivity activity, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Any mode other than 0 is rebuilt as mode 1, so an unexpected byte behaves like mode 1.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte m = this.mode;
        OnBoardingActivity act = this.activity;
        switch(m) {
            case 0: {
                ShowAdContinuation cont = new ShowAdContinuation(act, completion, (byte)0);
                cont.scope = value;
                return cont;
            }
            case 1:
            default: {
                ShowAdContinuation cont = new ShowAdContinuation(act, completion, (byte)1);
                cont.scope = value;
                return cont;
            }
        }
    }

    /**
     * Returns Unit whatever invokeSuspend returns; the body has no suspension point, so it runs to
     * completion within this call.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        byte m = this.mode;
        Unit u = Unit.INSTANCE;
        CoroutineScope cs = (CoroutineScope)scopeArg;
        Continuation c = (Continuation)completionArg;
        switch(m) {
            case 0: {
                ((ShowAdContinuation)this.create(cs, c)).invokeSuspend(u);
                break;
            }
            case 1:
            default: {
                ((ShowAdContinuation)this.create(cs, c)).invokeSuspend(u);
            }
        }

        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte m = this.mode;
        Unit u = Unit.INSTANCE;
        OnBoardingActivity act = this.activity;
        CoroutineScope cs = (CoroutineScope)this.scope;
        // Both modes first rethrow if the value they were resumed with carries a failure.
        switch(m) {
            case 0: {
                // Shows the ad once it is loaded; moves on if loading failed.
                ResultChecks.throwOnFailure(result);
                if(act.interstitialAd != null && act.interstitialAd.isLoaded() && !act.skipAd) {
                    if(act.skipAd) {
                        act.openNextScreen();
                    } else {
                        MultiInterstitialAd multAd = act.interstitialAd;
                        if(multAd == null) {
                            act.openNextScreen();
                        } else {
                            multAd.showAd(act, new OnBoardingAdCallback(act, (byte)1));
                        }
                    }

                    // Cancels the scope with no cause once the ad has been handed off, which also
                    // stops any other work running in that scope.
                    CoroutineScopeKt.cancel(cs, null);
                    return u;
                }

                // When the ad is not ready, a load error ends the wait by moving on to the next
                // screen.
                if(act.interstitialAd != null && act.interstitialAd.isError()) {
                    act.openNextScreen();
                    CoroutineScopeKt.cancel(cs, null);
                    return u;
                }

                // If the ad has neither loaded nor failed, this returns without cancelling, so the
                // scope keeps running.
                return u;
            }
            case 1:
            default: {
                // Shows the ad if it is ready; otherwise moves on right away.
                ResultChecks.throwOnFailure(result);
                // Uses the same readiness test as mode 0, but any case where the ad is not ready
                // leads straight to the next screen.
                if(act.interstitialAd != null && act.interstitialAd.isLoaded() && !act.skipAd) {
                    if(act.skipAd) {
                        act.openNextScreen();
                    } else {
                        MultiInterstitialAd multAd = act.interstitialAd;
                        if(multAd == null) {
                            act.openNextScreen();
                        } else {
                            multAd.showAd(act, new OnBoardingAdCallback(act, (byte)1));
                        }
                    }
                } else {
                    // Covers a missing ad, one still loading or failed, and the case where skipAd
                    // is set.
                    act.openNextScreen();
                }

                // Reached from both branches, so mode 1 ends its scope after one run that
                // completes without an exception.
                CoroutineScopeKt.cancel(cs, null);
                return u;
            }
        }
    }
}
