/*
 * Binds one AppLite to a list row, filling the icon, the headline, the size with an MB suffix and
 * the rating with a star. The click listener is set once in init. On a click it reads the item
 * saved by the latest onBind, tells the listener, then opens that item's tracking link.
 */
package com.obrinex.ads.listapplite.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ads.R
import com.obrinex.ads.extensions.load
import com.obrinex.ads.extensions.openUrl
import com.obrinex.ads.listapplite.EcoAppHeadlineView
import com.obrinex.ads.listapplite.EcoAppIconView
import com.obrinex.ads.listapplite.EcoAppRatingView
import com.obrinex.ads.listapplite.EcoAppSizeView
import com.obrinex.ads.listapplite.EcoListAppLiteListener
import com.obrinex.ads.model.response.AppLite
import java.math.BigDecimal
import java.math.RoundingMode

class AppLiteViewHolder(view: View, val listener: EcoListAppLiteListener?) : RecyclerView.ViewHolder(view) {
    /**
     * Holds the item from the latest onBind. It stays null before the first bind, so a click then
     * does nothing.
     */
    private var appLite: AppLite? = null

    init {
        view.setOnClickListener { handleItemClick(view) }
    }

    private fun convertRating(rate: Double): String {
        // Rounds away from zero to one decimal, so 4.21 gives "4.3 ★" and 4.0 gives "4.0 ★".
        return "${BigDecimal(rate.toString()).setScale(1, RoundingMode.UP)} ★"
    }

    fun onBind(appLite: AppLite) {
        this.appLite = appLite
        // Each lookup uses a safe call, so a layout without one of these ids just skips that
        // field.
        itemView.findViewById<EcoAppIconView>(R.id.ivIcon)?.apply {
            load(appLite.iconUrl)
        }
        itemView.findViewById<EcoAppHeadlineView>(R.id.tvHeadline)?.apply {
            text = appLite.appHeadline
        }
        val sizeText = appLite.appSize + " MB"
        itemView.findViewById<EcoAppSizeView>(R.id.tvSize)?.apply {
            text = sizeText
        }
        itemView.findViewById<EcoAppRatingView>(R.id.tvRate)?.apply {
            text = convertRating(appLite.appRating)
        }
    }

    private fun handleItemClick(v: View) {
        appLite?.apply {
            // The listener is told first, and the link opens even when there is no listener.
            listener?.onAdItemClicked(this)
            v.context.openUrl(linkTracking)
        }
    }
}
