/*
 * Binds a menu row's views into MenuEditHolder: the icon, the title and the row's RelativeLayout.
 * The RelativeLayout is also the click target, wired to a debounced listener that calls the
 * holder's onClick.
 */
package com.jalnorex.slideshow.features.edit.mnu_edit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MenuEditAdapter$MenuEditHolder_ViewBinding implements Unbinder {
    public final View target0;

    public MenuEditAdapter$MenuEditHolder_ViewBinding(final MenuEditAdapter.MenuEditHolder target, View source) {
        target.imgDes = Utils.castView(Utils.findRequiredView(source, R.id.img_des, "field 'imgDes'"), R.id.img_des, "field 'imgDes'", AppCompatImageView.class);
        target.txtMnuName = Utils.castView(Utils.findRequiredView(source, R.id.txt_mnu_name, "field 'txtMnuName'"), R.id.txt_mnu_name, "field 'txtMnuName'", AppCompatTextView.class);
        // One lookup serves both the rlParentItem field and the click listener, so a tap anywhere
        // on the row counts as a click.
        View view = Utils.findRequiredView(source, R.id.rl_item_menu_edit, "field 'rlParentItem' and method 'onClick'");
        target.rlParentItem = Utils.castView(view, R.id.rl_item_menu_edit, "field 'rlParentItem'", RelativeLayout.class);
        target0 = view;
        view.setOnClickListener(new MenuEditHolderClickListener(target));
    }

    /**
     * Nothing is released here, so the row's click listener stays attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
