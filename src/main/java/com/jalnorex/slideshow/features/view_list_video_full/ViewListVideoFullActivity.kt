/*
 * Plays a list of saved videos full screen, one at a time, and lets the user step through them and
 * share, rename or delete the current one. initData reads the list and starting index from the
 * intent, gives each video a MediaStore content URI, and builds a VideoPlaybackController whose
 * listener moves currentPosition and reloads the view. updateVideoLayout, updateTitle and
 * loadCurrentVideo all index videoList with currentPosition, so it must stay in range. Changes go
 * out on AppEventBus as VideoChangedEvent: a delete posts at once, a rename only when the activity
 * is destroyed.
 */
package com.jalnorex.slideshow.features.view_list_video_full

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Video

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.ActivityViewListVideoFullBinding
import unnamed.AppEventBus
import unnamed.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.EventTracking
import unnamed.MediaScanCompletedListener
import unnamed.MediaStoreHelper
import unnamed.ShareIntentBuilder
import unnamed.StoragePaths
import unnamed.VideoChangedEvent
import unnamed.VideoFullViewHandler
import unnamed.VideoOptionsPopup
import unnamed.VideoPlaybackController

class ViewListVideoFullActivity : BaseActivity<ActivityViewListVideoFullBinding>(), VideoFullViewHandler {
    private var videoList: ArrayList<Video> = arrayListOf()
    /**
     * Index into videoList of the video on screen; the next and previous handlers keep it between
     * 0 and size - 1.
     */
    private var currentPosition = 0
    /**
     * Two values, width then height, read once in initData from the video at the starting position
     * and reused by updateVideoLayout.
     */
    private lateinit var aspectRatio: Array<Float>
    /**
     * Holds the chosen name across the system confirmation round trip, so renameVideoFile can read
     * it when renameIntentLauncher returns.
     */
    private var newFileName: String? = null
    private var playbackController: VideoPlaybackController? = null
    /**
     * Set by a successful rename so that onDestroy posts a VideoChangedEvent.
     */
    private var fileRenamed = false

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId(): Int {
        t0().s(1)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        window.navigationBarColor = getColor(R.color.black)
        return R.layout.activity_view_list_video_full
    }

