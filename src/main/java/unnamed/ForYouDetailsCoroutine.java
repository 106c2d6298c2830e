/*
 * Kotlin suspend lambda with two kinds of receiver, chosen by ownerType: 0 means
 * CreateForYouBottomSheet, and any other value means CreateForYouDetailsActivity. invoke builds a
 * fresh copy through create, then runs invokeSuspend on it with Unit. invokeSuspend returns
 * ForYouRepository.load's result as the coroutine's result. The album title, index and limit pass
 * unchanged into every copy.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;

import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;

/**
 * Coroutine that calls ForYouRepository.load() with a Context taken from `owner`:
 * a CreateForYouBottomSheet (through requireContext()) or a CreateForYouDetailsActivity.
 */
public final class ForYouDetailsCoroutine extends SuspendLambda implements Function2 {
    public final Object owner;
    public final String $albumTitle;
    public final int $index;
    public final int $limit;
    public final byte ownerType;

    public ForYouDetailsCoroutine(Object obj, String str, int i, int i2, Continuation continuation, byte type) {
        super(2, continuation);
        this.ownerType = type;
        this.owner = obj;
        this.$albumTitle = str;
        this.$index = i;
        this.$limit = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.ownerType) {
            case 0:
                CreateForYouBottomSheet createForYouBottomSheet = (CreateForYouBottomSheet) this.owner;
                return new ForYouDetailsCoroutine(createForYouBottomSheet, this.$albumTitle, this.$index, this.$limit, continuation, (byte) 0);
            default:
                CreateForYouDetailsActivity createForYouDetailsActivity = (CreateForYouDetailsActivity) this.owner;
                return new ForYouDetailsCoroutine(createForYouDetailsActivity, this.$albumTitle, this.$index, this.$limit, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.ownerType;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return ((ForYouDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((ForYouDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.ownerType;
        int i = this.$limit;
        int i2 = this.$index;
        String str = this.$albumTitle;
        Object obj2 = this.owner;
        switch (b) {
            case 0:
                // obj is the value the coroutine resumed with, and it is passed to
                // ResultUtils.throwIfError before any loading.
                ResultUtils.throwIfError(obj);
                // The context is read when the coroutine runs, not when it was created; getClass()
                // then null-checks it.
                Context requireContext = ((CreateForYouBottomSheet) obj2).requireContext();
                requireContext.getClass();
                return ForYouRepository.load(requireContext, str, i2, i);
            default:
                ResultUtils.throwIfError(obj);
                // The activity itself serves as the Context.
                return ForYouRepository.load((CreateForYouDetailsActivity) obj2, str, i2, i);
        }
    }
}
