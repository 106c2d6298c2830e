/*
 * A slide-in panel inside the edit screen that lists the music tracks found on the device and lets
 * the user pick one. The constructor looks up the layout_your_music root in the activity and binds
 * the annotated views into it. As a YourMusicView, it gets the track list, the end of loading and
 * load failures through the overridden callbacks. Choosing a track runs resetLayout, which slides
 * the panel off screen, releases the presenter and resets the adapter, and then hands the activity
 * a SelectedMusic. A close tap logs an analytics event and tells the callback.
 */
package com.jalnorex.slideshow.features.edit.your_music;

import android.animation.Animator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;
import unnamed.LoadFailedTask;
import unnamed.MusicItem;
import unnamed.MusicPanelCallback;
import unnamed.ResourceUtils;
import unnamed.SelectedMusic;
import unnamed.WindowHelper;
import unnamed.YourMusicPresenter;
import unnamed.YourMusicView;

public class YourMusicLayout implements YourMusicView {
    /**
     * This is the same EditActivity as activity, held through its MusicPanelCallback role.
     */
    public MusicPanelCallback callback;
    @BindView(R.id.layout_progress)
    public RelativeLayout layoutProgress;
    public ConstraintLayout layoutRoot;
    public YourMusicAdapter adapter;
    public EditActivity activity;
    public boolean isShowing;
    /**
     * slideOut stores this value and resetLayout passes it back in. Nothing else in this class
     * reads it.
     */
    public int position;
    @BindView(R.id.rcv_your_music)
    public RecyclerView rcvYourMusic;
    public WindowHelper windowHelper;
    @BindView(R.id.txt_no_device_no_music)
    public TextView txtDeviceNoMusic;
    public YourMusicPresenter presenter;

    public YourMusicLayout(EditActivity editActivity) {
        activity = editActivity;
        callback = editActivity;
        windowHelper = new WindowHelper(editActivity);
        layoutRoot = editActivity.findViewById(R.id.layout_your_music);
        this.presenter = new YourMusicPresenter(editActivity);
        // This must come after layoutRoot is found, because the bindings are looked up inside that
        // subtree.
        ButterKnife.bind(this, this.layoutRoot);
    }


    /**
     * The binding class wires layout_your_music, img_close and txt_your_music to this method. Only
     * the first two close the panel, so a tap on the title does nothing.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close || id == R.id.layout_your_music) {
            AnalyticsManager analytics = AnalyticsManager.INSTANCE;
            AnalyticsEvent event = new AnalyticsEvent("YourMusic_Xbutton_Clicked", new Bundle());
            // The event goes through the static logger. This check only guards the singleton
            // reference.
            Objects.requireNonNull(analytics);
            AnalyticsManager.logger.log(event);
            this.callback.onYourMusicClosed();
        }
    }

    @Override
    public void hideLoading() {
        // 8 is View.GONE.
        this.layoutProgress.setVisibility(8);
    }

    @Override
    public void onMusicSelected(MusicItem music, int position) {
        // The panel is reset before the music is applied. The position argument is not used.
        resetLayout();
        SelectedMusic selectedMusic = new SelectedMusic(music);
        this.activity.applyMusic(selectedMusic);
    }

    @Override
    public void onLoadFailed() {
        // LoadFailedTask is posted to the UI thread, so a failure can be reported from any thread.
        this.activity.runOnUiThread(new LoadFailedTask(this));
    }

    @Override
    public void showMusicList(List<MusicItem> list) {
        // For a null or empty list, this shows the no-music text (0 is View.VISIBLE) and hides the
        // progress layout. The non-empty branch leaves layoutProgress as it is.
        if (list == null || list.size() == 0) {
            this.txtDeviceNoMusic.setVisibility(0);
            this.layoutProgress.setVisibility(8);
            return;
        }
        this.txtDeviceNoMusic.setVisibility(8);
        this.rcvYourMusic.setVisibility(0);
        int size = list.size();
        // Marks the track whose path is the saved MP3 path
        for (int i = 0; i < size; i++) {
            // The flag is only set here and never cleared, so every entry with a matching path is
            // marked. The preference is read again on each pass.
            if (list.get(i).path.equals(this.activity.preferenceHelper.preferences.getString("PREFS_MP3_PATH", ""))) {
                list.get(i).selected = true;
            }
        }
        // Each call builds a new adapter over the given list, with this layout as its owner.
        this.adapter = new YourMusicAdapter(this.activity, list, this);
        this.rcvYourMusic.setLayoutManager(new LinearLayoutManager(this.activity));
        this.rcvYourMusic.setAdapter(this.adapter);
    }

    // Slides the panel down below the bottom of the screen
    public void slideOut(int position) {
        this.position = position;
        // The background becomes the transparent shape before the slide starts.
        this.layoutRoot.setBackground(ResourceUtils.getDrawable(activity.getResources(), R.drawable.shape_bg_transparent, null));
        // The same windowHelper.apply call runs again in onAnimationEnd.
        windowHelper.apply(this.activity, true);
        ViewPropertyAnimator animator = this.layoutRoot.animate();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // y is the top edge of the panel. Moving it to the display height, for example 1920 on a
        // 1080x1920 display, puts the panel just below the screen over 350 ms.
        animator.y(displayMetrics.heightPixels).setDuration(350).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                YourMusicLayout.this.windowHelper.apply(YourMusicLayout.this.activity, true);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        }).start();
    }

    /**
     * This hides the activity's click-lock overlay, slides out, releases the presenter and clears
     * isShowing. adapter stays null until showMusicList has received a non-empty list, so the
     * reset is skipped until then.
     */
    public void resetLayout() {
        this.activity.layoutLockClick.setVisibility(View.GONE);
        slideOut(this.position);
        this.presenter.release();
        this.isShowing = false;
        YourMusicAdapter musicAdapter = this.adapter;
        if (musicAdapter != null) {
            musicAdapter.reset();
        }
    }
}
