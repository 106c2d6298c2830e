/*
 * Drives the editor's effect picker strip as a RecyclerView adapter over a shared list of Effect
 * entries. Each EffectLoadMore entry becomes a load-more row, and every other entry becomes an
 * effect tile. Binding decides, row by row, whether to show the empty "none" tile at index 0, a
 * Lottie animation, an online preview fetched through Glide, or a bundled drawable. A tap on a
 * tile goes through EffectHolder.onClick, which either selects it at once or downloads its file
 * first; selectEffect then moves the isSelected flag, rebinds both rows and reports to the
 * EditActivity. A tap on a load-more row flags it as loading and launches the effect fetch in the
 * activity's lifecycle scope, while the isSelected and isLoading flags on the entries and
 * selectedPosition form the state that binding reads back.
 */
package com.jalnorex.slideshow.features.edit.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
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
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Effect
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.edit.retrofit.data.EffectLoadMore
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import java.io.File
import okhttp3.OkHttpClient
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import unnamed.AppSettings
import unnamed.CallbackDispatcher
import unnamed.DownloadDialog
import unnamed.EditVideoBinding
import unnamed.EditViewModel
import unnamed.EventSink
import unnamed.HttpClientBuilder
import unnamed.HttpClientConfig
import unnamed.MediaFileUtils
import unnamed.ResponseException
import unnamed.ImageLoader
import unnamed.PreviewLoadListener
import unnamed.loadEffects
import unnamed.NetworkChecker
import unnamed.AppPreferences

/**
 * The activity supplies context for inflation, colours and Glide. effectListener is stored as
 * listener and cast back to EditActivity wherever a callback is made, and selectedPath picks the
 * entry that starts highlighted.
 */
