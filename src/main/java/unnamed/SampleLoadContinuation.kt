@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.new_main.NewMainActivity
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateSamplesResponse

/**
 * Suspend lambda selected by [label]: loads AI template samples (0), hides the loading views
 * of the edit screen after five seconds (1) or runs a main screen action once resumed (other).
 */
class SampleLoadContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    @JvmField
    val label: Byte

    @JvmField
    val mode: Int

    @JvmField
    val target: Any?

    constructor(mode: Int, completion: kotlin.coroutines.Continuation<Any?>?, activity: EditActivity?) : super(2, completion) {
        // This constructor always builds the label 1 (loading hiding) variant.
        label = 1
        this.mode = mode
        target = activity
    }

    constructor(target: Any?, mode: Int, completion: kotlin.coroutines.Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.target = target
        this.mode = mode
    }

    /**
     * o is ignored. Only mode and target carry over to the fresh instance.
     */
    override fun create(o: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val qf = completion as kotlin.coroutines.Continuation<Any?>
        val c = mode
        val d = target
        return when (label.toInt()) {
            0 -> SampleLoadContinuation(d as unnamed.AiStudioViewModel2?, c, qf, 0)
            1 -> SampleLoadContinuation(c, qf, d as EditActivity?)
            else -> SampleLoadContinuation(d as NewMainActivity?, c, qf, 2)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        val qg = o as CoroutineScope?
        val qf = o1 as kotlin.coroutines.Continuation<*>
        return when (label.toInt()) {
            0 -> (create(qg, qf) as SampleLoadContinuation).invokeSuspend(unit)
            1 -> (create(qg, qf) as SampleLoadContinuation).invokeSuspend(unit)
            else -> (create(qg, qf) as SampleLoadContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val rg = COROUTINE_SUSPENDED

        return when (label.toInt()) {
            0 -> {
                val x = target as unnamed.AiStudioViewModel2
                val q = x.errorState
                val c1 = mode

                val a3: Any?
                if (started) {
                    if (started) {
                        o.getOrThrow()
                        // On resume, o wraps the fetch outcome.
                        a3 = o.getOrThrow()
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    o.getOrThrow()
                    started = true
                    val fetch: suspend () -> Any? = { x.helper.getTemplateSamples(c1) }
                    val res = fetch.startCoroutineUninterceptedOrReturn(this)
                    if (res === rg) return rg
                    a3 = res
                }

                // Loading is cleared once the fetch has returned, whatever its outcome.
                x.loadingState.setValue(false)

                val outcome = a3 as kotlin.Result<AITemplateSamplesResponse>
                // A failure skips response handling. The exceptionOrNull check below reports it
                // instead.
                if (outcome.isSuccess) {
                    val apiResponse = outcome.getOrThrow()
                    if (apiResponse.success) {
                        x.samples.setValue(apiResponse)
                        apiResponse.data?.inputs?.size
                        apiResponse.data?.comboOutputs?.size
                        val cl = apiResponse.data?.inputs
                        var i = 0
                        if (cl != null) {
                            val iterator2 = cl.iterator()
                            while (iterator2.hasNext()) {
                                val next2 = iterator2.next()
                                val i2 = i + 1
                                if (i < 0) {
                                    unnamed.ListUtils3.throwIndexOverflow()
                                    throw NullPointerException()
                                }
                                i = i2
                                next2.imageUrl
                            }
                        }

                        val cl2 = apiResponse.data?.comboOutputs
                        if (cl2 != null) {
                            for ((key, value) in cl2.entries) {
                                value.url
                            }
                        }

                        val cl3 = apiResponse.data?.inputs
                        if (cl3 != null) {
                            // Inputs and combo outputs are loaded by two separate coroutines on
                            // the background dispatcher. The last BackgroundWorkTask argument selects
                            // inputs (1) or combo outputs (0).
                            unnamed.Coroutines.launch(
                                x.viewModelScope,
                                unnamed.DispatcherHolder.background,
                                unnamed.BackgroundWorkTask(x, c1, cl3, null, 1),
                                2
                            )
                        }

                        val cl4 = apiResponse.data?.comboOutputs
                        if (cl4 != null) {
                            unnamed.Coroutines.launch(
                                x.viewModelScope,
                                unnamed.DispatcherHolder.background,
                                unnamed.BackgroundWorkTask(x, c1, cl4, null, 0),
                                2
                            )
                        }
                    } else {
                        // A response that arrived but reports success=false sets an error message
                        // without any exception.
                        q.setValue("API returned success=false")
                    }
                }

                // This is null for a successful result, so only failures are reported here.
                val e2 = outcome.exceptionOrNull()
                if (e2 != null) {
                    q.setValue(x.errorMessage(e2))
                    e2.message
                }
                Unit
            }
            1 -> {
                if (started) {
                    if (started) {
                        o.getOrThrow()
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    o.getOrThrow()
                    started = true
                    // The wait is 5000 ms, i.e. five seconds. The checks below read state as it is
                    // after the wait, not when it was scheduled.
                    val wait: suspend () -> Unit = { kotlinx.coroutines.delay(5000L) }
                    if (wait.startCoroutineUninterceptedOrReturn(this) === rg) return rg
                }
                val activity = target as EditActivity
                // If a newer request began during the wait, or the screen is going away, the
                // loading views stay as they are (as EditFrameCallback does on the first frame).
                if (mode == unnamed.PhotoSelector.requestCount && activity.isActivityAlive()) {
                    unnamed.ViewAnimHelper.hide((activity.binding as unnamed.EditVideoBinding).layoutProgressHandleEdit)
                    unnamed.ViewAnimHelper.hide((activity.binding as unnamed.EditVideoBinding).layoutLoadingVideo)
                    unnamed.ViewAnimHelper.hide((activity.binding as unnamed.EditVideoBinding).layoutLockClick)
                }
                Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        o.getOrThrow()
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    o.getOrThrow()
                    val mainActivity = target as NewMainActivity
                    val lifecycle = mainActivity.lifecycle
                    val a3 = unnamed.DispatcherHolder.defaultDispatcher
                    val w = kotlinx.coroutines.Dispatchers.Main.immediate
                    // When the immediate main dispatcher needs no dispatch, the lifecycle state
                    // can be checked synchronously right here.
                    val needsDispatch = w.isDispatchNeeded(context)
                    if (!needsDispatch) {
                        // A destroyed lifecycle will never reach RESUMED, so this throws instead
                        // of waiting.
                        if (lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                            throw androidx.lifecycle.LifecycleDestroyedException()
                        }
                        // Already resumed: run the action right away
                        if (lifecycle.currentState.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                            mainActivity.selectTab(mode)
                            return Unit
                        }
                    }
                    // Otherwise the action is handed to awaitResumed, which runs it once the
                    // lifecycle reaches RESUMED. started is set only on this path.
                    val wU = unnamed.MainActivityAction(mainActivity, mode)
                    started = true
                    val awaitResumed: suspend () -> Any? = { lifecycle.withResumed { wU.invoke() } }
                    if (awaitResumed.startCoroutineUninterceptedOrReturn(this) === rg) return rg
                }
                Unit
            }
        }
    }
}
