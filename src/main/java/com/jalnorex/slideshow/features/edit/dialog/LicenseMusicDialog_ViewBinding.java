/*
 * Connects LicenseMusicDialog to its layout. It looks up the title and content views into the
 * dialog's fields and attaches copy and close listeners that both call the dialog's onClick. The
 * two clicked views are kept so that unbind can detach their listeners.
 */
package com.jalnorex.slideshow.features.edit.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class LicenseMusicDialog_ViewBinding implements Unbinder {
    public final View target0;
    public final View target1;

    public LicenseMusicDialog_ViewBinding(final LicenseMusicDialog target, View source) {
        // findRequiredView fails when an id is absent from the layout, so all four ids must exist
        // in it.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title_license, "field 'txtTitle'"), R.id.txt_title_license, "field 'txtTitle'", TextView.class);
        target.txtContent = Utils.castView(Utils.findRequiredView(source, R.id.txt_content_license, "field 'txtContent'"), R.id.txt_content_license, "field 'txtContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.txt_copy_license, "method 'onClick'");
        target0 = view;
        view.setOnClickListener(new CopyClickListener(target));
        view = Utils.findRequiredView(source, R.id.txt_close_license, "method 'onClick'");
        target1 = view;
        view.setOnClickListener(new CloseClickListener(target));
    }

    @Override
    public void unbind() {
        target0.setOnClickListener(null);
        target1.setOnClickListener(null);
    }
}
