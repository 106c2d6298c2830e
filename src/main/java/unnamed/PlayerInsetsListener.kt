package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

/**
 * Shared callback: forwards player events to a [Player.Listener] (picked by [variant]),
 * and moves an image view below the status bar when window insets are applied. Variant 3 is the
 * online music list's use of row [topOffset], run once the permission that it waited for is granted.
 */
class PlayerInsetsListener(
    val target: Any,
    val topOffset: Int,
    val variant: Byte
) : ListenerSet.Event<Player.Listener>, OnApplyWindowInsetsListener, () -> Unit {

    override fun invoke() {
        (target as MusicAdapter).useMusic(topOffset)
    }

    override fun invoke(listener: Player.Listener) {
        when (variant.toInt()) {
            // Variant 1 expects a MediaItem target. Any other variant expects a
            // Player, and a mismatch throws ClassCastException.
            1 -> listener.onMediaItemTransition(target as MediaItem?, topOffset)
            else -> listener.onPlayWhenReadyChanged((target as Player).playWhenReady, topOffset)
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imageView = target as AppCompatImageView
        // Move the view below the status bar — add status bar height to its top margin.
        val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val lp = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 24 px status bar with topOffset 16 gives a 40 px margin. Margins are
        // recomputed from the inset each time, so repeated calls do not accumulate.
        lp.topMargin = topInset + topOffset
        imageView.layoutParams = lp
        // Insets are returned unchanged so other views still receive them.
        return insets
    }
}
