/*
 * Shows a modal dialog with a progress bar and a progress text that back press and outside touches
 * cannot dismiss; its two views are bound only once onCreate has set the layout.
 */
package com.jalnorex.slideshow.features.edit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public class LoadingImageDialog extends Dialog {
    @BindView(R.id.txt_progress) public TextView txtProgress;
    @BindView(R.id.progress) public ProgressBar progressBar;
    public LoadingImageDialog(Context context) {
        super(context);
        setCancelable(false);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_image);
        // Binding has to follow setContentView, because the views are looked up in the decor view,
        // which holds the layout only after it is set.
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
