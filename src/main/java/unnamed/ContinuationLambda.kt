/*
 * Wraps a two-argument block as a suspend lambda whose handling is chosen by label: 0 and 1 work
 * on a PreferencesMap, 2 on a CoroutineScope, and any other label passes the receiver through
 * unchanged. invoke builds a fresh instance through create, which holds the first argument as
 * receiver, then starts it with invokeSuspend(Unit). invokeSuspend calls the block once, with the
 * receiver and this instance as continuation. If the block suspends, a later resume re-enters
 * invokeSuspend and returns the stored or resumed value without calling the block again.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that runs [block]; [label] selects how the receiver and the result are handled.
 */
class ContinuationLambda : SuspendLambda, Function2 {
    /**
     * Set before the block runs, so a resume after suspension takes the resumed branch instead of
     * calling the block a second time.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val label: Byte

    @JvmField
    val block: Function2

    /**
     * For label 1 this is replaced by the edited copy, so a resume can return that copy.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Fixes label at 3, which lands in the else branch of create and invokeSuspend.
     */
    constructor(block: Function2, receiver: Any?, completion: unnamed.Continuation?) : super(2, completion) {
        label = 3
        this.block = block
        this.receiver = receiver
    }

    constructor(block: Function2, completion: unnamed.Continuation?, label: Byte) : super(2, completion) {
        this.label = label
        this.block = block
    }

    /**
     * Labels 0 to 2 copy this label and take o as the new receiver; any other label keeps this
     * instance's receiver and ignores o.
     */
    override fun create(o: Any?, qf: unnamed.Continuation?): unnamed.Continuation {
        return when (label.toInt()) {
            0 -> {
                val lambda = ContinuationLambda(block, qf, 0)
                lambda.receiver = o
                lambda
            }
            1 -> {
                val lambda = ContinuationLambda(block, qf, 1)
                lambda.receiver = o
                lambda
            }
            2 -> {
                val lambda = ContinuationLambda(block, qf, 2)
                lambda.receiver = o
                lambda
            }
            else -> ContinuationLambda(block, receiver, qf)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit.INSTANCE
        return when (label.toInt()) {
            0 -> (create(o as PreferencesMap?, o1 as unnamed.Continuation?) as ContinuationLambda).invokeSuspend(unit)
            1 -> (create(o as PreferencesMap?, o1 as unnamed.Continuation?) as ContinuationLambda).invokeSuspend(unit)
            2 -> (create(o as CoroutineScope?, o1 as unnamed.Continuation?) as ContinuationLambda).invokeSuspend(unit)
            else -> (create(o as CoroutineScope?, o1 as unnamed.Continuation?) as ContinuationLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val rg = COROUTINE_SUSPENDED
        when (label.toInt()) {
            // Label 0 sets the frozen flag on the map the block returns, or on the resumed value,
            // before returning it.
            0 -> {
                var result = o
                if (started) {
                    if (started) {
                        unnamed.ResultUtils.throwOnFailure(o)
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    unnamed.ResultUtils.throwOnFailure(o)
                    val c = receiver as PreferencesMap?
                    started = true
                    result = block.invoke(c, this)
                    if (result === rg) return rg
                }
                // Here result is either the block's direct return or the value passed in on
                // resume.
                val fz = result as PreferencesMap
                fz.frozen.set(true)
                return fz
            }
            1 -> {
                val fz: PreferencesMap?
                val newValue: PreferencesMap
                if (started) {
                    if (started) {
                        // On resume the copy stored in receiver is returned, whatever o holds.
                        fz = receiver as PreferencesMap?
                        unnamed.ResultUtils.throwOnFailure(o)
                        return fz
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Label 1 hands the block a copy built over a new LinkedHashMap, and that
                    // copy, not the block's return, is the result; for example, a receiver holding
                    // {a=1} and a block adding b=2 give a copy holding {a=1, b=2}, while the
                    // receiver's map is not edited.
                    unnamed.ResultUtils.throwOnFailure(o)
                    val current = receiver as PreferencesMap
                    // The block edits a mutable copy of the current map
                    newValue = PreferencesMap(current.map.let { java.util.Collections.unmodifiableMap(it) }.let { LinkedHashMap(it) }, false)
                    receiver = newValue
                    started = true
                    if (block.invoke(newValue, this) === rg) return rg
                    return newValue
                }
            }
            // Label 2 ignores the block's return value and completes with Unit.
            2 -> {
                val p: CoroutineScope?
                if (started) {
                    if (started) {
                        unnamed.ResultUtils.throwOnFailure(o)
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    unnamed.ResultUtils.throwOnFailure(o)
                    p = receiver as CoroutineScope?
                    started = true
                    if (block.invoke(p, this) === rg) return rg
                }
                return Unit.INSTANCE
            }
            else -> {
                // Any other label returns the block's result unchanged, or the resumed value.
                var result = o
                val p: Any?
                if (started) {
                    if (started) {
                        unnamed.ResultUtils.throwOnFailure(o)
                    } else {
                        unnamed.Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    unnamed.ResultUtils.throwOnFailure(o)
                    p = receiver
                    started = true
                    result = block.invoke(p, this)
                    if (result === rg) return rg
                }
                return result
            }
        }
    }
}
