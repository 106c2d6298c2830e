/*
 * Shows a music track's license in a cancelable alert-styled dialog: the title is the track name
 * and the body renders the track's info string as HTML. The copy and close views both route to one
 * onClick, which branches on the view id. Both branches log an analytics event and dismiss the
 * dialog, and copy also hands the raw info string to the supplied LicenseCopyListener.
 */
package com.jalnorex.slideshow.features.edit.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import unnamed.Analytics;
import unnamed.LicenseCopyListener;

public class LicenseMusicDialog extends Dialog {

    public final ItemMusic music;
    public final LicenseCopyListener clipboardCallback;

    @BindView
    TextView txtTitle;
    @BindView
    TextView txtContent;

    public LicenseMusicDialog(FragmentActivity context, ItemMusic music, LicenseCopyListener clipboardCallback) {
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        setCancelable(true);
        this.clipboardCallback = clipboardCallback;
        this.music = music;
    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_copy_license) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("LicenceDlg_Copy_Click");
            dismiss();
            // The raw string, markup included, goes to the callback, not the rendered text shown
            // in txtContent.
            String link = music.getInfor();
            clipboardCallback.onCopy(link);
        } else if (id == com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.txt_close_license) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("LicenceDlg_Close_Click");
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.dialog_license_music_online);
        // Views are bound only after setContentView, so txtTitle and txtContent stay null until
        // this line has run.
        ButterKnife.a(getWindow().getDecorView(), this);
        // replace removes every occurrence, not just a trailing one: "song.mp3" becomes "song",
        // and "a.mp3.mp3" becomes "a".
        txtTitle.setText(music.getTitle().replace(".aac", "").replace(".mp3", ""));
        txtContent.setText(Html.fromHtml(music.getInfor(),
                Html.FROM_HTML_MODE_COMPACT));
    }
}
