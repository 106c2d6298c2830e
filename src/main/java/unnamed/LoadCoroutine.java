package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The download-and-show jobs of the editor's lists, as a coroutine body for launch: kind 5 the
 * effects, 6 the frames, 10 the themes, 11 the transitions (LoadCoroutine.kt does the work).
 */
public final class LoadCoroutine implements Function2<Object, Continuation<Object>, Object> {
    public final Object target;
    public final byte kind;

    public LoadCoroutine(Object target, Continuation<Object> completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        switch (kind) {
            case 5:
                return LoadCoroutineKt.loadEffects((EffectManager) target, continuation);
            case 6:
                return LoadCoroutineKt.loadFrames((FrameHost) target, continuation);
            case 10:
                return LoadCoroutineKt.loadThemes((ThemeManager) target, continuation);
            case 11:
                return LoadCoroutineKt.loadTransitions((TransitionManager) target, continuation);
            default:
                throw new IllegalArgumentException("No load job " + kind);
        }
    }
}
