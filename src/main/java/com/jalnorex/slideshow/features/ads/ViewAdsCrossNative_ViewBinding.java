/*
 * Looks up the native cross-ad layout's views by id, casts them into ViewAdsCrossNative's fields,
 * and attaches three click listeners that all route to its onClick. Utils.findRequiredView fails
 * with the given description when an id is missing, and castView fails when a view has the wrong
 * type, so the layout must contain every id with the matching widget class. The three clickable
 * views are kept so that unbind can detach their listeners.
 */
package com.jalnorex.slideshow.features.ads;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class ViewAdsCrossNative_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the listeners set in the constructor.
     */
    public final View tvAdsInfoView;
    public final View btOpenAdsView;
    public final View ivAdsInfoView;

    public ViewAdsCrossNative_ViewBinding(final ViewAdsCrossNative viewAdsCrossNative, View view) {
        // The description string names both the field and the method so that a missing id reports
        // which binding needed it.
        View clickView = Utils.findRequiredView(view, R.id.tv_ads_info, "field 'tvAdsInfo' and method 'onClick'");
        viewAdsCrossNative.tvAdsInfo = Utils.castView(clickView, R.id.tv_ads_info, "field 'tvAdsInfo'", AppCompatTextView.class);
        tvAdsInfoView = clickView;
        clickView.setOnClickListener(new TvAdsInfoClickListener(viewAdsCrossNative));

        clickView = Utils.findRequiredView(view, R.id.bt_open_ads, "field 'btnInstall' and method 'onClick'");
        viewAdsCrossNative.btnInstall = Utils.castView(clickView, R.id.bt_open_ads, "field 'btnInstall'", AppCompatButton.class);
        btOpenAdsView = clickView;
        clickView.setOnClickListener(new BtOpenAdsClickListener(viewAdsCrossNative));

        viewAdsCrossNative.icApp = Utils.castView(Utils.findRequiredView(view, R.id.img_icon, "field 'icApp'"), R.id.img_icon, "field 'icApp'", AppCompatImageView.class);
        viewAdsCrossNative.imgSS = Utils.castView(Utils.findRequiredView(view, R.id.img_screenshot, "field 'imgSS'"), R.id.img_screenshot, "field 'imgSS'", AppCompatImageView.class);
        viewAdsCrossNative.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
        viewAdsCrossNative.txtDescription = Utils.castView(Utils.findRequiredView(view, R.id.txt_app_description, "field 'txtDescription'"), R.id.txt_app_description, "field 'txtDescription'", AppCompatTextView.class);
        viewAdsCrossNative.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.ad_price, "field 'txtPrice'"), R.id.ad_price, "field 'txtPrice'", AppCompatTextView.class);
        viewAdsCrossNative.clParent = Utils.castView(Utils.findRequiredView(view, R.id.cl_parent, "field 'clParent'"), R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        viewAdsCrossNative.imgAd = Utils.castView(Utils.findRequiredView(view, R.id.img_ad, "field 'imgAd'"), R.id.img_ad, "field 'imgAd'", AppCompatImageView.class);


        // This view gets no field on the target; it is looked up only so its click listener can be
        // attached.
        ivAdsInfoView = Utils.findRequiredView(view, R.id.iv_ads_info, "method 'onClick'");
        ivAdsInfoView.setOnClickListener(new IvAdsInfoClickListener(viewAdsCrossNative));
    }

    @Override
    public void unbind() {
        // Only the listeners are cleared; the target's view fields still point to the views after
        // unbind.
        tvAdsInfoView.setOnClickListener(null);
        btOpenAdsView.setOnClickListener(null);
        ivAdsInfoView.setOnClickListener(null);
    }
}
