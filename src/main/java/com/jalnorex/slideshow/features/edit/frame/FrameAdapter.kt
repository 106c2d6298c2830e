/*
 * Shows the editor's frames in a RecyclerView. Each frame item is drawn as a "none" tile, a Lottie
 * animation, an online preview or a local image, and each FrameLoadMore item is drawn as a
 * spinning load-more button. The adapter and its holders share the frames list and
 * selectedPosition: init picks the first selection from selectedPath, selectFrame moves it and
 * reports the chosen frame to the activity's frame host, and binding reads both to draw the
 * highlight. Tapping a frame at position 3 or later whose file is absent starts a zip download,
 * and tapping load-more launches loadFrames.
 */
package com.jalnorex.slideshow.features.edit.frame

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Frame
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.edit.retrofit.data.FrameLoadMore

import java.io.File
import kotlinx.coroutines.launch

import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils as ViewFinder
import unnamed.AppPreferences
import unnamed.AppSettings
import unnamed.CallbackDispatcher
import unnamed.DownloadCallback
import unnamed.DownloadDialog
import unnamed.EditVideoBinding
import unnamed.HttpClientBuilder
import unnamed.HttpClientConfig
import unnamed.ImageLoader
import unnamed.MediaFileUtils
import unnamed.NetworkChecker
import unnamed.PreviewLoadListener
import unnamed.loadFrames

/**
 * Every adapter callback dereferences frames with !!, so the list must be non-null before the
 * RecyclerView asks for items. The listener argument is kept as a FrameListener but cast back to
 * EditActivity at each use, and selectedPath is read only by init.
 */
