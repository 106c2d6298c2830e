/*
 * Finds the three views of one share row by id and stores them in the holder's fields, each cast
 * to its widget type. ButterKnife's required lookup fails with a message naming the field if an id
 * is missing from the row layout or has the wrong type.
 */
package com.jalnorex.slideshow.features.preview.list_app_share;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class AppShareAdapter2$AppShareHolder_ViewBinding implements Unbinder {
    public AppShareAdapter2$AppShareHolder_ViewBinding(final AppShareAdapter2.AppShareHolder holder, View view) {
        holder.imgAppIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_app_icon, "field 'imgAppIcon'"), R.id.img_app_icon, "field 'imgAppIcon'", AppCompatImageView.class);
        holder.icPro = Utils.castView(Utils.findRequiredView(view, R.id.icPro, "field 'icPro'"), R.id.icPro, "field 'icPro'", AppCompatImageView.class);
        holder.llItemShare = Utils.castView(Utils.findRequiredView(view, R.id.ll_item_share_app, "field 'llItemShare'"), R.id.ll_item_share_app, "field 'llItemShare'", LinearLayoutCompat.class);
    }

    /**
     * Nothing is cleared here, so the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
