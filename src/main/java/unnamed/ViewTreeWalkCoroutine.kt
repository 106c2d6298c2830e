/*
 * Yields a view and then, for a ViewGroup, every descendant below it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.view.descendants

internal suspend fun SequenceScope<View>.walkViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
