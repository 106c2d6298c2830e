/*
 * Binds one share-row layout to its holder. It looks up the icon and name views by id, casts them
 * to the AppCompat types that the holder fields declare, and gives the row container a debounced
 * listener that calls the holder's onClick. unbind removes that listener, so the row stops
 * forwarding taps, while the holder's fields keep their views.
 */
package com.jalnorex.slideshow.features.preview.list_app_share;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.ViewLookup;

public class AppShareAdapter$AppShareHolder_ViewBinding implements Unbinder {
    public final View shareItemView;

    public AppShareAdapter$AppShareHolder_ViewBinding(AppShareAdapter.AppShareHolder appShareHolder, View view) {
        appShareHolder.imgAppIcon = ViewLookup.castView(ViewLookup.findRequiredView(view, R.id.img_app_icon, "field 'imgAppIcon'"), R.id.img_app_icon, "field 'imgAppIcon'", AppCompatImageView.class);
        appShareHolder.txtAppName = ViewLookup.castView(ViewLookup.findRequiredView(view, R.id.txt_app_name, "field 'txtAppName'"), R.id.txt_app_name, "field 'txtAppName'", AppCompatTextView.class);
        shareItemView = ViewLookup.findRequiredView(view, R.id.ll_item_share_app, "method 'onClick'");
        shareItemView.setOnClickListener(new ShareItemClickListener(appShareHolder));
    }

    @Override
    public void unbind() {
        shareItemView.setOnClickListener(null);
    }
}
