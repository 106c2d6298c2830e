/*
 * Sets up layout before a draw, chosen by mode: mode 0 fits an ExtraAiDialog's scroll content to
 * its privacy text, and other modes return com.applovin.impl.j5.a on target.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams

class PreDrawAdjuster(val target: Any, val mode: Byte) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
       return when(mode.toInt()) {
           0 -> {
               target as ExtraAiDialog
               val bindingDialog = target.binding

               val yTxtPrivacy = (bindingDialog as PaywallBottomSheetBinding).txtPrivacy.top

               if (yTxtPrivacy > 0) {
                   // For padding 16, top 400 and line height 20, the height is 16 + 400 + 40 =
                   // 456.
                   val newHeight = bindingDialog.scrollContent.paddingTop + yTxtPrivacy + 2 * bindingDialog.txtPrivacy.lineHeight
                   if (bindingDialog.scrollContent.height != newHeight) {
                       bindingDialog.scrollContent.updateLayoutParams<ViewGroup.LayoutParams> {
                           height = newHeight
                       }
                       // False cancels this draw so that the new height is laid out first.
                       return false
                   } else
                       true
               } else
                   true
           }

           else -> {
               com.applovin.impl.j5.a(target as com.applovin.impl.j5)
           }
       }
    }
}
