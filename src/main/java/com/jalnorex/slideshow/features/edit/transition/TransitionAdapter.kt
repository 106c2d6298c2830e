/*
 * Feeds a RecyclerView with transition rows and load-more rows, choosing the row type by whether
 * each list element is a TransitLoadMore. The constructor marks the row whose name matches
 * nameForSelect, and binding draws thumbnails from a preview URL through Glide or from local
 * drawables through ImageLoader. Taps reach the holders' onClick methods through the debounced
 * listeners that the _ViewBinding classes attach. Item taps scroll the list, check the network,
 * and may download and unzip an IMAGE_TRANSIT folder before selectTransition runs; load-more taps
 * start loadTransitions in the activity's lifecycleScope. selectedPosition and each
 * Transition.isSelected hold the selection together, and callback is cast to EditActivity wherever
 * it is used.
 */
package com.jalnorex.slideshow.features.edit.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Transition
import com.jalnorex.slideshow.features.edit.EditActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.jalnorex.slideshow.features.edit.retrofit.data.TransitLoadMore
import java.io.File
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.Analytics
import unnamed.AppPreferences
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import unnamed.AppSettings
import unnamed.CallbackDispatcher
import unnamed.DownloadDialog
import unnamed.EditVideoBinding
import unnamed.AnalyticsEvent2
import unnamed.EventSink
import unnamed.HttpClientBuilder
import unnamed.HttpClientConfig
import unnamed.MediaFileUtils
import unnamed.ResponseException
import unnamed.ImageLoader
import unnamed.loadTransitions
import unnamed.PreviewLoadListener
import unnamed.NetworkChecker

/**
 * The transitions list is shared and mutated in place: selection flags and loadMore flags are
 * written into its elements. A non-null callback must be an EditActivity, because init and both
 * holders cast it that way.
 */
