/*
 * Coroutine body that the paywall's IapUtils onError callback launches; it only switches
 * PaywallTwoActivity to its load-failed state. create makes a fresh instance holding the same
 * activity, and invoke runs that instance at once with Unit, so no state carries over between
 * launches.
 */
package com.jalnorex.slideshow.features.paywall.paywall_two;

import unnamed.CoroutineContinuation;
import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineScopeHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultUtils;
import unnamed.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@CoroutineDebugInfo(
        c = "com.jalnorex.slideshow.features.paywall.paywall_two.PaywallTwoActivity$onCreate$1$onError$1",
        f = "PaywallTwoActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OnErrorCoroutine extends SuspendBlock implements Function2 {
    // The same activity reference is handed to every instance that create builds.
    public final PaywallTwoActivity activity;

    public OnErrorCoroutine(PaywallTwoActivity paramPaywallTwoActivity, CoroutineContinuation<? super com.jalnorex.slideshow.features.paywall.paywall_two.OnErrorCoroutine> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.activity = paramPaywallTwoActivity;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object paramObject, CoroutineContinuation<?> continuation) {
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new OnErrorCoroutine(this.activity, (CoroutineContinuation) continuation);
    }

    @Override
    public final Object invoke(Object paramObject0,
                            Object paramObject1) {
        // The first argument is only cast; the new instance is resumed immediately with Unit.
        return ((OnErrorCoroutine) (Object) create((CoroutineScopeHandle) paramObject0, (CoroutineContinuation) paramObject1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the UI is touched; the body never suspends.
        ResultUtils.throwOnFailure(paramObject);
        int integer = com.jalnorex.slideshow.features.paywall.paywall_two.PaywallTwoActivity.DEFAULT_VALUE;
        this.activity.showLoadFailed();
        return Unit.INSTANCE;
    }
}
