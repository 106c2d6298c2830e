/*
 * Runs one of several unrelated suspending bodies inside a single SuspendLambda, chosen by the
 * kind byte fixed at construction. create copies the captured target, arg1 and arg2 into a fresh
 * SuspendLambdaTask of the same kind, and invoke runs that copy's invokeSuspend with Unit. Each
 * body is a two-step state machine. On the first call state is false, so the body starts its
 * suspending call and sets state. If the call suspends, COROUTINE_SUSPENDED is returned, and the
 * later resume re-enters with state true and the call's result. target also holds values needed
 * after resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

// The outside libraries' bodies that were merged into SuspendLambdaTask, moved here verbatim: the
// image cropper's result delivery (kind 0), a kotlinx flow's channel production (kind 1),
// androidx.work's CoroutineWorker foreground info (kind 2), androidx.privacysandbox's measurement
// source registration (kind 5), a loader's value holder (kind 9), androidx.lifecycle's
// repeatOnLifecycle step (kind 10), a deferred job's completion (kind 11) and androidx.work's
// constraints tracking (kind 14). Nothing in the app makes them; this file stays out of the build.

import androidx.lifecycle.lifecycleScope

import kotlin.Result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.InputEvent
import android.view.View
import android.widget.Toast

import androidx.work.CoroutineWorker

import com.obrinex.libads.base.BaseFullscreenAd
import com.obrinex.libwidget.internal.db.LwWidgetDatabase
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.CreateForYouItem
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity

import java.io.File

/**
 * The captured values are untyped: each kind casts target, arg1 and arg2 to the types its body
 * needs. Arguments that don't match the kind fail with a ClassCastException on the first run.
 */