    override fun initData() {
        if (analytics != null) {
            EventTracking.sendEventTracking("FullViewVideo_Show")
        }

        binding.setHandler(this)
        binding.setPremium(settings.isPremium())

        // The intent must carry the list; a missing extra throws here.
        videoList = intent?.getParcelableArrayListExtra<Video>("EXTRA_LIST_VIDEO_MY_SLIDE")!!
        // Rebuilds each uri from the MediaStore id, so later rename and delete calls use content
        // URIs and not file paths.
        for (video: Video in videoList) {
            video.uri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                video.id,
            )
        }
        currentPosition = intent?.getIntExtra("EXTRA_POSITION_PLAYING", DEFAULT_INDEX)!!
        aspectRatio = fileHelper.getVideoRatio(videoList[currentPosition].path!!)
        playbackController =
            VideoPlaybackController(this, playerConfig, binding, object : VideoPlaybackController.Listener {
                // Dims the next button once the last video is reached; with 3 videos at position
                // 1, a tap moves to 2, and 2 >= 2 sets imgNext to half alpha.
                override fun onNextClicked() {
                    if (currentPosition < videoList.size - 1) {
                        if (analytics != null) {
                            EventTracking.sendEventTracking("FullViewVideo_Next_Clicked")
                        }

                        // Both buttons are reset to full alpha first, so leaving an end clears the
                        // dimming set there.
                        binding.imgPrevious.alpha = 1f
                        binding.imgNext.alpha = 1f

                        currentPosition++
                        updateVideoLayout()
                        updateTitle()
                        loadCurrentVideo()
                        if (currentPosition >= videoList.size - 1) {
                            binding.imgNext.alpha = 0.5f
                        }
                    }
                }

                override fun onPreviousClicked() {
                    if (currentPosition > 0) {
                        if (analytics != null) {
                            EventTracking.sendEventTracking("FullViewVideo_Previous_Clicked")
                        }

                        binding.imgPrevious.alpha = 1f
                        binding.imgNext.alpha = 1f

                        currentPosition--
                        updateVideoLayout()
                        updateTitle()
                        loadCurrentVideo()
                        if (currentPosition <= 0) {
                            binding.imgPrevious.alpha = 0.5f
                        }
                    }
                }
            })
    }

    override fun refreshUi() {
        updateVideoLayout()
        updateTitle()
        loadCurrentVideo()
    }

    /**
     * Two ways to load: files that fileHelper says need preparation show the preparing overlay and
     * load on an IO coroutine; others are played directly from their path, and the controller's
     * onVideoPrepared runs once the player is ready.
     */
    private fun loadCurrentVideo() {
        if (fileHelper.requiresPreparation(videoList[currentPosition].path!!)) {
            playbackController?.let {
                val path = videoList[currentPosition].path!!
                it.videoPath = path
                it.binding.rlPrepareLoadViewVideo.visibility = View.VISIBLE
                CoroutineScope(Dispatchers.IO).launch { it.loadVideo(path) }
            }
        } else {
            playbackController?.let {
                val path = videoList[currentPosition].path!!
                it.videoPath = path
                // Cleared before the new URI is set, so the controller sees the previous video as
                // no longer ready.
                it.isPrepared = false
                val uri = Uri.parse(path)
                it.binding.videoView.setVideoURI(uri)
                it.binding.videoView.setOnPreparedListener { mediaPlayer -> it.onVideoPrepared(mediaPlayer) }
            }
        }
    }

    private fun updateTitle() {
        // replace removes every ".mp4" in the name, e.g. "trip.mp4" becomes "trip".
        binding.tvVideoName.text =
            File(videoList[currentPosition].path).name.replace(".mp4", "")
    }

    private fun updateVideoLayout() {
        val screenRatio = settings.getScreenRatio()
        // Built from the float values, so a 16 by 9 video gives "16.0:9.0".
        var aspectRatioStr = StringBuilder("")
            .append(aspectRatio[0])
            .append(':')
            .append(aspectRatio[1])
            .toString()
        // Compares the inverse screen ratio with the video's width over height: screenRatio 0.5
        // gives 2, which beats 16/9 ≈ 1.78, so S is set; a zero screen ratio skips the comparison
        // and uses "1:1".
        if (screenRatio != 0f) {
            val ratio = 1f / screenRatio
            if (ratio > aspectRatio[0] / aspectRatio[1]) {
                (binding.videoView.layoutParams as ConstraintLayout.LayoutParams).S = 1f
            } else {
                (binding.videoView.layoutParams as ConstraintLayout.LayoutParams).R = 1f
            }
        } else {
            aspectRatioStr = "1:1"
        }
        binding.videoView.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).G = aspectRatioStr
        }
        // The edited layout params only take effect after a new layout pass.
        binding.videoView.requestLayout()
    }

    /**
     * Applies newFileName to the current video: rescans the new path, renames the MediaStore entry
     * on API 30 and later, then updates the model, the title and playback.
     */
    private fun renameVideoFile() {
        val newFilePath = StringBuilder()
            .append(StoragePaths.videoFolder)
            .append("/")
            .append(newFileName)
            .toString()
        val helper = fileHelper
        if (newFilePath != "") {
            MediaScannerConnection.scanFile(helper.context, arrayOf(newFilePath), null, MediaScanCompletedListener())
        }
        val currentVideo: Video = videoList[currentPosition]
        // A failed MediaStore update is recorded to Crashlytics and does not stop the local model
        // update below.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, newFileName)
                MediaStoreHelper.update(contentResolver, currentVideo.uri, contentValues)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        currentVideo.name = newFileName
        currentVideo.path = newFilePath
        binding.tvVideoName.text = newFileName?.replace(".mp4", "")
        Toast.makeText(this, R.string.renamed, Toast.LENGTH_LONG).show()
        loadCurrentVideo()
        // Sets the flag instead of posting now; the rename is announced when the activity is
        // destroyed.
        fileRenamed = true
    }

    /**
     * Both launchers are registered as property initializers, so registration happens when the
     * activity is constructed, before it starts, as the Activity Result API requires.
     */
    private val deleteIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A confirmed delete closes this screen and tells listeners the list changed.
            finish()
            AppEventBus.getDefault().post(VideoChangedEvent(true, false))
            Toast.makeText(this, R.string.file_deleted, Toast.LENGTH_LONG).show()
        }
    }

    private val renameIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            renameVideoFile()
        }
    }

    override fun shareVideo() {
        if (analytics != null) {
            EventTracking.sendEventTracking("FullViewVideo_Share_Clicked")
        }

        // Shares through FileProvider under the app's provider authority, so the receiving app
        // gets a content URI rather than a raw file path.
        val uri: Uri =
            FileProvider.getUriForFile(
                this,
                "com.jalnorex.photovideomaker.slideshow.videoeditor.provider",
                File(videoList[currentPosition].path!!),
            )
        val shareBuilder = ShareIntentBuilder(this)
        shareBuilder.addStream(uri)
        shareBuilder.intent.setType("video/*")
        shareBuilder.buildStreamExtras()
        shareBuilder.buildChooserIntent()
        shareBuilder.startChooser()

        // The blocker covers the screen for 1500 ms so repeated taps cannot open several choosers.
        binding.viewClickBlocker.visibility = View.VISIBLE
        Handler().postDelayed({
            binding.viewClickBlocker.visibility = View.GONE
        }, 1500)
    }

    override fun showOptionsMenu() {
        VideoOptionsPopup(this, videoList[currentPosition], object : VideoOptionsPopup.Listener {
            // Rename needed no system confirmation, so it is applied at once.
            override fun onRenamed(newName: String) {
                newFileName = newName
                renameVideoFile()
            }

            override fun onRenameRequested() {
                if (analytics != null) {
                    EventTracking.sendEventTracking("FullViewVideo_Rename_Clicked")
                }
            }

            // The name is stored before launching, because the launcher result carries only the
            // result code.
            override fun onRenameNeedsConfirmation(request: IntentSenderRequest, newName: String) {
                newFileName = newName
                renameIntentLauncher.launch(request)
            }

            override fun onDeleted() {
                finish()
                AppEventBus.getDefault().post(VideoChangedEvent(true, false))
                Toast.makeText(this@ViewListVideoFullActivity, R.string.file_deleted, Toast.LENGTH_SHORT).show()
            }

            override fun onDeleteRequested() {
                if (analytics != null) {
                    EventTracking.sendEventTracking("FullViewVideo_Delete_Clicked")
                }
            }

            // The request given here goes to deleteIntentLauncher, so a RESULT_OK finishes the
            // screen as a delete.
            override fun onRenameLauncherResult(request: IntentSenderRequest) {
                deleteIntentLauncher.launch(request)
            }
        }).show(binding.imgOptions)
    }

    override fun onCollapseClicked() {
        if (analytics != null) {
            EventTracking.sendEventTracking("FullViewVideo_Collapse_Clicked")
        }

        finish()
    }

    override fun onBackClicked() {
        if (analytics != null) {
            EventTracking.sendEventTracking("FullViewVideo_Back_Clicked")
        }

        super.onBackPressed()
    }

    override fun onRefreshRequested() {
        reloadContent()
    }

    override fun onPlaybackFinished() {

    }

    override fun onPlaybackStopped() {

    }

    override fun onDestroy() {
        // Posted here with the second flag set, unlike the delete events, which set the first.
        if (fileRenamed) {
            AppEventBus.getDefault().post(VideoChangedEvent(false, true))
        }
        // Releases the video view before the base class tears down the binding.
        binding.videoView.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        // Playback is paused before the activity leaves the foreground.
        playbackController?.pause(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On API 33 and later the controller can ask for a reload on return; the saved videoPath
        // is set on the view again, with isPrepared cleared, as in loadCurrentVideo's direct
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (playbackController?.shouldReloadVideo == true) {
                playbackController?.let {
                    it.isPrepared = false
                    val playbackUri = Uri.parse(it.videoPath)
                    it.binding.videoView.setVideoURI(playbackUri)
                    it.binding.videoView.setOnPreparedListener { mediaPlayer -> it.onVideoPrepared(mediaPlayer) }
                }
            }
        }
    }
}
