package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.new_main.NewMainActivity

/**
 * Suspend lambda selected by [label]: loads AI template samples (0), hides the loading views
 * of the edit screen after five seconds (1) or runs a main screen action once resumed (other).
 */
class SampleLoadContinuation : suspend (CoroutineScope) -> Unit {

    @JvmField
    val label: Byte

    @JvmField
    val mode: Int

    @JvmField
    val target: Any?

    constructor(mode: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, activity: EditActivity?) {
        // This constructor always builds the label 1 (loading hiding) variant.
        label = 1
        this.mode = mode
        target = activity
    }

    constructor(target: Any?, mode: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, label: Byte) {
        this.label = label
        this.target = target
        this.mode = mode
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            0 -> loadSamples()
            1 -> {
                // The wait is 5000 ms, i.e. five seconds. The checks below read state as it is
                // after the wait, not when it was scheduled.
                kotlinx.coroutines.delay(5000L)
                val activity = target as EditActivity
                // If a newer request began during the wait, or the screen is going away, the
                // loading views stay as they are (as EditFrameCallback does on the first frame).
                if (mode == unnamed.PhotoSelector.requestCount && activity.isActivityAlive()) {
                    unnamed.ViewAnimHelper.hide((activity.binding as unnamed.EditVideoBinding).layoutProgressHandleEdit)
                    unnamed.ViewAnimHelper.hide((activity.binding as unnamed.EditVideoBinding).layoutLoadingVideo)
                    unnamed.ViewAnimHelper.hide((activity.binding as unnamed.EditVideoBinding).layoutLockClick)
                }
            }
            else -> {
                val mainActivity = target as NewMainActivity
                // Runs at once when the screen is resumed, else once it is; a destroyed screen
                // throws instead of waiting.
                val wU = unnamed.MainActivityAction(mainActivity, mode)
                mainActivity.lifecycle.withResumed { wU.invoke() }
            }
        }
    }

    private suspend fun loadSamples() {
        val x = target as unnamed.AiStudioViewModel2
        val q = x.errorState
        val c1 = mode

        val outcome = x.helper.getTemplateSamples(c1)

        // Loading is cleared once the fetch has returned, whatever its outcome.
        x.loadingState.setValue(false)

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
    }
}
