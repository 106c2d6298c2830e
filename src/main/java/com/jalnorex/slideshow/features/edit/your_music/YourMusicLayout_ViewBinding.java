/*
 * Wires YourMusicLayout to its views. It assigns three fields, checks the types of two more views
 * without storing them, and routes debounced clicks on the root, close button and title to
 * YourMusicLayout.onClick. The three clickable views are kept so that unbind can remove their
 * listeners. layoutRoot is not set here, since YourMusicLayout finds it itself before binding.
 */
package com.jalnorex.slideshow.features.edit.your_music;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YourMusicLayout_ViewBinding implements Unbinder {
    /**
     * These three references exist only so that unbind can detach the click listeners.
     */
    public View layoutYourMusicView;
    public View closeView;
    public View titleView;

    /**
     * Each findRequiredView fails when its id is missing, and each castView fails on a wrong type.
     * The view must therefore contain all seven ids looked up below.
     */
    public YourMusicLayout_ViewBinding(YourMusicLayout yourMusicLayout, View view) {
        yourMusicLayout.rcvYourMusic = Utils.castView(Utils.findRequiredView(view, R.id.rcv_your_music, "field 'rcvYourMusic'"), R.id.rcv_your_music, "field 'rcvYourMusic'", RecyclerView.class);
        yourMusicLayout.layoutProgress = Utils.castView(Utils.findRequiredView(view, R.id.layout_progress, "field 'layoutProgress'"), R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
        View yourMusicView = Utils.findRequiredView(view, R.id.layout_your_music, "field 'layoutYourMusic' and method 'onClick'");
        // The cast result is thrown away. This only checks that the root is a ConstraintLayout.
        Utils.castView(yourMusicView, R.id.layout_your_music, "field 'layoutYourMusic'", ConstraintLayout.class);
        this.layoutYourMusicView = yourMusicView;
        // The debouncing listener ignores repeat taps that come in quick succession, so a burst of
        // taps reaches onClick once.
        yourMusicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                yourMusicLayout.onClick(view);
            }
        });
        yourMusicLayout.txtDeviceNoMusic = Utils.castView(Utils.findRequiredView(view, R.id.txt_no_device_no_music, "field 'txtDeviceNoMusic'"), R.id.txt_no_device_no_music, "field 'txtDeviceNoMusic'", TextView.class);
        // As with the root, layout_no_transparent is only checked to be a RelativeLayout and is
        // not stored.
        Utils.castView(Utils.findRequiredView(view, R.id.layout_no_transparent, "field 'layoutListMusic'"), R.id.layout_no_transparent, "field 'layoutListMusic'", RelativeLayout.class);
        View closeButton = Utils.findRequiredView(view, R.id.img_close, "method 'onClick'");
        this.closeView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                yourMusicLayout.onClick(view);
            }
        });
        // The title has no field, only a click handler, and onClick ignores its id.
        View titleText = Utils.findRequiredView(view, R.id.txt_your_music, "method 'onClick'");
        this.titleView = titleText;
        titleText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                yourMusicLayout.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // This removes the three listeners and drops the references. The fields already set on
        // YourMusicLayout keep their views.
        layoutYourMusicView.setOnClickListener(null);
        layoutYourMusicView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