class SuspendLambdaTaskLibraryRoles(
    @JvmField var target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the body's suspending call has been started; true means the next invokeSuspend
     * is a resumption, so the call is not started a second time.
     */
    @JvmField
    var state = false

    /**
     * Used by kinds whose target is filled in later, either from create's value or from arg1
     * during the first run.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(null, arg1, arg2, completion, kind)

    /**
     * Here value is the lambda's first argument. Kinds 1, 10 and 11 take it as their target. Kinds
     * 0, 5 and the fallback keep the captured target, while 2 and 9 start with none. Any unlisted
     * kind, such as 3, builds a kind 14 copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> SuspendLambdaTask(target, arg1, arg2, next, 0.toByte())
            1 -> SuspendLambdaTask(arg1, arg2, next, 1.toByte()).also { it.target = value }
            2 -> SuspendLambdaTask(arg1, arg2, next, 2.toByte())
            5 -> SuspendLambdaTask(target, arg1, arg2, next, 5.toByte())
            9 -> SuspendLambdaTask(arg1, arg2, next, 9.toByte())
            10 -> SuspendLambdaTask(arg1, arg2, next, 10.toByte()).also { it.target = value }
            11 -> SuspendLambdaTask(arg1, arg2, next, 11.toByte()).also { it.target = value }
            else -> SuspendLambdaTask(target, arg1, arg2, next, 14.toByte())
        }
    }

    /**
     * Only the fresh copy runs, never this instance; p2 must be the Continuation that becomes the
     * copy's completion.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Unit)

    /**
     * On resumption, result carries the suspended call's outcome. Each branch rethrows a failure
     * through Results.throwOnFailure, except kind 11, which turns it into a Failure. ret stays
     * Unit unless the started call suspends, so a body that finishes at once returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var text = ""
        var index = 0
        var ret: Any? = Unit

        when (kind.toInt()) {
            0 -> {
                val bitmap = arg1 as Bitmap
                val crop = target as ImageCropHolder
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The bitmap is written to the holder's save uri with its save format and
                    // quality before the result is built; the sample size comes from the decode
                    // result in arg2.
                    val uri = BitmapUtils.writeBitmapToUri(crop.context, bitmap, crop.saveFormat, crop.saveQuality, crop.saveUri)
                    val decoded = arg2 as DecodeResult
                    val cropResult = CropResultHolder(bitmap, uri, null, decoded.sampleSize)
                    // state is set before deliverResult is called; if delivery suspends, the
                    // resume takes the first branch and only checks the result.
                    state = true
                    if (crop.deliverResult(cropResult, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            1 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    val source = arg1 as FlowCollector<Any?>
                    val collector = arg2 as FlowCollectorWrapper
                    val task = SuspendTask(collector, null, 1.toByte())
                    val channel = LoggerAdapter.createChannel(-2, BufferOverflow.SUSPEND, 4)
                    val ctx = StorageDirs.resolveDispatcher(scope, MainDispatcher.INSTANCE)
                    val job = unnamed.Job(ctx, channel)
                    // The job runs a kind 1 SuspendTask over the collector wrapper in arg2, on a
                    // context resolved from the scope and the main dispatcher, with a channel as
                    // its second part.
                    job.start(CoroutineOption.ATOMIC, job, task)
                    state = true
                    // This continuation is handed to writeAll, so a suspended write later resumes
                    // this body with state true.
                    val written = CoroutineBuilders.writeAll(source, job, true, this)
                    if ((if (written != suspended) ret else written) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            2 -> {
                val wrapper: CompletableFutureWrapper
                val info: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    wrapper = target as CompletableFutureWrapper
                    Results.throwOnFailure(result)
                    info = result
                } else {
                    Results.throwOnFailure(result)
                    wrapper = arg1 as CompletableFutureWrapper
                    val worker = arg2 as CoroutineWorker
                    // The wrapper moves into target because the resume branch reads it from there,
                    // not from arg1.
                    target = wrapper
                    state = true
                    // Calls the suspending getter directly with this continuation.
                    @Suppress("UNCHECKED_CAST")
                    info = (CoroutineWorker::getForegroundInfo as (CoroutineWorker, Continuation<Any?>) -> Any?)(worker, this)
                    if (info == suspended) {
                        return suspended
                    }
                }
                // Both paths meet here: the foreground info, whether returned at once or delivered
                // on resume, is set on the wrapper's future.
                wrapper.future.set(info)
                return ret
            }
            5 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val manager = (target as VideoSourceLoader).manager
                    val uri = arg1 as Uri
                    val event = arg2 as InputEvent
                    state = true
                    // The registration's own return value is dropped; once it completes, the body
                    // returns Unit.
                    if (manager.registerSource(uri, event, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            9 -> {
                val holder: PhotoHolder
                val loaded: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = target as PhotoHolder
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    holder = arg1 as PhotoHolder
                    val loader = arg2 as PhotoLoader
                    // The holder moves into target just as the wrapper does for kind 2, so the
                    // resume branch can store the loaded value.
                    target = holder
                    state = true
                    loaded = loader.load(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                // The loaded value, whether returned at once or delivered on resume, ends up in
                // holder.value.
                holder.value = loaded
                return ret
            }
            10 -> {
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    val dispatcher = kotlinx.coroutines.Dispatchers.Main.immediate
                    // The block is built from the lifecycle in arg1, the scope, and the helper in
                    // arg2, and it runs on the main immediate dispatcher.
                    val block = androidx.lifecycle.c(arg1 as Lifecycle, scope, arg2 as LifecycleOwnerHelper, null)
                    state = true
                    if (Coroutines.withContext(dispatcher, block, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
            11 -> {
                val completion: DeferredJob
                val outcome: Any?
                if (state) {
                    if (!state) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    completion = target as DeferredJob
                    // Any throw, whether from the block or carried in the resumed result, becomes
                    // a Failure. That failure completes the job exceptionally instead of
                    // escaping.
                    outcome = try {
                        Results.throwOnFailure(result)
                        result
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = target as CoroutineScope
                    completion = arg1 as DeferredJob
                    val block = arg2 as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // target and state are set before the block runs, so a resume after
                        // suspension finds the DeferredJob. The casts of arg1 and arg2 sit outside
                        // the try, so a wrong type there is thrown rather than wrapped.
                        target = completion
                        state = true
                        val value = block.invoke(scope, this)
                        if (value == suspended) {
                            return suspended
                        }
                        value
                    } catch (error: Throwable) {
                        Failure(error)
                    }
                }
                // exceptionOrNull separates the two outcomes. A plain value such as 42 completes
                // the job with 42, while Failure(e) completes it with ExceptionalCompletion(e,
                // false). tryComplete's return value is ignored.
                val failure = ResultValues.exceptionOrNull(outcome)
                if (failure == null) {
                    completion.tryComplete(outcome)
                } else {
                    completion.tryComplete(ExceptionalCompletion(failure, false))
                }
                return ret
            }
            else -> {
                // This fallback serves kind 14 and also every kind not handled above.
                val key = arg1 as ActionKey
                if (state) {
                    if (state) {
                        Results.throwOnFailure(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        ret = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val record = target as ActionRecord
                    val delegates = record.delegates as List<*>
                    val matching = ArrayList<Any?>()
                    // Delegates are filtered by matches(key) in list order. For example, three
                    // delegates of which two match give two flows below; with none matching, the
                    // combined flow gets an empty array.
                    for (candidate in delegates) {
                        if ((candidate as TaggedDelegate).matches(key)) {
                            matching.add(candidate)
                        }
                    }
                    // The list is presized to the number of matches; each matching delegate
                    // becomes a kind 5 SuspendTask wrapped as a kind 0 flow.
                    val flows = ArrayList<Any?>(ListUtils4.sizeOf(matching))
                    for (delegate in matching as ArrayList<TaggedDelegate>) {
                        val task = SuspendTask(delegate, null, 5.toByte())
                        flows.add(FlowCollectorWrapper(task, 0.toByte()))
                    }
                    val flowArray = (ListUtils2.toList(flows) as Collection<Flow<*>>).toTypedArray()
                    // All per-delegate flows go into one kind 2 wrapper, and ScopedFlowCollector
                    // turns that wrapper into the single flow that is collected.
                    val combined = FlowCollectorWrapper(flowArray, 2.toByte())
                    val flow: Flow<*> = ScopedFlowCollector(combined)
                    // Collected values go to a handler built from the callback in arg2 and the
                    // same key used for filtering.
                    val handler = ActionHandler2LibraryRoles(arg2 as ResultCallback3, key, 2.toByte())
                    state = true
                    if (flow.collect(handler, this) == suspended) {
                        ret = suspended
                    }
                }
                return ret
            }
        }
    }
}
