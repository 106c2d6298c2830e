package com.jalnorex.slideshow.features.myslide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.ButterKnife;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.DispatchLambda;
import unnamed.DurationFormatter;
import unnamed.IncludedLayouts;
import unnamed.LayoutViewVideoMySlideBinding;
import unnamed.LoadCoroutineKt;
import unnamed.MediaFileUtils;
import unnamed.MenuCallbacks;
import unnamed.PaywallUtils;
import unnamed.PermissionManager;
import unnamed.PrefsManager;
import unnamed.RenameListener;
import unnamed.VideoItemListener;
import unnamed.VideoScanner;
import unnamed.VideoSlideBinding;
import unnamed.ViewAnimHelper;

/**
 * The user's made videos and photos in the app's folder, newest first, with an inline viewer
 * (play/pause, previous/next, share, full screen) and each item's options: info with rename, share, delete.
 */
public class MySlideActivity extends BaseActivity implements VideoItemListener, MenuCallbacks, RenameListener {
    public final ArrayList<Video> videos = new ArrayList<>();
    public MySlideAdapter adapter;
    public Video selectedVideo;
    public int selectedPosition = -1;
    public MultiBannerAd bannerAd;
    /** Set when the app's settings are opened to grant full media access (DispatchLambda 20). */
    public boolean isOpeningSettings;
    /** The running scan of the app's folder (scanVideos); the scan stops once it is no longer active. */
    public volatile Job mRescan;
    /** An AI result to download into the app's folder: its url and generation id (startVideoDownload). */
    public String mRawList = "";
    public String mRawIdDownload;
    /** Set once the download of mRawList has been started. */
    public boolean mConfigVideo;
    /** The options menu last opened, and the name its rename waits to give after the user's consent. */
    public IncludedLayouts optionsMenu;
    public String pendingName;
    public final ActivityResultLauncher<IntentSenderRequest> writeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    new DispatchLambda(optionsMenu, optionsMenu.video, (byte) 25).invoke(pendingName);
                }
            });

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_slide;
    }

    /** The binding's theme value styles the list screen and its viewer. */
    @Override
    public void applyThemeBinding() {
        VideoSlideBinding b = (VideoSlideBinding) getBinding();
        b.mSelectedCount = getPrefs().getThemeMode();
        b.invalidateAll();
    }

    @Override
    public void initAds() {
        showAds = !isPurchased();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (binding == null) {
            return;
        }
        VideoSlideBinding b = (VideoSlideBinding) getBinding();
        adapter = new MySlideAdapter(this, videos, new DurationFormatter(), this);
        b.rcvListVideo.setLayoutManager(new LinearLayoutManager(this));
        b.rcvListVideo.setAdapter(adapter);
        LayoutViewVideoMySlideBinding viewer = b.layoutViewVideoMySlide;
        viewer.navigation.imgNext.setOnClickListener(v -> showAt(selectedPosition + 1));
        viewer.navigation.imgPrevious.setOnClickListener(v -> showAt(selectedPosition - 1));
        // The screen's buttons and the viewer's go to onClickCreateVideo (MySlideActivity_ViewBinding).
        ButterKnife.bind(this);
        // With Android 14's limited access, the note asks for full access (DispatchLambda 20).
        ViewAnimHelper.setClickListener(b.txtAddPhoto, new DispatchLambda(this, b, (byte) 20));
        // An AI video whose download was kept for later (offline, or failed) is fetched into the folder.
        mRawList = getPrefs().getString("PREFS_PATH_VIDEO_AI_DOWNLOAD");
        mRawIdDownload = getPrefs().getString("PREFS_GEN_ID_DOWNLOAD");
        VideoScanner.startVideoDownload(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionManager access = getPurchaseHelper();
        ((VideoSlideBinding) getBinding()).txtAddPhoto.setVisibility(
                access.hasSelectedPhotosAccess() && !access.hasFullMediaAccess() ? View.VISIBLE : View.GONE);
        loadVideos();
    }

    private LayoutViewVideoMySlideBinding viewer() {
        return ((VideoSlideBinding) getBinding()).layoutViewVideoMySlide;
    }

    /**
     * Lists the app's folder again: a new scan (scanVideos) fills the list off the main thread,
     * newest first, and shows it when done. The scan runs while mRescan is active.
     */
    public void loadVideos() {
        if (mRescan != null) {
            mRescan.cancel(null);
        }
        videos.clear();
        adapter.notifyDataSetChanged();
        mRescan = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.LAZY,
                (scope, continuation) -> LoadCoroutineKt.scanVideos(this, continuation));
        mRescan.start();
    }

    /** Videos a scan found, added to the list. */
    public void addVideos(List<Video> found) {
        videos.addAll(found);
        adapter.notifyDataSetChanged();
    }

    /** Shows the list as it stands: its rows, its count, and the empty note when there is none. */
    public void refreshVideoList() {
        adapter.notifyDataSetChanged();
        VideoSlideBinding b = (VideoSlideBinding) getBinding();
        b.txtVideoCount.setText(String.valueOf(videos.size()));
        b.layoutContent.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showAt(int position) {
        if (position >= 0 && position < videos.size()) {
            selectedPosition = position;
            selectedVideo = videos.get(position);
            viewer().txtVideoName.setText(selectedVideo.name.replace(".mp4", ""));
            viewer().navigation.imgNext.setAlpha(position >= videos.size() - 1 ? 0.5f : 1f);
            viewer().navigation.imgPrevious.setAlpha(position <= 0 ? 0.5f : 1f);
            loadSelectedVideo();
        }
    }

    public void loadSelectedVideo() {
        viewer().videoView.setVideoPath(selectedVideo.path);
        viewer().videoView.start();
    }

    private void closeViewer() {
        viewer().videoView.stopPlayback();
        viewer().layoutContainer.setVisibility(View.GONE);
        selectedVideo = null;
        selectedPosition = -1;
    }

    public void onClickCreateVideo(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (view == ((VideoSlideBinding) getBinding()).txtCreateVideo || id == R.id.img_create_new_video) {
            Analytics.logEvent("MySlideScr_CreateNew_Clicked");
            startActivity(new Intent(this, LibraryActivity.class));
        } else if (view == ((VideoSlideBinding) getBinding()).imgRemoveAds) {
            Analytics.logEvent("MySlideScr_Pro_Clicked");
            startActivity(PaywallUtils.createPaywallIntent(this, new PrefsManager(this)).putExtra("EXTRA_IAP_SCREEN", "MySlide"));
        } else if (id == R.id.img_close_view) {
            closeViewer();
        } else if (id == R.id.layout_video_view) {
            if (viewer().videoView.isPlaying()) {
                viewer().videoView.pause();
            } else {
                viewer().videoView.start();
            }
        } else if (id == R.id.img_share_view && selectedVideo != null) {
            share(selectedVideo);
        } else if (id == R.id.img_options && selectedVideo != null) {
            showOptions(view, selectedPosition);
        } else if (id == R.id.img_full_view && selectedVideo != null) {
            startActivity(new Intent(this, ViewOneVideoFullActivity.class).putExtra("EXTRA_VIDEO_PATH_PREVIEW", selectedVideo.path)
                    .putExtra("EXTRA_VIDEO_SECOND_PLAYING", (long) viewer().videoView.getCurrentPosition()));
        }
    }

    public void share(Video video) {
        Uri uri = FileProvider.getUriForFile(this, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(video.path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(video.path.endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
        onVideoShared();
    }

    /** A share was handed to the chooser: the inline player stops meanwhile. */
    public void onVideoShared() {
        if (viewer().videoView.isPlaying()) {
            viewer().videoView.pause();
        }
    }

    /** The item's options (info with its name, share, delete), as the current my-slides screen has them. */
    public void showOptions(View anchor, int position) {
        optionsMenu = new IncludedLayouts(this, videos.get(position), this, (byte) 10);
        optionsMenu.showAt(anchor);
    }

    /** A dialog (info, delete) opens over the screen: the inline player stops meanwhile. */
    @Override
    public void onDialogOpened() {
        onVideoShared();
    }

    @Override
    public void onDeleteClicked() {
        onVideoShared();
    }

    /** The item of the options menu was deleted: the viewer closes if it showed it, and the list follows. */
    @Override
    public void onDeleteConfirmed() {
        if (selectedVideo == optionsMenu.video) {
            closeViewer();
        } else if (videos.indexOf(optionsMenu.video) >= 0 && videos.indexOf(optionsMenu.video) < selectedPosition) {
            selectedPosition--;
        }
        loadVideos();
    }

    /** The item of the options menu has its new name (DispatchLambda 25): the viewer shows it, and the list follows. */
    @Override
    public void onRenamed(String newName) {
        Toast.makeText(this, R.string.renamed, Toast.LENGTH_LONG).show();
        if (selectedVideo == optionsMenu.video) {
            selectedVideo.name = newName;
            selectedVideo.path = new File(MediaFileUtils.outputDir, newName).getPath();
            viewer().txtVideoName.setText(selectedVideo.name.replace(".mp4", ""));
        }
        loadVideos();
    }

    /** A media-store item asks the user's consent first; the rename is made again on OK. */
    @Override
    public void requestWritePermission(IntentSenderRequest request, String newName) {
        pendingName = newName;
        writeLauncher.launch(request);
    }
}
