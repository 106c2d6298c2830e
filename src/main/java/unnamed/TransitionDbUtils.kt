/*
 * Builds a translation animator for a visibility transition, and runs work on a database object
 * either blocking or inside a coroutine context. runInTransaction and runInTransactionSuspend call
 * each other, passing their two boolean flags in swapped positions. queryCursor runs a query after
 * making the same two calls on db that runInTransaction makes first.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.database.Cursor
import android.view.View
import androidx.transition.Visibility
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

fun createTranslationAnimator(
    view: View,
    values: vm4,
    viewPosX: Int,
    viewPosY: Int,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    interpolator: TimeInterpolator,
    transition: Visibility
): ObjectAnimator? {
    val x = view.translationX
    val y = view.translationY
    // A position tag on values.b, when present, overrides startX and startY. The start becomes the
    // stored position minus the view position plus the current translation; for example, tag x
    // 300, viewPosX 200 and translationX 10 give 110.
    val startPosition = values.b.getTag(R.id.transition_position) as IntArray?
    val adjustedStartX = if (startPosition != null) {
        startPosition[0] - viewPosX + x
    } else {
        startX
    }
    val adjustedStartY = if (startPosition != null) {
        startPosition[1] - viewPosY + y
    } else {
        startY
    }
    // Initialize using the starting position and not the translation.
    view.translationX = adjustedStartX
    view.translationY = adjustedStartY

    // When the start already equals the end, the translation is still set but no animator is made,
    // so callers must handle null.
    if (adjustedStartX == endX && adjustedStartY == endY) {
        return null
    }

    val tx = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, adjustedStartX, endX)
    val ty = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, adjustedStartY, endY)
    val animator = ObjectAnimator.ofPropertyValuesHolder(view, tx, ty)

    // One listener, built with the translation read before it was overwritten, is registered on
    // both the transition and the animator.
    val transitionPositionListener = wm4(view, values.b, x, y)
    transition.a(transitionPositionListener)
    animator.addListener(transitionPositionListener)
    animator.interpolator = interpolator

    return animator
}

fun runInTransaction(db: iv3, isRead: Boolean, exclusive: Boolean, block: om1): Any? {
    db.a()
    db.b()
    return y79.b {
        runInTransactionSuspend(db, exclusive, isRead, block)
    }
}

suspend fun runInTransactionSuspend(database: iv3, isReadOnly: Boolean, inTransaction: Boolean, block: om1): Any? {
    // When all three checks on database hold, the work is handed to database.v with the read-only
    // flag.
    if (database.o() && database.s() && database.p()) {
        return database.v(isReadOnly) {
            runInTransaction(database, inTransaction, isReadOnly, block)
        }
    }
    val context = if (database.o()) {
        // If the current coroutine context already holds an ol4.a element, q65.l() runs and null
        // is returned without running the block.
        if (coroutineContext[ol4.a] != null) {
            q65.l()
            return null
        }
        if (inTransaction) {
            database.transactionContext
        } else {
            database.coroutineScope.coroutineContext
        }
    } else {
        database.coroutineScope.coroutineContext
    }
    return withContext(context) {
        runInTransactionSuspend(database, isReadOnly, inTransaction, block)
    }
}

fun queryCursor(db: iv3, query: mv3): Cursor {
    db.a()
    db.b()
    return db.j().v().j(query)
}
