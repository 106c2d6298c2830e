/*
 * Coroutine body that handles a failed online effect load for an EffectManager. It refreshes the
 * activity UI, logs a load-failed analytics event and turns off the effect list's loading state.
 * Stages 0 and 1 also show a load-failed toast and store 0 under the PREFS_TIME_GET_ACCESS_TOKEN1
 * preference key; any other stage skips both. create and invoke build a fresh instance with the
 * same stage for each launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.widget.Toast;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

public final class LoadEffectCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * create turns any value other than 0 or 1 into 2, and all such values share the shorter
     * branch.
     */
    public final byte loadStage;
    public final EffectManager loader;

    public LoadEffectCoroutine(EffectManager effectManager, Continuation continuation2, byte by) {
        super(2, continuation2);
        this.loadStage = by;
        this.loader = effectManager;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        switch (this.loadStage) {
            default: {
                return new LoadEffectCoroutine(this.loader, continuation2, (byte)2);
            }
            case 1: {
                return new LoadEffectCoroutine(this.loader, continuation2, (byte)1);
            }
            case 0: 
        }
        return new LoadEffectCoroutine(this.loader, continuation2, (byte)0);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // For stages 0 and 1, invoke returns whatever invokeSuspend gives back, which may be null;
        // other stages always return Unit.
        Unit unit = Unit.INSTANCE;
        Continuation continuation2 = (Continuation)object2;
        switch (this.loadStage) {
            default: {
                ((LoadEffectCoroutine)this.create(object, continuation2)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((LoadEffectCoroutine)this.create(object, continuation2)).invokeSuspend(unit);
            }
            case 0: 
        }
        return ((LoadEffectCoroutine)this.create(object, continuation2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        EffectManager effectManager = this.loader;
        switch (this.loadStage) {
            default: {
                // throwOnFailure rethrows when the resumed value is a failed Result, so none of
                // the UI work runs in that case.
                ResultKt.throwOnFailure(object);
                effectManager.activity.refreshUi();
                Analytics.logEvent("OnlEffect_Item_LoadFailed");
                EffectListAdapter adapter = effectManager.effectDownloader;
                if (adapter != null) {
                    adapter.setLoadingState(false);
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                effectManager.activity.refreshUi();
                Analytics.logEvent("OnlEffect_Item_LoadFailed");
                EditActivity activity = effectManager.activity;
                Toast.makeText(activity, activity.getString(R.string.load_failed), Toast.LENGTH_LONG).show();
                activity.getPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
                EffectListAdapter adapter = effectManager.effectDownloader;
                if (adapter != null) {
                    adapter.setLoadingState(false);
                    // Unit is returned only when the adapter exists; without one these stages
                    // return null, unlike the default stage, which always returns Unit.
                    result = unit;
                }
                return result;
            }
            case 0: 
        }
        ResultKt.throwOnFailure(object);
        effectManager.activity.refreshUi();
        Analytics.logEvent("OnlEffect_Item_LoadFailed");
        EditActivity activity = effectManager.activity;
        Toast.makeText(activity, activity.getString(R.string.load_failed), Toast.LENGTH_LONG).show();
        activity.getPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
        EffectListAdapter adapter = effectManager.effectDownloader;
        if (adapter != null) {
            adapter.setLoadingState(false);
            result = unit;
        }
        return result;
    }
}
