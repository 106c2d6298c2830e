package com.obrinex.ads.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obrinex.ads.EcoInfoAdsCallback
import com.obrinex.ads.databinding.BottomSheetInfoAdsBinding
import unnamed.BottomSheetClickListener

/** A house ad's "about this ad" sheet: the policy page on house ads, or removing all ads. */
class BottomSheetInfoAds(context: Context, private val callback: EcoInfoAdsCallback?) : BottomSheetDialog(context) {
    val binding: BottomSheetInfoAdsBinding = BottomSheetInfoAdsBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        val about = BottomSheetClickListener(this, 0)
        val remove = BottomSheetClickListener(this, 1)
        binding.tvAboutAds.setOnClickListener(about)
        binding.ivAboutAds.setOnClickListener(about)
        binding.tvRemoveAds.setOnClickListener(remove)
        binding.ivRemoveAds.setOnClickListener(remove)
        binding.ivRemoveAll.setOnClickListener(remove)
    }

    companion object {
        /** About this ad: the house-ad policy page in the browser. */
        @JvmStatic
        fun handlePrimaryClick(sheet: BottomSheetInfoAds, view: View) {
            sheet.dismiss()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.appmaker.example/inhouse-ads"))
            if (intent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /** Remove ads: the screen's callback takes the user to the paywall. */
        @JvmStatic
        fun handleSecondaryClick(sheet: BottomSheetInfoAds, view: View) {
            sheet.dismiss()
            sheet.callback?.onRemoveAllAdsClicked()
        }
    }
}
