/*
 * Fills a ThreeFourViewHolder's imgRatio and clRatio from its inflated row and sends clicks on
 * imgRatio to the holder's onClick through ThreeFourClickListener. Utils.findRequiredView fails
 * with the given description when an id is missing from the layout, and castView fails when the
 * view has another class. The clickable view is kept in imgRatioView.
 */
package com.jalnorex.slideshow.features.edit.ratio;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class RatioAdapter$ThreeFourViewHolder_ViewBinding implements Unbinder {
    public final View imgRatioView;

    public RatioAdapter$ThreeFourViewHolder_ViewBinding(RatioAdapter.ThreeFourViewHolder holder, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.img_ratio, "field 'imgRatio' and method 'onClick'");
        holder.imgRatio = Utils.castView(view, R.id.img_ratio, "field 'imgRatio'", AppCompatImageView.class);
        imgRatioView = view;
        imgRatioView.setOnClickListener(new ThreeFourClickListener(holder));



        view = Utils.findRequiredView(source, R.id.cl_selected, "field 'clRatio'");
        holder.clRatio = Utils.castView(view, R.id.cl_selected, "field 'clRatio'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