class TransitionAdapter(
    context: Context?,
    val transitions: ArrayList<Transition>,
    val callback: TransitionCallback?,
    nameForSelect: String?,
    val prefs: AppPreferences, val networkChecker: NetworkChecker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept nullable, but Glide loading, the dark-theme colour lookups and the load-more
     * connectivity check all dereference it with !!, so those paths need a non-null context.
     */
    val context: Context? = context

    /**
     * getItemViewType returns this value for every element that is not a TransitLoadMore, and
     * onCreateViewHolder builds a TransitionHolder only for it.
     */
    val viewTypeItem = 1

    /**
     * onCreateViewHolder builds a TransitLoadMoreHolder for any view type other than viewTypeItem,
     * so this value is never compared directly.
     */
    val viewTypeLoadMore = 2

    /**
     * Used for local drawable resources, while preview URLs go through Glide.
     */
    val imageLoader = ImageLoader(context)

    /**
     * Is -1 while nothing is selected. It is set by init and selectTransition and read by
     * onBindViewHolder to set itemView.isSelected.
     */
    var selectedPosition = -1

    init {
        // With an empty list nothing is marked and selectedPosition stays -1.
        if (this.transitions.isNotEmpty()) {

            for (i in this.transitions.indices) {
                val transition = this.transitions[i]
                // The name match ignores case, and every element's flag is rewritten. If several
                // names match, all of them are flagged, but selectedPosition keeps the last one;
                // for names None, Fade, fade and nameForSelect FADE, rows 1 and 2 are flagged and
                // selectedPosition is 2.
                if (transition.getName().equals(nameForSelect, ignoreCase = true)) {
                    selectedPosition = i
                    transition.isSelected = true
                } else transition.isSelected = false
            }
            // The initial scroll happens only when a match was found.
            if (selectedPosition != -1) {
                if (this.callback != null) {
                    (this.callback as EditActivity).scrollToTransition(selectedPosition)
                }
            }

        }
    }


    /** The load-more row spins while more transitions load; only the first such row changes. */
    fun setLoading(loading: Boolean) {
        // With no load-more row, the call returns without any change.
        val index = transitions.indexOfFirst { it is TransitLoadMore }
        if (index == -1) return
        (transitions[index] as TransitLoadMore).loadMore = loading
        // The rebind runs onBindViewHolder, which starts the reload spin when loading is true and
        // shows the row's own icon when it is false.
        notifyItemChanged(index)
    }

    override fun getItemViewType(position: Int): Int {
        return if (transitions[position] !is TransitLoadMore) viewTypeItem else viewTypeLoadMore
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val isSelect = selectedPosition == position
        // The row's selected state comes from selectedPosition, while imgSelected below follows
        // transition.isSelected; selectTransition keeps the two in agreement.
        holder.itemView.isSelected = isSelect

        val itemViewType = holder.itemViewType

        if (itemViewType == viewTypeItem) {

            val transitionHolder = holder as TransitionHolder
            transitionHolder.itemPosition = position
            val transition: Transition = this.transitions[position]

            val prefs = this.prefs
            // There is no light-mode branch here, so in light mode imgSelected keeps whatever the
            // layout or an earlier bind gave it.
            if (prefs.isDarkMode()) {
                this.imageLoader.load(
                    transitionHolder.imgSelected, R.drawable.shape_selected_frame_dark
                )

            }

            val isLoading = transition.isLoadingOnline

            // While an item is loading, the thumbnail is cleared and the spinner is shown.
            if (isLoading) {

                // Clearing cancels any Glide request still pending for this recycled view, so an
                // older preview cannot land on a row that is loading.
                Glide.with(transitionHolder.imgTransition).clear(transitionHolder.imgTransition)
                transitionHolder.lavLoadingItem.visibility = View.VISIBLE
                transitionHolder.lavLoadingItem.playAnimation()

            } else {
                transitionHolder.lavLoadingItem.visibility = View.GONE

                ////////////////////////////////////////
                //// Hide loading transitionHolder when image intl load false
                ////////////////////////////////////////


                val urlPath = transition.linkPreview
                if (!urlPath.isNullOrEmpty()) {
                    val imgTransition = transitionHolder.imgTransition
                    val lavLoadingItem = transitionHolder.lavLoadingItem

                    ////////////////////////////////////////
                    //// Progress loading when image not cached
                    ////////////////////////////////////////

                    lavLoadingItem.visibility = View.VISIBLE
                    lavLoadingItem.playAnimation()

                    // With no network, Glide is not started, so the spinner is hidden and the
                    // image view is cleared.
                    if (this.networkChecker.isAvailable()) {
                        // Both disk and memory caching are turned off, so each bind fetches the
                        // preview over the network again.
                        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

                        val context: Context? = this.context
                        Glide.with(context!!)
                            .load(urlPath)
                            .apply(requestOptions)
                            .listener(PreviewLoadListener(lavLoadingItem)).into(imgTransition)
                    } else {
                        lavLoadingItem.visibility = View.GONE
                        Glide.with(imgTransition).clear(imgTransition)
                    }
                } else {
                    // The nested if binds its else to the inner test: row 0 shows ic_none in light
                    // mode and ic_frame_none_dark in dark mode, and any other row without a
                    // preview URL shows its own resId.
                    if (position == 0) if (!prefs.isDarkMode()) imageLoader.load(
                        transitionHolder.imgTransition, R.drawable.ic_none
                    )
                    else imageLoader.load(
                        transitionHolder.imgTransition, R.drawable.ic_frame_none_dark
                    )
                    else imageLoader.load(
                        transitionHolder.imgTransition, transition.resId
                    )
                }
            }

                // These three visibilities are set on every bind, whether the row is loading or
                // not.
                transitionHolder.imgSelected.visibility =
                    if (transition.isSelected) View.VISIBLE else View.GONE
                transitionHolder.imgPro.visibility = if (transition.isPro) View.VISIBLE else View.GONE
                // The download badge appears from index 3 onward. This matches onClick, where rows
                // 0 to 2 of a non-image type are selected even without a network.
                transitionHolder.imgDownload.visibility =
                    if (position > 2) View.VISIBLE else View.GONE


        } else {
            // The cast holds because this branch runs only for view type 2, which getItemViewType
            // gives only to TransitLoadMore elements.
            val transitLoadMoreHolder = holder as TransitLoadMoreHolder
            val transition: Transition = this.transitions[position]
            val darkTheme = this.prefs.isDarkMode()
            // Dark mode tints the icon and text and swaps the background. No light branch resets
            // them.
            if (darkTheme) {
                val context: Context? = this.context
                transitLoadMoreHolder.imgLoading.setColorFilter(
                    ContextCompat.getColor(context!!, R.color.colorF2)
                )
                transitLoadMoreHolder.txtLoadMore.setTextColor(
                    ContextCompat.getColor(context!!, R.color.colorF2)
                )
                transitLoadMoreHolder.llLoadMore.background =
                    ContextCompat.getDrawable(context!!, R.drawable.bg_load_more_dark)
            }

            // resId is the idle icon. The reload drawable replaces it only while the spin runs.
            val imageResId = transition.resId
            if (transition is TransitLoadMore) {
                val loadMore = transition.loadMore

                if (!loadMore) {
                    this.imageLoader.load(
                        transitLoadMoreHolder.imgLoading, imageResId
                    )
                } else {
                    this.imageLoader.load(
                        transitLoadMoreHolder.imgLoading, R.drawable.img_reload
                    )
                    // rotation(360f) animates to an absolute angle over 3.5 seconds.
                    // ReloadListener then resets the rotation to 0, so that the next spin starts
                    // from 0 and visibly turns again.
                    transitLoadMoreHolder.imgLoading.animate().rotation(360f).setDuration(3500L)
                        .setListener(
                            ReloadListener(transitLoadMoreHolder, imageResId)
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        // Both layouts are inflated against the parent with attachToRoot false, because
        // RecyclerView attaches the returned view itself.
        if (viewType == this.viewTypeItem) {
            return TransitionHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.item_transition, parent, false
                )
            )
        }
        return TransitLoadMoreHolder(
            LayoutInflater.from(this.context).inflate(
                R.layout.item_load_more, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // The count includes load-more rows, since they live in the same list.
        return this.transitions.size
    }


    /**
     * Declares no members. Every use casts the callback to EditActivity.
     */
    interface TransitionCallback

    /** Puts the row's own icon back once the reload spin ends. */
    inner class ReloadListener(val holder: TransitLoadMoreHolder, val imageResId: Int) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Without this reset the view would stay at 360 degrees, and the next rotation(360f)
            // would have no distance left to animate.
            holder.imgLoading.rotation = 0f
            imageLoader.load(holder.imgLoading, imageResId)
        }
    }


    inner class TransitLoadMoreHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!) {


        @BindView(R.id.img_loading)
        lateinit var imgLoading: AppCompatImageView

        @BindView(R.id.llLoadMore)
        lateinit var llLoadMore: LinearLayoutCompat

        @BindView(R.id.txtLoadMore)
        lateinit var txtLoadMore: AppCompatTextView

        init {
            ButterKnife.bind(this, itemView!!)
        }

        @OnClick
        fun onClick() {
            // adapterPosition is -1 when the holder is no longer bound to a list position, and
            // then the tap is ignored.
            val adapterPosition = this.adapterPosition


            if (adapterPosition != -1) {
                val context: Context? = this@TransitionAdapter.context
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // The spinner is started only when the ConnectivityManager reports a connected
                // active network. The NetworkChecker test below is separate and decides whether an
                // error is shown instead of a load.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    (transitions[adapterPosition] as TransitLoadMore).loadMore = true
                    notifyItemChanged(adapterPosition)
                }

                val editActivity = callback as EditActivity
                if (!editActivity.networkChecker.isAvailable()) {
                    editActivity.showNetworkError()
                    return
                }

                // The editor's transition load: AuthTokenHelper logs in with the stored password
                // when the stored token is missing or old, then the transitions are fetched.
                val transitionManager = editActivity.getTransitionViewModel()
                // The launched job is stored on the view model's previewJob field. Because it runs
                // in the activity's lifecycleScope, it is cancelled when the activity is
                // destroyed.
                transitionManager.previewJob = editActivity.lifecycleScope.launch { loadTransitions(transitionManager) }
            }
        }
    }

    /**
     * Looks up each required view by id and casts it to its field type; findRequiredView fails
     * when a view is missing from item_load_more. Only llLoadMore gets the click listener, so
     * unbind has just that one listener to remove.
     */
    class TransitLoadMoreHolder_ViewBinding(
        transitLoadMoreHolder: TransitLoadMoreHolder,
        view: View
    ) :
        Unbinder {
        val clickView: View

        override fun unbind() {
            clickView.setOnClickListener(null)
        }

        init {
            transitLoadMoreHolder.imgLoading = Utils.castView(
                Utils.findRequiredView(
                    view, R.id.img_loading, "field 'imgLoading'"
                ), R.id.img_loading, "field 'imgLoading'", AppCompatImageView::class.java
            )
            transitLoadMoreHolder.txtLoadMore = Utils.castView(
                Utils.findRequiredView(
                    view, R.id.txtLoadMore, "field 'txtLoadMore'"
                ), R.id.txtLoadMore, "field 'txtLoadMore'", AppCompatTextView::class.java
            )

            val llLoadMoreView = Utils.findRequiredView(view, R.id.llLoadMore, "field 'llLoadMore' and method 'onClick'")
            transitLoadMoreHolder.llLoadMore = Utils.castView(
                llLoadMoreView, R.id.llLoadMore, "field 'llLoadMore'", LinearLayoutCompat::class.java
            )
            clickView = llLoadMoreView
            clickView.setOnClickListener(TransitLoadMoreHolderClickListener(transitLoadMoreHolder))

        }

        ////////////////////////////////////////
        //// Click load more
        ////////////////////////////////////////
        class TransitLoadMoreHolderClickListener(val holder: TransitLoadMoreHolder) :
            DebouncingOnClickListener() {
            /**
             * Through DebouncingOnClickListener, a tap that follows another too quickly is dropped
             * before it reaches onClick.
             */
            override fun doClick(v: View?) {
                holder.onClick()
            }

        }
    }


    /**
     * ButterKnife.bind fills the views in init, and TransitionHolder_ViewBinding sends taps on
     * imgTransition to onClick.
     */
    inner class TransitionHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!) {


        /**
         * Written on every bind. Taps and selectTransition index the list with it, and the
         * download completion compares it with the position captured at the tap.
         */
        var itemPosition = 0

        @BindView(R.id.img_transition)
        lateinit var imgTransition: AppCompatImageView

        @BindView(R.id.img_selected)
        lateinit var imgSelected: AppCompatImageView

        @BindView(R.id.img_download)
        lateinit var imgDownload: AppCompatImageView

        @BindView(R.id.img_pro)
        lateinit var imgPro: AppCompatImageView

        @BindView(R.id.lav_loading_item)
        lateinit var lavLoadingItem: LottieAnimationView


        init {
            ButterKnife.bind(this, itemView!!)
        }

        @OnClick
        fun onClick() {
            val adapterPosition: Int = adapterPosition
            // A tap while the holder has no position (-1) does nothing.
            if (adapterPosition != -1) {
                val transition = transitions[adapterPosition]
                val selectedPosition = this@TransitionAdapter.selectedPosition
                val position = this.itemPosition
                // A tap on the row that is already selected does nothing.
                if (selectedPosition != position) {
                    val callback: TransitionCallback? = callback
                    // A tap left of the current selection scrolls to the row before it, so that
                    // neighbour shows; row 0 scrolls to 0. With selection 5, a tap on 3 scrolls to
                    // 2. With no selection (-1), the else branch runs scrollToTransition.
                    if (selectedPosition > position) {
                        (callback as EditActivity).transitionAdapter?.let {
                            if (position > 0 && it.itemCount >= position) {
                                (callback.binding as EditVideoBinding).layoutMenuEdit.rcvTransition.scrollToPosition(position - 1)
                            } else if (it.itemCount > 0) {
                                (callback.binding as EditVideoBinding).layoutMenuEdit.rcvTransition.scrollToPosition(0)
                            }
                        }
                    } else {
                        (callback as EditActivity).scrollToTransition(position)
                    }

                    // The type string picks the path: IMAGE_TRANSIT may need a download, and any
                    // other type only needs the network rule below.
                    when (transition.type) {
                        // IMAGE_TRANSIT items need their folder at folderPath/<lowercased name>. If
                        // the folder exists, selecting still requires network. Otherwise the item
                        // is downloaded.
                        "IMAGE_TRANSIT" -> {
                            val absolutePath: String = transition.folderBitmapTransit + "/" + transition.getName()
                                .lowercase(Locale.getDefault())
                            if (File(absolutePath).exists()) {
                                if (networkChecker.isAvailable()) {
                                    selectTransition()
                                    return
                                }
                                (callback as EditActivity).showNetworkError()
                                return
                            }

                            // Captured at tap time so that the completion callback can tell
                            // whether this holder still shows the same row.
                            val transition2: Transition =
                                transitions[this.adapterPosition]
                            val adapterPosition2 = this.adapterPosition

                            (callback as EditActivity).let {

                                if (!it.networkChecker.isAvailable()) {
                                    it.showNetworkError()
                                    return@let
                                }

                                // show the download dialog
                                val processingDialog = DownloadDialog(it, (it.binding as EditVideoBinding).imgFramePreview, transition2.linkPreview)
                                // The dialog is shown and the preview paused before the download
                                // starts. Both outcomes close the dialog.
                                processingDialog.show()

                                it.pausePreview()

                                // Every download click builds a new client with 9-second connect,
                                // read and write timeouts and passes it to AppSettings.
                                val clientBuilder = HttpClientBuilder()
                                clientBuilder.connectTimeout(9L)
                                clientBuilder.readTimeout(9L)
                                clientBuilder.writeTimeout(9L)
                                AppSettings.initialize(it, HttpClientConfig(clientBuilder))

                                val fileName = transition2.getName() + ".zip"
                                val saveDir = File(transition2.folderBitmapTransit + "/" + transition2.getName())
                                val saveFileName =
                                    saveDir.absolutePath + "/" + fileName
                                // The directory is prepared before the start because the request
                                // writes into saveDir.
                                MediaFileUtils.ensureReadWrite(saveDir)
                                val requestBuilder = AppSettings.download(transition2.linkDownload, saveDir.absolutePath, fileName)
                                requestBuilder.priority = 3
                                requestBuilder.progressInterval = 50
                                val request = requestBuilder.build()
                                // After build, the only thing attached is the progress listener,
                                // which is given the dialog and a byte argument.
                                request.progressListener = CallbackDispatcher(processingDialog, 2.toByte())
                                val editActivity = it
                                request.start(object : EventSink {
                                    // accept receives a ResponseException. It closes the dialog,
                                    // reports a network error and selects nothing.
                                    override fun accept(data: ResponseException) {
                                        processingDialog.dismiss()
                                        editActivity.showNetworkError()
                                    }

                                    // The zip is unpacked into its folder and removed, then the
                                    // downloaded row is selected.
                                    override fun flush() {
                                        processingDialog.dismiss()
                                        MediaFileUtils.unzip(saveFileName, saveDir.absolutePath)
                                        File(saveFileName).delete()
                                        // If the holder was rebound to another row during the
                                        // download, nothing is selected. The folder now exists,
                                        // though, so the next tap on that row takes the
                                        // existing-folder branch.
                                        if (adapterPosition2 == itemPosition) selectTransition()
                                    }
                                })

                            }
                            return
                        }


                        else -> {
                            // Rows 0 to 2 are selected without a network check. From row 3 on, the
                            // network must be available, or an error is shown and nothing changes.
                            if (position < 3 || networkChecker.isAvailable()) {
                                selectTransition()
                                return
                            }

                            (callback as EditActivity).showNetworkError()
                            return
                        }
                    }
                }
            }
        }

        /**
         * Logs the tapped name, clears the old flag, sets the new one and updates
         * selectedPosition, then passes the row's Transition to EditActivity.applyTransition. Both
         * notifyItemChanged calls rebind their rows, so imgSelected and itemView.isSelected follow
         * the new selection. onClick calls this only for a row that is not yet selected.
         */
        fun selectTransition() {
            val bundle = android.os.Bundle()
            bundle.putString("TranItemClick", transitions[itemPosition].getName())
            Analytics.logEvent(AnalyticsEvent2(bundle, "Transition_TranItemClick_String"))
            val selectedPosition = this@TransitionAdapter.selectedPosition
            val transitions = transitions
            // With no earlier selection (-1), there is no old row to clear or refresh.
            if (selectedPosition != -1) {
                transitions[selectedPosition].isSelected = false
                notifyItemChanged(this@TransitionAdapter.selectedPosition)
            }
            transitions[this.itemPosition].isSelected = true
            notifyItemChanged(this.itemPosition)
            this@TransitionAdapter.selectedPosition = this.itemPosition
            val transition = transitions[this.itemPosition]
            (callback as EditActivity).applyTransition(transition)
        }

    }

    /**
     * Only imgTransition receives the click listener, so taps elsewhere on the row do not select.
     * unbind removes that single listener.
     */
    class TransitionHolder_ViewBinding(transitionHolder: TransitionHolder, view: View) :
        Unbinder {
        val clickView: View

        override fun unbind() {
            clickView.setOnClickListener(null)
        }

        init {
            val imgTransitionView = Utils.findRequiredView(view, R.id.img_transition, "field 'imgTransition' and method 'onClick'")
            transitionHolder.imgTransition = Utils.castView(
                imgTransitionView, R.id.img_transition, "field 'imgTransition'", AppCompatImageView::class.java
            )

            clickView = imgTransitionView
            clickView.setOnClickListener(TransitionHolderClickListener(transitionHolder))

            transitionHolder.imgSelected = Utils.castView(
                Utils.findRequiredView(view, R.id.img_selected, "field 'imgSelected'"),
                R.id.img_selected,
                "field 'imgSelected'",
                AppCompatImageView::class.java
            )
            transitionHolder.imgPro = Utils.castView(
                Utils.findRequiredView(view, R.id.img_pro, "field 'imgPro'"),
                R.id.img_pro,
                "field 'imgPro'",
                AppCompatImageView::class.java
            )

            transitionHolder.lavLoadingItem = Utils.castView(
                Utils.findRequiredView(view, R.id.lav_loading_item, "field 'lavLoadingItem'"),
                R.id.lav_loading_item,
                "field 'lavLoadingItem'",
                LottieAnimationView::class.java
            )
            transitionHolder.imgDownload = Utils.castView(
                Utils.findRequiredView(view, R.id.img_download, "field 'imgDownload'"),
                R.id.img_download,
                "field 'imgDownload'",
                AppCompatImageView::class.java
            )
        }

        class TransitionHolderClickListener(val holder: TransitionHolder) :
            DebouncingOnClickListener() {
            /**
             * Forwards the debounced tap to the holder's selection logic.
             */
            override fun doClick(v: View?) {
                holder.onClick()
            }

        }
    }


}