class FrameAdapter(val activity: EditActivity, val frames: ArrayList<Frame>?, listener: EditActivity?,
    selectedPath: String?, val preferences: AppPreferences, val networkChecker: NetworkChecker) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Has no members; it only gives the listener field its type.
     */
    interface FrameListener
    companion object {
        /**
         * Glide refuses to start a load for a destroyed activity, hence the early return. Offline,
         * the loading animation is stopped and hidden and the target is cleared, so a recycled
         * view does not keep the preview of the frame it showed before.
         */
        fun loadOnlineImage(adapter: FrameAdapter, imgEffectOnline: AppCompatImageView, lavLoadingItem: LottieAnimationView, url: String) {
            if (adapter.activity.isDestroyed || adapter.activity.isFinishing) return
            lavLoadingItem.visibility = View.VISIBLE
            lavLoadingItem.playAnimation()
            if(adapter.networkChecker.isAvailable()) {
                Glide.with(adapter.activity).load(url).apply(RequestOptions().placeholder(ContextCompat.getDrawable(adapter.activity, R.drawable.ic_loading_item_edit)))
                    .listener(PreviewLoadListener(lavLoadingItem)).into(imgEffectOnline)
            } else {
                lavLoadingItem.cancelAnimation()
                lavLoadingItem.visibility = View.GONE
                Glide.with(adapter.activity).clear(imgEffectOnline)
            }
        }
        /**
         * True when any of the five path variants equals selectedUrl, and a null variant never
         * matches. Example: path is null, path169 is "a.png" and selectedUrl is "a.png", so the
         * last test gives true.
         */
        fun matchesFrame(effect: Frame, selectedUrl: String): Boolean {
            return  (effect.path?.let { it == selectedUrl } == true
                    || effect.path43?.let { it == selectedUrl } == true
                    || effect.path34?.let { it == selectedUrl } == true
                    || effect.path916?.let { it ==  selectedUrl} == true
                    || effect.path169?.let { it ==  selectedUrl} == true)
        }
        /**
         * Called from the delayed post in onBindViewHolder, on the Lottie view the holder owns at
         * that moment.
         */
        fun startFrameAnimation(holder: FrameHolder) {
            holder.lavFrame.playAnimation()
        }
    }

    /**
     * getItemViewType gives loadMoreViewType for FrameLoadMore items and frameViewType for all
     * others, and onCreateViewHolder inflates by the same two values.
     */
    val frameViewType = 1;
    val loadMoreViewType = 2
    /**
     * Used for drawable resources in this adapter; local frame paths go through the static
     * ImageLoader.load instead.
     */
    val imageLoader = ImageLoader(activity)
    val listener: FrameListener? = listener
    /**
     * Index of the highlighted frame. selectFrame keeps it in step with that frame's isSelected
     * flag, but init can leave other flags set as well.
     */
    var selectedPosition = 0

    /**
     * With a selectedPath, every matching frame gets isSelected, but selectedPosition ends on the
     * last match. Example: frames 2 and 5 both match, so selectedPosition is 5 and both are
     * flagged. With no match it stays 0 and no flag is set; with an empty or null path, frame 0 is
     * selected.
     */
    init {
        selectedPosition = 0
        if (frames != null && frames.isNotEmpty()) {
            if (!selectedPath.isNullOrEmpty()) {
                for (j in frames.indices) {
                    val photo = frames[j]
                    if (matchesFrame(photo, selectedPath)) {
                        selectedPosition = j
                        photo.isSelected = true
                    }
                }
            } else {
                selectedPosition = 0
                frames[0].isSelected = true
            }
            // The activity is asked to scroll to the selection only when a listener was given.
            if (selectedPosition != -1 && listener != null) {
                (listener as EditActivity).scrollToFrame(selectedPosition)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (frames!![position] !is FrameLoadMore) frameViewType else loadMoreViewType
    }

    /**
     * itemView.isSelected follows selectedPosition, while the visible tick imgSelected follows the
     * frame's own isSelected flag. The two can differ after init flags several matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.isSelected = selectedPosition == position
        if (holder.itemViewType == frameViewType) {
            (holder as FrameHolder).apply {
                val effect = frames!![position]
                // The selection shape and card colour are set on every bind, so a theme change
                // shows once items are rebound.
                if (preferences.isDarkMode()) {
                    imageLoader.load(imgSelected, R.drawable.shape_selected_frame_dark)
                    cardImgFrame.setCardBackgroundColor(activity.getColor(R.color.black))
                } else {
                    imageLoader.load(imgSelected, R.drawable.shape_selected_frame)
                    cardImgFrame.setCardBackgroundColor(activity.getColor(R.color.white))
                }
                if (effect.isSelected) imgSelected.visibility = View.VISIBLE
                else imgSelected.visibility = View.GONE
                if (effect.isPro) imgPro.visibility = View.VISIBLE
                else imgPro.visibility = View.GONE
                // Position 0 is drawn as the "none" tile: only imgEffectNone inside the card is
                // visible, and no download badge is shown.
                if (position == 0) {
                    if (preferences.isDarkMode()){
                        imageLoader.load(imgEffectNone, R.drawable.ic_frame_none_dark)
                    }else{
                        imageLoader.load(imgEffectNone, R.drawable.ic_none)
                    }
                    lavLoadingItem.visibility = View.GONE
                    lavFrame.visibility = View.GONE
                    imgEffect.visibility = View.GONE
                    imgEffectNone.visibility = View.VISIBLE
                    imgEffectOnline.visibility = View.GONE
                    cardImgFrame.visibility = View.VISIBLE
                    imgBgBlack.visibility = View.GONE
                    imgDownload.visibility = View.GONE
                } else {
                    // These three views are hidden first and each branch below turns on only what
                    // it needs, because a recycled holder may still show another item's views.
                    lavLoadingItem.visibility = View.GONE
                    imgEffectNone.visibility = View.GONE
                    lavFrame.visibility = View.GONE

                    val nameFrame = effect.linkPreview
                    // A path ending in .json is a Lottie frame. A non-empty linkPreview wins over
                    // playing the frame's own animation.
                    if (effect.path?.trim()?.endsWith(".json") == true) {
                        if (nameFrame?.isNotEmpty() == true) {
                            imgEffect.visibility = View.VISIBLE
                            cardImgFrame.visibility = View.VISIBLE
                            imgEffect.visibility = View.GONE
                            imgEffectOnline.visibility = View.VISIBLE
                            loadOnlineImage(adapter = this@FrameAdapter, imgEffectOnline = imgEffectOnline, lavLoadingItem = lavLoadingItem, url = nameFrame)
                        } else {
                            effect.path?.let {
                                lavFrame.visibility = View.VISIBLE
                                lavFrame.clearAnimation()
                                imgEffect.visibility = View.GONE
                                imgEffectOnline.visibility = View.GONE
                                cardImgFrame.visibility = View.GONE
                                // LottieAnimationView.setAnimation with a string loads the
                                // animation from the app's assets by that name. The card is hidden
                                // so that only the Lottie view shows.
                                lavFrame.setAnimation(it)

                                // Playback is posted 50 ms after setAnimation, on the looper
                                // of the binding thread. It acts on whatever frame the holder
                                // shows at that moment, even if it has been rebound since.
                                Handler().postDelayed({ startFrameAnimation(holder) }, 50)
                            } ?: run {
                                lavFrame.visibility = View.GONE
                            }
                        }
                    } else {
                        // A path not ending in .json is a still image. As with Lottie frames, a
                        // non-empty linkPreview is shown through Glide in place of the local file.
                        lavFrame.visibility = View.GONE
                        imgEffect.visibility = View.VISIBLE
                        cardImgFrame.visibility = View.VISIBLE
                        imgBgBlack.visibility = View.GONE
                        if (nameFrame?.isNotEmpty() == true) {
                            imgEffect.visibility = View.GONE
                            imgEffectOnline.visibility = View.VISIBLE
                            loadOnlineImage(adapter = this@FrameAdapter, imgEffectOnline = imgEffectOnline, lavLoadingItem = lavLoadingItem, url = nameFrame)
                        } else {
                            imgEffect.visibility = View.VISIBLE
                            imgEffectOnline.visibility = View.GONE
                            // The frame's path is loaded into imgEffect by the static loader.
                            ImageLoader.load(effect.path, imgEffect)
                        }
                    }
                    // The download badge marks positions 3 and up, the same positions onClick
                    // treats as downloadable; positions 1 and 2 are selected at once. Example:
                    // position 2 shows no badge and position 3 shows one. The badge is set by
                    // position only, whether or not the file is already on disk.
                    if (position > 2) {
                        imgDownload.visibility = View.VISIBLE
                    } else {
                        imgDownload.visibility = View.GONE
                    }
                }
            }
        } else {
            (holder as FrameLoadMoreHolder).apply {
                // image is the normal load-more icon. It is also handed to the animation listener,
                // which restores it after a spin.
                val effect = frames!![position]
                val image = R.drawable.ic_load_more_tag
                if (effect is FrameLoadMore) {
                    // In dark mode the icon and label are tinted with colorF2 and the row
                    // background is swapped.
                    if (preferences.isDarkMode()) {
                        imgLoading.setColorFilter(ContextCompat.getColor(activity, R.color.colorF2))
                        txtLoadMore.setTextColor(ContextCompat.getColor(activity, R.color.colorF2))
                        llLoadMore.background = ContextCompat.getDrawable(activity, R.drawable.bg_load_more_dark)
                    }

                    // loadMore true shows the reload icon and starts the 3500 ms, 360° rotation.
                    // FrameLoadAnimationListener puts the load-more icon back when it ends.
                    val loadMore = effect.loadMore
                    if (!loadMore) {
                        imageLoader.load(imgLoading, image)
                    }else{
                        imageLoader.load(imgLoading, R.drawable.img_reload)
                        // rotation(360f) animates to an absolute angle, so the listener must reset
                        // rotation to 0. Left at 360, the next rotation(360f) would have nothing
                        // to turn.
                        imgLoading.animate().rotation(360f).setDuration(3500).setListener(FrameLoadAnimationListener(holder, image))
                    }
                }
            }
        }
    }

    /**
     * Any view type other than frameViewType gets the load-more layout. The parent is passed for
     * layout params but the view is not attached, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == frameViewType) FrameHolder(inflater.inflate(R.layout.item_frame, parent, false)) else FrameLoadMoreHolder(inflater.inflate(R.layout.item_load_more, parent, false))
    }

    /**
     * The count includes load-more items, since they sit in the same frames list.
     */
    override fun getItemCount(): Int {
        return frames!!.size
    }

    /**
     * Its view fields are filled by ButterKnife.bind in init, through FrameHolder_ViewBinding, and
     * must not be read before that.
     */
    inner class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.img_frame)
        lateinit var imgEffect: AppCompatImageView

        @BindView(R.id.img_frame_online)
        lateinit var imgEffectOnline: AppCompatImageView

        @BindView(R.id.img_frame_none)
        lateinit var imgEffectNone: AppCompatImageView

        @BindView(R.id.cardImgFrame)
        lateinit var cardImgFrame: CardView

        @BindView(R.id.img_selected)
        lateinit var imgSelected: AppCompatImageView

        @BindView(R.id.img_pro)
        lateinit var imgPro: AppCompatImageView

        @BindView(R.id.img_download)
        lateinit var imgDownload: AppCompatImageView

        @BindView(R.id.lav_loading_item)
        lateinit var lavLoadingItem: LottieAnimationView

        @BindView(R.id.lav_frame)
        lateinit var lavFrame: LottieAnimationView

        @BindView(R.id.img_bg_black)
        lateinit var imgBgBlack: RoundedImageView

        /**
         * Clicks arrive here from both the card and the Lottie view.
         */
        @OnClick
        fun onClick() {
            // adapterPosition is -1 when the item was removed or the adapter is waiting for
            // layout, so the tap is ignored. Positions 0 to 2 are selected without a file check.
            // Later positions need the file on disk or a network to download it; otherwise the
            // activity shows its network error.
            if (adapterPosition == -1) return
            if (adapterPosition < 3) {
                selectFrame(adapterPosition)
            } else if (!networkChecker.isAvailable() && !File(frames!![adapterPosition].path).exists()) {
                (listener as EditActivity).showNetworkError()
            } else {
                // A path already on disk is selected directly. Otherwise the zip is downloaded,
                // after the network is checked again through the activity's own checker.
                val url = frames!![adapterPosition].path
                val file = File(url)
                if (file.exists()) {
                    selectFrame(adapterPosition)
                } else {
                    val effect: Frame = frames[adapterPosition]
                    val position = adapterPosition
                    val activity = listener as EditActivity
                    if (activity.networkChecker.isAvailable()) {
                        // The dialog is anchored on the preview image, and the preview is paused
                        // while the download runs.
                        val downloadProgressDialog = DownloadDialog(activity, (activity.binding as EditVideoBinding).imgFramePreview)
                        downloadProgressDialog.show()
                        activity.analytics.logEvent("OnlFrame_DownDlg_Show")
                        activity.pausePreview()
                        val effectViewModel = activity.getFrameViewModel()
                        // The downloader is re-initialised on every download click, with 9-second
                        // connect, read and write timeouts.
                        val clientBuilder = HttpClientBuilder()
                        clientBuilder.connectTimeout(9L)
                        clientBuilder.readTimeout(9L)
                        clientBuilder.writeTimeout(9L)
                        AppSettings.initialize(activity, HttpClientConfig(clientBuilder))
                        // The zip is named after the frame and saved in frameDownloadDir. Example:
                        // a frame named Heart goes to frameDownloadDir/Heart.zip. The directory is
                        // made readable and writable before the download is built.
                        val fileDownloadedName = effect.name + ".zip"
                        val f = File(activity.mediaFileUtils.frameDownloadDir)
                        val fileDownloadPath = f.absolutePath + "/" + fileDownloadedName
                        MediaFileUtils.ensureReadWrite(f)
                        val builder = AppSettings.download(effect.linkDownload, f.absolutePath, fileDownloadedName)
                        builder.priority = 3
                        val request = builder.build()
                        // Progress reaches the dialog through CallbackDispatcher. DownloadCallback
                        // gets the view model, zip path, dialog, frame, position and directory for
                        // when the request finishes.
                        request.progressListener = CallbackDispatcher(downloadProgressDialog, 2.toByte())
                        request.start(DownloadCallback(effectViewModel, fileDownloadPath, downloadProgressDialog, effect, position, f, 3.toByte()))
                    } else {
                        // Reached when the network drops between the first check and this one.
                        activity.analytics.logEvent("OnlFrame_InternetOFF_DownFail")
                        Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Moving to the same or an earlier position scrolls rcvListFrame to position - 1, or to 0
         * when position is 0. Moving to a later position goes through scrollToFrame instead.
         */
        fun selectFrame(position: Int) {
            if (selectedPosition >= position) {
                val position2 = listener as EditActivity
                val frameAdapter = this@FrameAdapter
                // When position is above 0 and no greater than itemCount, the list scrolls to
                // position - 1, which keeps one item of context on the left. Example: with 4
                // selected, tapping 2 scrolls to 1.
                if (position > 0 && frameAdapter.itemCount >= position) {
                    (position2.binding as EditVideoBinding).layoutMenuEdit.rcvListFrame.scrollToPosition(position - 1)
                } else if (frameAdapter.itemCount > 0) {
                    (position2.binding as EditVideoBinding).layoutMenuEdit.rcvListFrame.scrollToPosition(0)
                }
            } else {
                (listener as EditActivity).scrollToFrame(position)
            }
            // Runs when the selection changes, and also when it is 0, so tapping "none" again
            // reports it to the frame host once more. The flags change before notifyItemChanged so
            // the rebind reads the new isSelected. Example: with 3 selected, tapping 5 clears
            // frame 3, flags frame 5, rebinds both, sets selectedPosition to 5 and sends frame 5
            // to the host.
            if ((selectedPosition != position) || selectedPosition == 0) {
                frames!![selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
                frames[position].isSelected = true
                notifyItemChanged(position)
                selectedPosition = position
                (listener as EditActivity).getFrameHost().onFrameSelected(frames[position], true, true)
            }
        }

        /**
         * ButterKnife finds the binding class by the holder's name plus a _ViewBinding suffix,
         * which here is FrameHolder_ViewBinding.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Holds the load-more row; its views are bound in init through
     * FrameLoadMoreHolder_ViewBinding.
     */
    inner class FrameLoadMoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.txtLoadMore)
        lateinit var txtLoadMore: AppCompatTextView

        @BindView(R.id.llLoadMore)
        lateinit var llLoadMore: LinearLayoutCompat

        @BindView(R.id.img_loading)
        lateinit var imgLoading: AppCompatImageView

        @OnClick
        fun onClick() {
            // The tap first checks the system's active network. When it is connected, the item's
            // loadMore flag is set and the item is rebound, which starts the reload spin. Whether
            // the load itself starts depends on the activity's networkChecker.
            if (adapterPosition == -1) return
            val connectivityManager : ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {
                (frames!![adapterPosition] as FrameLoadMore).loadMore = true
                notifyItemChanged(adapterPosition)
            }
            val activity = listener as EditActivity
            if(activity.networkChecker.isAvailable()){
                // The launched job is stored in loadJob and runs in the activity's lifecycleScope,
                // so it is cancelled when the activity is destroyed.
                val effectViewModel = activity.getFrameViewModel()
                // The editor's frame load: AuthTokenHelper logs in with the stored password when
                // the stored token is missing or old, then the frames are fetched.
                effectViewModel.loadJob = activity.lifecycleScope.launch { loadFrames(effectViewModel) }
            }else{
                // With no network the activity shows its network error and no load starts.
                activity.showNetworkError()
            }

        }

        init {
            ButterKnife.bind(this, view)
        }
    }

    /** Puts the load-more icon back once the reload spin ends. */
    inner class FrameLoadAnimationListener(val holder: FrameLoadMoreHolder, val imageRes: Int) : AnimatorListenerAdapter() {
        /**
         * Acts on the holder given at bind time, so it restores whichever item that holder shows
         * when the spin ends.
         */
        override fun onAnimationEnd(animation: Animator) {
            holder.imgLoading.rotation = 0f
            imageLoader.load(holder.imgLoading, imageRes)
        }
    }

    /**
     * Fills each FrameHolder field by looking up its view by id and casting it to the field's
     * type. findRequiredView throws when the layout lacks the id, and the quoted names appear only
     * in that error message. The card and the Lottie view both get listeners that call
     * holder.onClick.
     */
    class FrameHolder_ViewBinding(holder: FrameHolder, view: View) : Unbinder {
        val cardImgFrameView: View
        val lavFrameView: View

        init {
            holder.imgEffect =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_frame, "field 'imgEffect'"),
                    R.id.img_frame, "field 'imgEffect'", AppCompatImageView::class.java
                )

            holder.imgEffectOnline =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_frame_online, "field 'imgEffectOnline'"),
                    R.id.img_frame_online, "field 'imgEffectOnline'", AppCompatImageView::class.java
                )

            holder.imgEffectNone =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_frame_none, "field 'imgEffectNone'"),
                    R.id.img_frame_none, "field 'imgEffectNone'", AppCompatImageView::class.java
                )

            val cardView = ViewFinder.findRequiredView(view, R.id.cardImgFrame, "field 'cardImgFrame' and method 'onClick'")

            holder.cardImgFrame =
                ViewFinder.castView(cardView, R.id.cardImgFrame, "field 'cardImgFrame'", CardView::class.java)

            cardImgFrameView = cardView
            cardImgFrameView.setOnClickListener(FrameHolderCardClickListener(holder))

            holder.imgSelected =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_selected, "field 'imgSelected'"),
                    R.id.img_selected, "field 'imgSelected'", AppCompatImageView::class.java
                )

            holder.imgPro =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_pro, "field 'imgPro'"),
                    R.id.img_pro, "field 'imgPro'", AppCompatImageView::class.java
                )

            holder.imgDownload =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_download, "field 'imgDownload'"),
                    R.id.img_download, "field 'imgDownload'", AppCompatImageView::class.java
                )

            holder.lavLoadingItem =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.lav_loading_item, "field 'lavLoadingItem'"),
                    R.id.lav_loading_item, "field 'lavLoadingItem'", LottieAnimationView::class.java
                )

            val lavView = ViewFinder.findRequiredView(view, R.id.lav_frame, "field 'lavFrame' and method 'onClick'")

            holder.lavFrame = ViewFinder.castView(lavView, R.id.lav_frame, "field 'lavFrame'", LottieAnimationView::class.java)
            lavFrameView = lavView

            lavFrameView.setOnClickListener(FrameHolderLavClickListener(holder))
            holder.imgBgBlack =
                ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_bg_black, "field 'imgBgBlack'"),
                    R.id.img_bg_black, "field 'imgBgBlack'", RoundedImageView::class.java
                )
        }

        override fun unbind() {
        }

        /**
         * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
         * the main thread, so a double tap starts one selection or download, not two.
         */
        class FrameHolderCardClickListener(val holder: FrameHolder) :
            DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                holder.onClick()
            }

        }

        /**
         * Does the same as the card listener, for taps on the Lottie view, which is the visible
         * tile for Lottie frames whose card is hidden.
         */
        class FrameHolderLavClickListener(val holder: FrameHolder) : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                holder.onClick()
            }
        }
    }

    /**
     * Binds the load-more row's three views. Only llLoadMore gets a click listener; the icon and
     * text are bound for styling and for the spin.
     */
    class FrameLoadMoreHolder_ViewBinding(holder: FrameLoadMoreHolder, view: View) : Unbinder {
        val llLoadMoreView: View

        init {
            holder.imgLoading = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_loading, "field 'imgLoading'"), R.id.img_loading, "field 'imgLoading'", AppCompatImageView::class.java
            )

            holder.txtLoadMore = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtLoadMore, "field 'txtLoadMore'"), R.id.txtLoadMore, "field 'txtLoadMore'", AppCompatTextView::class.java)

            val loadMoreView = ViewFinder.findRequiredView(view, R.id.llLoadMore, "field 'llLoadMore' and method 'onClick'")

            holder.llLoadMore =ViewFinder.castView(loadMoreView, R.id.llLoadMore, "field 'llLoadMore'", LinearLayoutCompat::class.java)
            llLoadMoreView = loadMoreView
            llLoadMoreView.setOnClickListener(FrameLoadMoreClickListener(holder))
        }

        override fun unbind() {
        }

        /**
         * Debounced like the frame listeners, so a fast double tap launches loadFrames once.
         */
        class FrameLoadMoreClickListener
            (val holder: FrameLoadMoreHolder) : DebouncingOnClickListener() {

            override fun doClick(view: View?) {
                holder.onClick()
            }

        }
    }
}
