/*
 * Queries MediaStore for the device's videos, skips rows whose file no longer exists, and groups
 * the rest into albums by parent folder name. onCreate then fills the shared videos list with the
 * first album's items, and the grid shows them because its adapter holds that same list. A tap
 * stores the video as extractSource and shows the preview layout. The extract buttons turn that
 * video into a CacheRecord for the AudioExtractTask, which reports back to this activity as its
 * listener. The folder button and top bar toggle the album list, and albumListShown tracks its
 * state.
 */
package com.jalnorex.slideshow.features.extract;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.adapter.VideoExtractAdapter;
import com.obrinex.libads.multi.MultiInterstitialAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.PermissionManager;
import unnamed.AlbumAdapter;
import unnamed.AppPreferences;
import unnamed.AudioExtractTask;
import unnamed.BaseActivity;
import unnamed.CacheRecord;
import unnamed.ExtractListener;
import unnamed.ExtractProgressDialog;
import unnamed.ExtractVideoBinding;
import unnamed.PrefsStore;
import unnamed.TimeFormatter;
import unnamed.VideoAlbum;
import unnamed.VideoItem;

/**
 * Lists the videos on the device, by folder (the folder button opens the folder list); the chosen
 * one's audio is extracted with FFmpeg (AudioExtractTask) and handed back as music.
 */
public final class ListVideoExtractActivity extends BaseActivity implements VideoExtractAdapter.OnVideoSelectListener, ExtractListener {
    // Companion marker that the callers read before they touch the activity.
    public static int INIT_MARKER;

    /**
     * onCreate sets this activity as both the task's activity and its listener, before any extract
     * can be requested.
     */
    public final AudioExtractTask presenter = new AudioExtractTask((byte) 0);
    public final ArrayList<VideoAlbum> albums = new ArrayList<>();
    /**
     * This list is shared with videoAdapter, so adding to or clearing it changes the grid. The
     * grid only redraws after notifyDataSetChanged.
     */
    public final ArrayList<VideoItem> videos = new ArrayList<>();
    public VideoExtractAdapter videoAdapter;
    /**
     * Mirrors whether layoutItems is visible, so a single button can toggle it.
     */
    public boolean albumListShown;
    public int bottomLayoutHeight;
    /**
     * Null until a video is tapped; extract() does nothing while it is null.
     */
    public VideoItem extractSource;
    public ExtractProgressDialog progressDialog;
    public PrefsStore prefs;
    public PermissionManager contextHolder;
    public MultiInterstitialAd interstitialAd;
    public boolean isOffline;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_video_extract;
    }

    @Override
    public void applyThemeBinding() {
    }

    @Override
    public void initAds() {
        // Ads are shown only when no purchase is recorded.
        showAds = !isPurchased();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // If the base class produced no binding, setup stops here and no view is touched.
        if (binding == null) {
            return;
        }
        prefs = getPrefs();
        contextHolder = getPurchaseHelper();
        presenter.activity = this;
        presenter.listener = this;
        new ListVideoExtractActivity_ViewBinding(this, getBinding().getRoot());
        ExtractVideoBinding views = (ExtractVideoBinding) getBinding();
        videoAdapter = new VideoExtractAdapter(this, videos, this, new AppPreferences(this), new TimeFormatter(this));
        views.videoList.setLayoutManager(new GridLayoutManager(this, 3));
        views.videoList.setAdapter(videoAdapter);
        // Albums must be built before the first one is picked below. The adapter was created over
        // the still-empty videos list.
        loadVideos();
        views.albumList.setLayoutManager(new LinearLayoutManager(this));
        views.albumList.setAdapter(new AlbumAdapter(this));
        // With no readable videos, the album name is blank and the empty view shows instead of the
        // grid.
        VideoAlbum first = albums.isEmpty() ? null : albums.get(0);
        views.albumName.setText(first != null ? first.name : "");
        if (first != null) {
            videos.addAll(first.videos);
        }
        views.loadingView.setVisibility(View.GONE);
        views.emptyView.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        views.videoList.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        // Needed because videos was filled after setAdapter attached the adapter.
        videoAdapter.notifyDataSetChanged();
    }

    /** The device's videos, newest first, grouped by their folder. */
    private void loadVideos() {
        String[] columns = {"_data", "duration"};
        // With date_modified DESC, each album's list is newest first, and albums are added in the
        // order their newest video appears. So the first album is the folder holding the most
        // recent video. The cursor is closed on exit, and a null cursor simply ends the loop.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, "date_modified DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // MediaStore rows can point to deleted files; skipping them keeps dead entries out
                // of the grid.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                VideoItem video = new VideoItem(path, cursor.getLong(1));
                // Grouping uses the folder name alone, so /a/Camera/x.mp4 and /b/Camera/y.mp4 both
                // land in one album named Camera.
                String folder = new File(path).getParentFile().getName();
                VideoAlbum album = null;
                for (VideoAlbum a : albums) {
                    if (a.name.equals(folder)) {
                        album = a;
                    }
                }
                if (album == null) {
                    album = new VideoAlbum(folder, new ArrayList());
                    albums.add(album);
                }
                album.videos.add(video);
            }
        }
    }

    public final void onVideoSelected(VideoItem video, int position) {
        extractSource = video;
        ((ExtractVideoBinding) getBinding()).layoutViewVideo.setVisibility(View.VISIBLE);
    }

    public final void showAlbumList() {
        albumListShown = true;
        ((ExtractVideoBinding) getBinding()).layoutItems.setVisibility(View.VISIBLE);
    }

    public final void hideAlbumList() {
        albumListShown = false;
        ((ExtractVideoBinding) getBinding()).layoutItems.setVisibility(View.GONE);
    }

    /** Extracts the chosen video's audio to an .aac file (type 1 shows the progress). */
    public final void extract() {
        VideoItem video = extractSource;
        if (video == null) {
            return;
        }
        CacheRecord record = new CacheRecord();
        // Key and path are both the video's path, so the record is identified by its source file.
        record.key = video.path;
        record.path = video.path;
        record.lastModified = video.duration;
        presenter.extractAudio(record, 1);
    }

    public final void onCLick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_folder_video || id == R.id.layout_top) {
            // Both controls toggle the list, while the overlay only hides it, so a tap outside the
            // list closes it.
            if (albumListShown) {
                hideAlbumList();
            } else {
                showAlbumList();
            }
        } else if (id == R.id.overlay_view) {
            hideAlbumList();
        } else if (id == R.id.img_close_view) {
            ((ExtractVideoBinding) getBinding()).layoutViewVideo.setVisibility(View.GONE);
        } else if (id == R.id.txt_extract || id == R.id.txt_extract_item) {
            extract();
        }
    }
}