class EffectAdapter(
    val activity: EditActivity,
    effects: ArrayList<Effect>,
    effectListener: EditActivity,
    selectedPath: String?,
    val themeHelper: AppPreferences,
    val networkChecker: NetworkChecker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder gives a load-more holder to
     * any code other than viewTypeItem.
     */
    val viewTypeItem: Int = 1
    val viewTypeLoadMore: Int = 2
    /**
     * Index of the highlighted row, starting at 0 and changed only by the constructor and
     * selectEffect; onBindViewHolder compares it with each bound position to set the item view's
     * selected state.
     */
    var selectedPosition: Int = 0
    /**
     * This is the caller's list itself, not a copy, so the isSelected and isLoading flags the
     * adapter writes into its entries are seen by the caller too.
     */
    val effects: ArrayList<Effect> = effects
    val listener: EffectListener
    val imageLoader: ImageLoader

    init {
        this.listener = effectListener
        // One loader built for the activity serves every bind of this adapter.
        this.imageLoader = ImageLoader(activity)

        // On an empty list nothing is marked and no scroll is requested.
        if (!effects.isNullOrEmpty()) {
            // Mark the effect matching the given path as selected, or the first one when no path is given
            when {
                selectedPath.isNullOrEmpty().not() -> {
                    val size = effects.size
                    // Every entry is checked without stopping early, and paths are compared
                    // ignoring case; if several match, each gets isSelected and selectedPosition
                    // ends on the last match, and with no match it stays 0 with no entry flagged.
                    for (index in 0..size - 1) {
                        val effect = effects[index]

                        if (effect.path!!.equals(selectedPath, true)) {
                            selectedPosition = index
                            effect.isSelected = true
                        }
                    }
                }
                else -> {
                    selectedPosition = 0
                    effects[0].isSelected = true
                }
            }
            // Once the initial selection is chosen, the activity is asked to scroll the strip to
            // it.
            val position = selectedPosition
            if (position != -1) {
                (listener as EditActivity).scrollToEffect(position)
            }
        }

    }

    /**
     * Entries that are EffectLoadMore instances get the load-more type, and every other Effect is
     * an ordinary tile.
     */
    override fun getItemViewType(position: Int): Int {
        if (effects[position] !is EffectLoadMore) {
            return this.viewTypeItem
        }
        return this.viewTypeLoadMore
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This is set on every bind, so a recycled view never keeps the selected state of the row
        // it showed before.
        viewHolder.itemView.setSelected(this.selectedPosition == position)

        if (viewHolder.itemViewType == viewTypeItem) {
            val holder = viewHolder as EffectHolder
            val effect = this.effects[position]

            // Dark mode swaps the selection frame drawable and the card background colour; this
            // runs for every tile, including index 0, before any visibility is decided.
            val eHelper = themeHelper
            if (eHelper.isDarkMode()) {
                imageLoader.load(holder.imgSelected, R.drawable.shape_selected_frame_dark)
                holder.cardImgEffect.setCardBackgroundColor(activity.getColor(R.color.black))
            } else {
                imageLoader.load(holder.imgSelected, R.drawable.shape_selected_frame)
                holder.cardImgEffect.setCardBackgroundColor(activity.getColor(R.color.white))
            }
            when {
                // The frame follows the entry's own isSelected flag, which selectEffect keeps in
                // step with selectedPosition.
                effect.isSelected -> holder.imgSelected.visibility = View.VISIBLE
                else -> holder.imgSelected.visibility = View.GONE
            }

            when {
                effect.isPro -> holder.imgPro.visibility = View.VISIBLE
                else -> holder.imgPro.visibility = View.GONE
            }

            // Index 0 is the "none" tile: only the card and the none icon stay visible, and it
            // never shows a download badge.
            if (position == 0) {
                when {
                    eHelper.isDarkMode() -> imageLoader.load(holder.imgEffectNone, R.drawable.ic_frame_none_dark)
                    else -> imageLoader.load(holder.imgEffectNone, R.drawable.ic_none)
                }
                holder.lavLoadingItem.visibility = View.GONE
                holder.lavEffect.visibility = View.GONE
                holder.imgEffect.visibility = View.GONE
                holder.cardImgEffect.visibility = View.VISIBLE
                holder.imgBgBlack.visibility = View.GONE
                holder.imgDownload.visibility = View.GONE
                holder.imgEffectNone.visibility = View.VISIBLE
                holder.imgEffectOnline.visibility = View.GONE
            } else {
                //hide
                holder.lavLoadingItem.visibility = View.GONE
                holder.imgEffectNone.visibility = View.GONE
                holder.lavEffect.visibility = View.GONE
                //get link
                val onlineUrlSquare = effect.linkPreview
                val linkEffectJson = effect.path
                when {
                    // For example, a path "fx/rain.json " with an empty linkPreview trims to a
                    // .json name, so the Lottie view plays that file; with a preview link the
                    // online image is shown instead, and the black backing image is shown in both
                    // cases.
                    linkEffectJson != null && linkEffectJson.trim().endsWith(".json") -> {
                        when {
                            onlineUrlSquare.isNullOrEmpty().not() -> {
                                holder.lavEffect.visibility = View.GONE
                                holder.imgEffect.visibility = View.GONE
                                holder.imgEffectOnline.visibility = View.VISIBLE
                                holder.cardImgEffect.visibility = View.VISIBLE
                                loadOnlineEffect(this, holder.imgEffectOnline, holder.lavLoadingItem, onlineUrlSquare!!)
                            }
                            else -> {
                                //show lottie effect
                                holder.lavEffect.visibility = View.VISIBLE
                                holder.imgEffect.visibility = View.GONE
                                holder.imgEffectOnline.visibility = View.GONE
                                holder.cardImgEffect.visibility = View.GONE

                                holder.lavEffect.setAnimation(effect.path)
                                // Playback starts through a Handler post 100 ms after
                                // setAnimation, on whatever the holder's Lottie view holds when
                                // the post runs.
                                Handler().postDelayed({ holder.startEffectAnimation(holder) }, 100L)
                            }
                        }
                        holder.imgBgBlack.visibility = View.VISIBLE
                    }
                    else -> {
                        // For non-Lottie tiles, the card is shown without the black backing, and
                        // the preview comes either from the online link or from the drawable
                        // resource idResPreview.
                        holder.lavEffect.visibility = View.GONE
                        holder.imgEffect.visibility = View.VISIBLE
                        holder.cardImgEffect.visibility = View.VISIBLE
                        holder.imgBgBlack.visibility = View.GONE
                        when {
                            onlineUrlSquare.isNullOrEmpty().not() -> {
                                //show lottie loading
                                holder.imgEffect.visibility = View.GONE
                                holder.imgEffectOnline.visibility = View.VISIBLE
                                loadOnlineEffect(this, holder.imgEffectOnline, holder.lavLoadingItem, onlineUrlSquare!!)
                            }
                            else -> {
                                //show img effect
                                holder.imgEffect.visibility = View.VISIBLE
                                holder.imgEffectOnline.visibility = View.GONE
                                imageLoader.load(holder.imgEffect, effect.idResPreview)
                            }
                        }
                    }
                }
                when {
                    // The badge shows only from index 3 on, matching onClick, where positions
                    // below 3 are selected without a download.
                    position > 2 -> holder.imgDownload.visibility = View.VISIBLE
                    else -> holder.imgDownload.visibility = View.GONE
                }
            }
        } else {
            val holder2 = viewHolder as EffectLoadMoreHolder
            val effect2 = this.effects[position]
            // The resource is read before any branch so that LoadMoreAnimationListener can put the
            // row's own icon back after the spin.
            val imageRes = effect2.idResPreview
            if (effect2 is EffectLoadMore) {
                val eHelper = themeHelper
                // Only dark mode applies a tint and a background here; in light mode the layout's
                // own styling is left as it is.
                if (eHelper.isDarkMode()) {
                    val imgLoading = holder2.imgLoading
                    imgLoading.setColorFilter(ContextCompat.getColor(activity, R.color.colorF2))
                    holder2.txtLoadMore.setTextColor(ContextCompat.getColor(activity, R.color.colorF2))
                    holder2.llLoadMore.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_load_more_dark))
                }
                when {
                    // An idle row shows its own icon, while a loading row shows the reload image
                    // and turns it to 360 degrees over 3500 ms.
                    !(effect2 as EffectLoadMore).isLoading -> {
                        imageLoader.load(holder2.imgLoading, effect2.idResPreview)
                    }
                    else -> {
                        imageLoader.load(holder2.imgLoading, R.drawable.img_reload)
                        holder2.imgLoading.animate()?.rotation(360f)?.setDuration(3500)?.setListener(
                            LoadMoreAnimationListener(holder2, imageRes)
                        )
                    }
                }
            }
        }

    }

    /**
     * Inflating with the parent and attachToRoot set to false gives the item the RecyclerView's
     * layout params without adding it to the parent.
     */
    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == this.viewTypeItem) {
            EffectHolder(
                LayoutInflater.from(this.activity).inflate(R.layout.item_effect, view, false)
            )
        } else {
            EffectLoadMoreHolder(
                LayoutInflater.from(this.activity).inflate(R.layout.item_load_more, view, false)
            )
        }

    }

    /**
     * Load-more entries are counted too, because they live in the same list as the effects.
     */
    override fun getItemCount(): Int {
        return this.effects.size
    }

    companion object {
        @JvmStatic
        fun loadOnlineEffect(adapter: EffectAdapter, iv: AppCompatImageView, pbLoading: LottieAnimationView, str: String) {
            val activity = adapter.activity
            if (!activity.isDestroyed && !activity.isFinishing) {
                // The spinner is shown before the connectivity check; offline it is stopped and
                // hidden again, and the image view is cleared.
                pbLoading.visibility = View.VISIBLE
                pbLoading.playAnimation()

                val networkChecker = adapter.networkChecker
                if (networkChecker.isConnected()) {
                    val builder: RequestBuilder<Drawable> = Glide.with(activity).load(str)
                    builder.apply(
                        RequestOptions().placeholder(
                            ContextCompat.getDrawable(activity, R.drawable.ic_loading_item_edit)
                        )
                    ).listener(PreviewLoadListener(pbLoading)).into(iv)
                } else {
                    pbLoading.cancelAnimation()
                    pbLoading.visibility = View.GONE
                    // Clearing iv drops any earlier Glide request or image on this recycled view,
                    // so it does not keep showing another tile's preview.
                    Glide.with(activity).clear(iv)
                }
            }
        }
    }

    /**
     * Holds one effect tile, with fields filled by ButterKnife.bind in init. As an inner class it
     * reads and changes the adapter's effects, listener and selectedPosition directly.
     */
    inner class EffectHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.img_download)
        internal lateinit var imgDownload: AppCompatImageView

        @BindView(R.id.img_selected)
        internal lateinit var imgSelected: AppCompatImageView

        @BindView(R.id.img_effect)
        internal lateinit var imgEffect: AppCompatImageView

        @BindView(R.id.cardImgEffect)
        internal lateinit var cardImgEffect: CardView

        @BindView(R.id.img_pro)
        internal lateinit var imgPro: AppCompatImageView

        @BindView(R.id.lav_effect)
        internal lateinit var lavEffect: LottieAnimationView

        @BindView(R.id.img_effect_online)
        internal lateinit var imgEffectOnline: AppCompatImageView

        @BindView(R.id.img_effect_none)
        internal lateinit var imgEffectNone: AppCompatImageView

        @BindView(R.id.lav_loading_item)
        internal lateinit var lavLoadingItem: LottieAnimationView

        @BindView(R.id.img_bg_black)
        internal lateinit var imgBgBlack: RoundedImageView

        init {
            ButterKnife.bind(this, view)
        }

        /**
         * Plays the Lottie view of the holder passed in; onBindViewHolder always passes the holder
         * it is binding.
         */
        fun startEffectAnimation(holder: EffectHolder) {
            holder.lavEffect.playAnimation()
        }

        @OnClick
        fun onClick() {
            // adapterPosition is -1 when the row is no longer in the adapter, and the click is
            // then ignored.
            if (adapterPosition != -1) {
                // The first three effects are available without downloading
                if (adapterPosition < 3) {
                    selectEffect(adapterPosition)
                } else {
                    // Offline, an effect whose file already exists is still selected; any other
                    // goes to onNoInternet.
                    when {
                        // For example, at index 5 while offline with the file present,
                        // selectEffect runs; online with no file, the download branch below runs;
                        // offline with no file, onNoInternet is called.
                        networkChecker.isConnected() || File(effects[adapterPosition].path).exists() -> {
                            when {
                                File(effects[adapterPosition].path).exists() -> selectEffect(adapterPosition)
                                else -> {
                                    val effect = this@EffectAdapter.effects[adapterPosition]
                                    val position = adapterPosition
                                    val editActivity = listener as EditActivity
                                    // Connectivity is checked again through the activity's own
                                    // checker before the dialog opens, and if that check fails
                                    // only a toast is shown.
                                    if (editActivity.networkChecker.isConnected()) {
                                        val anchorView = (editActivity.binding as EditVideoBinding).imgFramePreview
                                        // The dialog is shown and prepareForDownload runs before
                                        // the request starts, so both happen even if the
                                        // download fails.
                                        val progressDialog = DownloadDialog(editActivity, anchorView, effect.linkPreview)
                                        progressDialog.show()
                                        editActivity.prepareForDownload()
                                        // Connect, read and write timeouts are each 9 seconds. The
                                        // client is rebuilt and handed to AppSettings on every
                                        // download click.
                                        val clientBuilder = HttpClientBuilder()
                                        clientBuilder.connectTimeout(9L)
                                        clientBuilder.readTimeout(9L)
                                        clientBuilder.writeTimeout(9L)
                                        AppSettings.initialize(editActivity, HttpClientConfig(clientBuilder))
                                        // The effect file is downloaded to its own path, in the
                                        // effect folder.
                                        val target = File(effect.path)
                                        // parentFile is null when path has no directory part, and
                                        // the activity's effect directory is used then; whichever
                                        // folder is chosen is passed to ensureReadWrite before the
                                        // request is built.
                                        val folder = target.parentFile ?: File(editActivity.mediaFileUtils.effectDir)
                                        MediaFileUtils.ensureReadWrite(folder)
                                        // The file comes from linkDownload, while the dialog above
                                        // was given linkPreview.
                                        val requestBuilder = AppSettings.download(effect.linkDownload, folder.absolutePath, target.name)
                                        requestBuilder.priority = 3
                                        requestBuilder.progressInterval = 50
                                        val request = requestBuilder.build()
                                        request.progressListener = CallbackDispatcher(progressDialog, 2.toByte())
                                        // The position is captured at click time, so the
                                        // completion handler refers to this row.
                                        request.start(object : EventSink {
                                            // A failed download closes the dialog and shows the
                                            // no-internet toast whatever the failure was, and the
                                            // effect stays unselected.
                                            override fun accept(data: ResponseException) {
                                                progressDialog.dismiss()
                                                Toast.makeText(editActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                            }

                                            // On completion the dialog closes and the row captured
                                            // at click time is selected, which also reports it to
                                            // the activity.
                                            override fun flush() {
                                                progressDialog.dismiss()
                                                selectEffect(position)
                                            }
                                        })
                                    } else {
                                        Toast.makeText(editActivity, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                        else -> {
                            (listener as EditActivity).onNoInternet()

                        }
                    }
                }
            }
        }


        /**
         * Scrolling happens first and runs on every call, while the flag change and the callback
         * run only when the selection moves or the current selection is index 0.
         */
        fun selectEffect(position: Int) {
            // Going back or staying, for example from 4 to 2, scrolls rcvEffect straight to 1 so
            // the tile before it stays in view, and positions 0 and 1 both scroll to 0. Going
            // forward, for example from 4 to 6, uses the activity's scrollToEffect instead, and no
            // scroll happens when the activity has no adapter.
            if (selectedPosition >= position) {
                val editActivity = listener as EditActivity
                val effectAdapter = editActivity.effectAdapter
                if (effectAdapter != null) {
                    if (position > 0 && effectAdapter.itemCount >= position) {
                        (editActivity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect.scrollToPosition(position - 1)
                    } else {
                        (editActivity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect.scrollToPosition(0)
                    }
                }
            } else {
                (listener as EditActivity).scrollToEffect(position)
            }

            // The old flag is cleared and its row rebound before the new one is set, so both rows
            // redraw their frame, and when both are index 0 the final flag is true. Tapping index
            // 0 again therefore reports it again, while tapping any other already selected index
            // changes nothing here.
            if (selectedPosition != position || selectedPosition == 0) {
                effects[selectedPosition].isSelected = false
                this@EffectAdapter.notifyItemChanged(selectedPosition)
                effects[position].isSelected = true
                this@EffectAdapter.notifyItemChanged(position)
                selectedPosition = position
                val listener = this@EffectAdapter.listener
                val effect = this@EffectAdapter.effects[position]
                (listener as EditActivity).onEffectSelected(effect)
            }
        }
    }


    /**
     * Binds each view by id and class; findRequiredView and castView throw when a view is missing
     * or has another type. Only cardImgEffect and lavEffect get click listeners, and both lead to
     * holder.onClick.
     */
    class EffectHolder_ViewBinding(holder: EffectHolder, view: View) : Unbinder {
        val cardImgEffectView: View
        val lavEffectView: View
        init {
            holder.imgEffect = Utils.castView(Utils.findRequiredView(view, R.id.img_effect, "field 'imgEffect'"), R.id.img_effect, "field 'imgEffect'", AppCompatImageView::class.java)
            val b = Utils.findRequiredView(view, R.id.cardImgEffect, "field 'cardImgEffect' and method 'onClick'")
            holder.cardImgEffect = Utils.castView(b, R.id.cardImgEffect, "field 'cardImgEffect'", CardView::class.java)
            this.cardImgEffectView = b
            this.cardImgEffectView.setOnClickListener(EffectHolderCardClickListener(holder))
            holder.imgEffectOnline = Utils.castView(Utils.findRequiredView(view, R.id.img_effect_online, "field 'imgEffectOnline'"), R.id.img_effect_online, "field 'imgEffectOnline'", AppCompatImageView::class.java)
            holder.imgEffectNone = Utils.castView(Utils.findRequiredView(view, R.id.img_effect_none, "field 'imgEffectNone'"), R.id.img_effect_none, "field 'imgEffectNone'", AppCompatImageView::class.java)
            holder.imgSelected = Utils.castView(Utils.findRequiredView(view, R.id.img_selected, "field 'imgSelected'"), R.id.img_selected, "field 'imgSelected'", AppCompatImageView::class.java)
            holder.imgPro = Utils.castView(Utils.findRequiredView(view, R.id.img_pro, "field 'imgPro'"), R.id.img_pro, "field 'imgPro'", AppCompatImageView::class.java)
            holder.imgDownload = Utils.castView(Utils.findRequiredView(view, R.id.img_download, "field 'imgDownload'"), R.id.img_download, "field 'imgDownload'", AppCompatImageView::class.java)
            holder.lavLoadingItem = Utils.castView(Utils.findRequiredView(view, R.id.lav_loading_item, "field 'lavLoadingItem'"), R.id.lav_loading_item, "field 'lavLoadingItem'", LottieAnimationView::class.java)
            val b2 = Utils.findRequiredView(view, R.id.lav_effect, "field 'lavEffect' and method 'onClick'")
            holder.lavEffect = Utils.castView(b2, R.id.lav_effect, "field 'lavEffect'", LottieAnimationView::class.java)
            this.lavEffectView = b2
            this.lavEffectView.setOnClickListener(EffectHolderLavClickListener(holder))
            holder.imgBgBlack = Utils.castView(Utils.findRequiredView(view, R.id.img_bg_black, "field 'imgBgBlack'"), R.id.img_bg_black, "field 'imgBgBlack'", RoundedImageView::class.java)
        }

        override fun unbind() {
        }

        /**
         * ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one
         * has re-enabled it, which keeps a double tap from starting two selections or downloads.
         */
        class EffectHolderCardClickListener(val holder: EffectHolder) : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                holder.onClick()
            }

        }

        /**
         * Same routing for taps on the Lottie view, which is the clickable view when a .json
         * effect without a preview hides the card.
         */
        class EffectHolderLavClickListener(val holder: EffectHolder) : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                holder.onClick()
            }

        }

    }

    /**
     * Holds a load-more row; its views are bound by ButterKnife.bind, and it shares the adapter's
     * list and listener.
     */
    inner class EffectLoadMoreHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.img_loading)
        internal lateinit var imgLoading: AppCompatImageView

        @BindView(R.id.llLoadMore)
        internal lateinit var llLoadMore: LinearLayoutCompat

        @BindView(R.id.txtLoadMore)
        internal lateinit var txtLoadMore: AppCompatTextView


        init {
            ButterKnife.bind(this, view)
        }

        @OnClick
        fun onClick() {
            if (adapterPosition != -1) {
                val context: Context = activity
                // The loading flag is driven by the platform ConnectivityManager, whose
                // activeNetworkInfo is null when no network is active.
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                when {
                    activeNetworkInfo == null || activeNetworkInfo.isConnected.not() -> {
                        // no connection: the item keeps its state
                    }
                    else -> {
                        (effects[adapterPosition] as EffectLoadMore).isLoading = true
                        // Rebinding the row makes onBindViewHolder show the reload image and start
                        // the spin.
                        this@EffectAdapter.notifyItemChanged(adapterPosition)
                    }
                }

                val editActivity = listener as EditActivity
                if (editActivity.networkChecker.isConnected()) {
                    // The editor's effect load: AuthTokenHelper logs in with the stored password
                    // when the stored token is missing or old, then the effects are fetched.
                    val effectManager = editActivity.getEffectViewModel()
                    // The job is kept on the view model as thumbnailJob and runs in the activity's
                    // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                    effectManager.thumbnailJob = editActivity.lifecycleScope.launch { loadEffects(effectManager) }
                } else {
                    editActivity.onNoInternet()
                }
            }
        }
    }


    /**
     * Binds the three views of a load-more row; only llLoadMore gets a debounced click listener
     * that calls holder.onClick.
     */
    class EffectLoadMoreHolder_ViewBinding(holder: EffectLoadMoreHolder, view: View) : Unbinder {
        val llLoadMoreView: View
        init {
            holder.imgLoading = Utils.castView(Utils.findRequiredView(view, R.id.img_loading, "field 'imgLoading'"), R.id.img_loading, "field 'imgLoading'", AppCompatImageView::class.java)
            holder.txtLoadMore = Utils.castView(Utils.findRequiredView(view, R.id.txtLoadMore, "field 'txtLoadMore'"), R.id.txtLoadMore, "field 'txtLoadMore'", AppCompatTextView::class.java)
            val b = Utils.findRequiredView(view, R.id.llLoadMore, "field 'llLoadMore' and method 'onClick'")
            holder.llLoadMore = Utils.castView(b, R.id.llLoadMore, "field 'llLoadMore'", LinearLayoutCompat::class.java)
            llLoadMoreView = b
            llLoadMoreView.setOnClickListener(EffectLoadMoreClickListener(holder))
        }

        override fun unbind() {
        }

        class EffectLoadMoreClickListener(val holder: EffectLoadMoreHolder) : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                holder.onClick()
            }
        }
    }

    /** Puts the row's own icon back once the reload spin ends. */
    inner class LoadMoreAnimationListener(val holder: EffectLoadMoreHolder, val imageRes: Int) : AnimatorListenerAdapter() {
        /**
         * The rotation is reset to 0 because animate().rotation sets an absolute angle; left at
         * 360, the next spin to 360 would not turn the view at all.
         */
        override fun onAnimationEnd(animation: Animator) {
            holder.imgLoading.rotation = 0f
            imageLoader.load(holder.imgLoading, imageRes)
        }
    }

    /**
     * It declares no members, so every callback goes through a cast of listener to EditActivity.
     */
    interface EffectListener

}
