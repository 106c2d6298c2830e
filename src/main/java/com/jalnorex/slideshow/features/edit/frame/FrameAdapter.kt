package com.jalnorex.slideshow.features.edit.frame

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
import com.jalnorex.slideshow.features.edit.retrofit.data.LoginData

import java.io.File
import java.util.concurrent.TimeUnit

import unnamed.ContextResources
import butterknife.internal.DebouncingOnClickListener
import unnamed.DownloadDialog
import unnamed.DownloadProgressListener
import unnamed.DownloadRequest
import unnamed.EditLayoutBinding
import unnamed.FileUtils
import unnamed.FrameDownloadListener
import unnamed.HttpClient
import unnamed.ImageLoader
import unnamed.LoadingRequestListener
import unnamed.LoginCallback
import unnamed.Networking
import unnamed.Preferences
import unnamed.RequestQueue
import unnamed.StatusProvider
import unnamed.ViewFinder

/**
 * The frames list must be non-null once the adapter is attached, because getItemCount and every
 * bind use frames!!. Click handling casts listener to EditActivity, so clicks also need a non-null
 * listener.
 */
class FrameAdapter(val activity: EditActivity, val frames: ArrayList<Frame>?, listener: EditActivity?,
    selectedPath: String?, val preferences: Preferences, val premiumStatus: StatusProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * EditActivity is assigned to this type in the constructor, so it implements FrameListener.
     * All calls still go through casts to EditActivity.
     */
    interface FrameListener
    companion object {
        fun loadOnlineImage(adapter: FrameAdapter, imgEffectOnline: AppCompatImageView, lavLoadingItem: LottieAnimationView, url: String) {
            // Glide.with rejects a destroyed Activity, so loading stops here once the activity is
            // going away.
            if (adapter.activity.isDestroyed || adapter.activity.isFinishing) return
            lavLoadingItem.visibility = View.VISIBLE
            lavLoadingItem.e()
            if(adapter.premiumStatus.isAvailable()) {
                Glide.with(adapter.activity).load(url).apply(RequestOptions().placeholder(ContextResources.DrawableApi.getDrawable(adapter.activity, R.drawable.ic_loading_item_edit)))
                    .listener(LoadingRequestListener(lavLoadingItem)).into(imgEffectOnline)
            }
        }
        /**
         * A frame matches if any one of its five path fields equals selectedUrl. A null field
         * never matches, because the ?.let comparison yields null and null == true is false.
         */
        fun matchesFrame(effect: Frame, selectedUrl: String): Boolean {
            return  (effect.path?.let { it == selectedUrl } == true
                    || effect.localPath?.let { it == selectedUrl } == true
                    || effect.squarePath?.let { it == selectedUrl } == true
                    || effect.verticalPath?.let { it ==  selectedUrl} == true
                    || effect.horizontalPath?.let { it ==  selectedUrl} == true)
        }
        fun stopAnimation(holder: FrameHolder) {
            holder.lavFrame.e()
        }
    }

    val frameViewType = 1;
    val loadMoreViewType = 2
    val imageLoader = ImageLoader(activity)
    val listener: FrameListener? = listener
    var selectedPosition = 0

    /**
     * There is no break in the loop, so every frame matching selectedPath is flagged selected and
     * selectedPosition ends on the last match. If nothing matches, selectedPosition stays 0 and no
     * frame is flagged.
     */
    init {
        selectedPosition = 0
        if (frames != null && frames.isNotEmpty()) {
            if (!selectedPath.isNullOrEmpty()) {
                for (j in frames.indices) {
                    val photo = frames[j]
                    if (matchesFrame(photo, selectedPath)) {
                        selectedPosition = j
                        photo.selected = true
                    }
                }
            } else {
                selectedPosition = 0
                frames[0].selected = true
            }
            // selectedPosition is 0 or a valid index at this point, so only the null check on
            // listener decides whether to scroll.
            if (selectedPosition != -1 && listener != null) {
                (listener as EditActivity).scrollToFrame(selectedPosition)
            }
        }
    }

    /**
     * Load-more entries live in the same list as FrameLoadMore instances, which are Frame
     * subtypes. Their runtime type alone picks the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (frames!![position] !is FrameLoadMore) frameViewType else loadMoreViewType
    }

    /**
     * Holders are recycled, so every branch sets each view's visibility again rather than relying
     * on the layout defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.isSelected = selectedPosition == position
        if (holder.itemViewType == frameViewType) {
            (holder as FrameHolder).apply {
                val effect = frames!![position]
                if (preferences.isDarkMode()) {
                    imageLoader.load(imgSelected, R.drawable.shape_selected_frame_dark)
                    cardImgFrame.setCardBackgroundColor(activity.getColor(R.color.black))
                } else {
                    imageLoader.load(imgSelected, R.drawable.shape_selected_frame)
                    cardImgFrame.setCardBackgroundColor(activity.getColor(R.color.white))
                }
                if (effect.selected) imgSelected.visibility = View.VISIBLE
                else imgSelected.visibility = View.GONE
                if (effect.pro) imgPro.visibility = View.VISIBLE
                else imgPro.visibility = View.GONE
                // Position 0 is the "none" entry. It shows only the none icon, never a download
                // badge, and onClick treats it like the other built-in positions.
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
                    lavLoadingItem.visibility = View.GONE
                    imgEffectNone.visibility = View.GONE
                    lavFrame.visibility = View.GONE

                    val nameFrame = effect.thumbUrl
                    // A path ending in .json is a Lottie frame. A non-empty thumbUrl wins over
                    // playing animationAsset, and with neither, the item shows no preview.
                    if (effect.path?.trim()?.endsWith(".json") == true) {
                        if (nameFrame?.isNotEmpty() == true) {
                            imgEffect.visibility = View.VISIBLE
                            cardImgFrame.visibility = View.VISIBLE
                            imgEffect.visibility = View.GONE
                            imgEffectOnline.visibility = View.VISIBLE
                            loadOnlineImage(adapter = this@FrameAdapter, imgEffectOnline = imgEffectOnline, lavLoadingItem = lavLoadingItem, url = nameFrame)
                        } else {
                            effect.animationAsset?.let {
                                lavFrame.visibility = View.VISIBLE
                                lavFrame.clearAnimation()
                                imgEffect.visibility = View.GONE
                                imgEffectOnline.visibility = View.GONE
                                cardImgFrame.visibility = View.GONE
                                lavFrame.setAnimation(it)

                                // stopAnimation is posted 50 ms after setAnimation, on the looper
                                // of the binding thread. It acts on whatever frame the holder
                                // shows at that moment, even if it has been rebound since.
                                Handler().postDelayed({ stopAnimation(holder) }, 50)
                            } ?: run {
                                lavFrame.visibility = View.GONE
                            }
                        }
                    } else {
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
                            imageLoader.load(imgEffect, effect.thumbRes)
                        }
                    }
                    // Positions 0 to 2 never show the download badge. This matches onClick, which
                    // selects those positions without a premium or file check.
                    if (position > 2) {
                        imgDownload.visibility = View.VISIBLE
                    } else {
                        imgDownload.visibility = View.GONE
                    }
                }
            }
        } else {
            (holder as FrameLoadMoreHolder).apply {
                val effect = frames!![position]
                val image = effect.thumbRes
                if (effect is FrameLoadMore) {
                    if (preferences.isDarkMode()) {
                        imgLoading.setColorFilter(ContextResources.ColorApi.getColor(activity, R.color.colorF2))
                        txtLoadMore.setTextColor(ContextResources.ColorApi.getColor(activity, R.color.colorF2))
                        llLoadMore.background = ContextResources.DrawableApi.getDrawable(activity, R.drawable.bg_load_more_dark)
                    }

                    // loadMore true shows the reload icon and starts the 3500 ms, 360° rotation.
                    // FrameLoadAnimationListener receives the thumbRes captured before the
                    // animation.
                    val loadMore = effect.loadMore
                    if (!loadMore) {
                        imageLoader.load(imgLoading, effect.thumbRes)
                    }else{
                        imageLoader.load(imgLoading, R.drawable.img_reload)
                        imgLoading.animate().rotation(360f).setDuration(3500).setListener(FrameLoadAnimationListener(holder, image))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == frameViewType) FrameHolder(inflater.inflate(R.layout.item_frame, parent, false)) else FrameLoadMoreHolder(inflater.inflate(R.layout.item_load_more, parent, false))
    }

    override fun getItemCount(): Int {
        return frames!!.size
    }

    inner class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView
        lateinit var imgEffect: AppCompatImageView

        @BindView
        lateinit var imgEffectOnline: AppCompatImageView

        @BindView
        lateinit var imgEffectNone: AppCompatImageView

        @BindView
        lateinit var cardImgFrame: CardView

        @BindView
        lateinit var imgSelected: AppCompatImageView

        @BindView
        lateinit var imgPro: AppCompatImageView

        @BindView
        lateinit var imgDownload: AppCompatImageView

        @BindView
        lateinit var lavLoadingItem: LottieAnimationView

        @BindView
        lateinit var lavFrame: LottieAnimationView

        @BindView
        lateinit var imgBgBlack: RoundedImageView

        @OnClick
        fun onClick() {
            // -1 is RecyclerView.NO_POSITION, returned while the holder is detached or the layout
            // is pending. Indexing frames with it would throw.
            if (adapterPosition == -1) return
            if (adapterPosition < 3) {
                selectFrame(adapterPosition)
            } else if (!premiumStatus.isAvailable()) {
                (listener as EditActivity).showConnectionError()
            } else {
                // The frame counts as downloaded only if a file exists at its path. Otherwise the
                // zip named after effect.name is fetched into the frames directory.
                val url = frames!![adapterPosition].path
                val file = File(url)
                if (file.exists()) {
                    selectFrame(adapterPosition)
                } else {
                    val effect: Frame = frames[adapterPosition]
                    // The position is captured now so the download listener gets the index that
                    // was clicked. adapterPosition can change before the download finishes.
                    val position = adapterPosition
                    val activity = listener as EditActivity
                    if (activity.networkChecker.isAvailable()) {
                        val downloadProgressDialog = DownloadDialog(activity, (activity.binding as EditLayoutBinding).imgFrameAnchor)
                        downloadProgressDialog.show()
                        activity.analytics.logEvent("OnlFrame_DownDlg_Show")
                        activity.pausePreview()
                        val effectViewModel = activity.viewModel
                        // Networking is re-initialised on every download click, with 9-second
                        // connect, read and write timeouts.
                        val clientBuilder = HttpClient.Builder(HttpClient())
                        clientBuilder.connectTimeout(9, TimeUnit.SECONDS)
                        clientBuilder.readTimeout(9, TimeUnit.SECONDS)
                        clientBuilder.writeTimeout(9, TimeUnit.SECONDS)
                        Networking.initialize(effectViewModel.context, HttpClient(clientBuilder))
                        val fileDownloadedName = effect.name + ".zip"
                        val f = File(effectViewModel.storage.getFramesDirPath())
                        val fileDownloadPath = f.absolutePath + "/" + fileDownloadedName
                        FileUtils.createDir(f)
                        val builder = DownloadRequest.Builder(effect.downloadUrl, f.absolutePath, fileDownloadedName)
                        builder.tag = "downloadTest"
                        builder.priority = 3
                        val request = DownloadRequest(builder)
                        request.progressListener = DownloadProgressListener(3, effectViewModel, downloadProgressDialog)
                        request.downloadListener = FrameDownloadListener(effectViewModel, fileDownloadPath, effect, position, downloadProgressDialog)
                        RequestQueue.getInstance().add(request)
                    } else {
                        activity.analytics.logEvent("OnlFrame_InternetOFF_DownFail")
                        Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        /**
         * Moving to the same or an earlier position calls rvFrame.d0 with position - 1, or with 0
         * when position is 0. Moving to a later position goes through scrollToFrame instead.
         */
        fun selectFrame(position: Int) {
            if (selectedPosition >= position) {
                val position2 = listener as EditActivity
                if ((position2.frameAdapter != null)) {
                    if (position > 0 && position2.frameAdapter!!.itemCount >= position) {
                        (position2.binding as EditLayoutBinding).layoutFrame.rvFrame.d0(position - 1)
                    } else if (position2.frameAdapter!!.itemCount > 0) {
                        (position2.binding as EditLayoutBinding).layoutFrame.rvFrame.d0(0)
                    }
                }
            } else {
                (listener as EditActivity).scrollToFrame(position)
            }
            // Tapping position 0 always re-fires onFrameSelected, even when it is already
            // selected. Other positions fire only when the selection changes.
            if ((selectedPosition != position) || selectedPosition == 0) {
                // The old flag is cleared and redrawn before the new one is set. When both
                // positions are 0, the flag ends up true.
                frames!![selectedPosition].selected = false
                notifyItemChanged(selectedPosition)
                frames[position].selected = true
                notifyItemChanged(position)
                // selectedPosition is updated before the callback, so onFrameSelected sees the new
                // selection.
                selectedPosition = position
                (listener as EditActivity).onFrameSelected(frames[position])
            }
        }

        init {
            ButterKnife.a(view, this)
        }
    }

    inner class FrameLoadMoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView
        lateinit var txtLoadMore: AppCompatTextView

        @BindView
        lateinit var llLoadMore: LinearLayoutCompat

        @BindView
        lateinit var imgLoading: AppCompatImageView

        @OnClick
        fun onClick() {
            if (adapterPosition == -1) return
            // The loadMore flag is set only when ConnectivityManager reports an active connected
            // network. The fetch below depends separately on networkChecker, so the two checks can
            // disagree.
            val connectivityManager : ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork?.isConnected == true) {
                (frames!![adapterPosition] as FrameLoadMore).loadMore = true
                notifyItemChanged(adapterPosition)
            }
            val activity = listener as EditActivity
            if(activity.networkChecker.isAvailable()){
                val effectViewModel = activity.viewModel
                // When login is required, the app logs in first with the stored password and
                // LoginCallback takes over. Otherwise frames load directly with the stored token.
                val isDev = effectViewModel.isLoginRequired()
                if(isDev) {
                    val user = LoginData("account@mail.example", effectViewModel.preferences.getString("PREFS_PW"))
                    effectViewModel.api.login(user).enqueue(LoginCallback(effectViewModel))
                }else{
                    effectViewModel.frameLoader.loadFrames(effectViewModel.preferences.getString("PREFS_TOKEN"))
                }
            }else{
                activity.showConnectionError()
            }

        }

        init {
            ButterKnife.a(view, this)
        }
    }

    class FrameHolder_ViewBinding(holder: FrameHolder, view: View) : Unbinder {
        val cardImgFrameView: View
        val lavFrameView: View

        init {
            // findRequiredView uses the description string in its error when the id is missing
            // from item_frame, so a renamed id fails when the holder is created.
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

            // cardImgFrame and lavFrame both route to FrameHolder.onClick, so a tap on the card or
            // the animation behaves the same.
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

        class FrameHolderCardClickListener(val holder: FrameHolder) :
            DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                holder.onClick()
            }

        }

        class FrameHolderLavClickListener(val holder: FrameHolder) : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                holder.onClick()
            }
        }
    }

    class FrameLoadMoreHolder_ViewBinding(holder: FrameLoadMoreHolder, view: View) : Unbinder {
        val llLoadMoreView: View

        init {
            holder.imgLoading = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_loading, "field 'imgLoading'"), R.id.img_loading, "field 'imgLoading'", AppCompatImageView::class.java
            )

            holder.txtLoadMore = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txtLoadMore, "field 'txtLoadMore'"), R.id.txtLoadMore, "field 'txtLoadMore'", AppCompatTextView::class.java)

            // The whole llLoadMore row is the click target for loading more frames.
            val loadMoreView = ViewFinder.findRequiredView(view, R.id.llLoadMore, "field 'llLoadMore' and method 'onClick'")

            holder.llLoadMore =ViewFinder.castView(loadMoreView, R.id.llLoadMore, "field 'llLoadMore'", LinearLayoutCompat::class.java)
            llLoadMoreView = loadMoreView
            llLoadMoreView.setOnClickListener(FrameLoadMoreClickListener(holder))
        }

        class FrameLoadMoreClickListener
            (val holder: FrameLoadMoreHolder) : DebouncingOnClickListener() {

            override fun doClick(view: View?) {
                holder.onClick()
            }

        }
    }
}
