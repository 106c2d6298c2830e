/*
 * Runs the editing screen's menu: a RecyclerView adapter whose rows show an icon and a title, and
 * whose selectMenuItem opens the matching editing panel on the host activity. Selecting a row may
 * log a click event, then a branch keyed by the item id slides that panel up and, on its first
 * open, builds the panel's list adapter and layout manager, guarded by a loaded flag or a null
 * field kept on the activity. The effect, transition and frame panels also move the stored choice
 * to index 1 and pass it back to their view model's select method. Last, the old row is
 * unhighlighted, the new one highlighted and the menu scrolled toward it. onBindViewHolder colours
 * rows from their selected flag and the dark-theme preference.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.Effect
import com.jalnorex.slideshow.data.model.Frame
import com.jalnorex.slideshow.data.model.Transition
import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter
import com.jalnorex.slideshow.extension.speedySquareLayout
import com.jalnorex.slideshow.extension.`RecyclerViewExKt$speedyColumnLayout$1` as SpeedyLinearLayoutManager

/**
 * Adapter over the editor's menu rows. host supplies the activity whose binding holds every panel
 * this adapter opens. prefs supplies the dark-theme flag and the stored parent width read in
 * onBindViewHolder. Rows read context and prefs back through their holder's adapter.
 */
class EditMenuAdapter(
    private val context: Context,
    private val items: List<EditMenuItem>,
    private val host: EditFlowState,
    private val prefs: PrefsManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted menu row, or -1 before the first selection. Only selectMenuItem
     * changes it. It keeps items[selectedPosition].selected true and clears the flag on the row it
     * replaces.
     */
    private var selectedPosition = -1

    /**
     * Opens the panel for the row at position. track controls only the click event. The panel
     * work, highlight and scroll happen either way. Reselecting the highlighted row does nothing,
     * so a panel's setup and re-select logic cannot run twice in a row from the menu.
     */
    fun selectMenuItem(position: Int, track: Boolean) {
        // The early return covers the -1 sentinel, a position past the end of items, and a repeat
        // of the current selection. None of these log an event or touch the highlight.
        if (position == -1 || position >= items.size || position == selectedPosition) {
            return
        }

        val itemData = items[position]
        val itemId = itemData.id

        if (track) {
            // Maps each known menu id to its click event name. An id outside this table yields
            // null and nothing is logged.
            val event = when (itemId) {
                "ID_MENU_EFFECT" -> "EditScr_Effect_Clicked"
                "ID_MENU_THEME" -> "EditScr_Theme_Clicked"
                "ID_MENU_FILTER" -> "EditScr_Filter_Clicked"
                "ID_MENU_MUSIC" -> "EditScr_MusicButton_Clicked"
                "ID_MENU_PHOTO" -> "EditScr_PhotoButton_Clicked"
                "ID_MENU_TEXT" -> "EditScr_Text_Clicked"
                "ID_MENU_RATIO" -> "EditScr_Ratio_Clicked"
                "ID_MENU_DURATION" -> "EditScr_Speed_Clicked"
                "ID_MENU_TRANSIT" -> "EditScr_Transition_Clicked"
                "ID_MENU_FRAME" -> "EditScr_Frame_Clicked"
                "ID_MENU_QUALITY" -> "EditScr_Quality_Clicked"
                else -> null
            }
            if (event != null) {
                Analytics.track(event)
            }
        }

        // Every branch below works on this one activity. Most reach the panel views by casting its
        // binding to EditVideoBinding and taking layoutMenuEdit.
        val activity = host.activity

        when (itemId) {
            "ID_MENU_EFFECT" -> {
                // Each panel branch calls hideEditControls, most of them before the slide-up of
                // their own container.
                PhotoSelector.hideEditControls(activity)
                val editBinding = (activity.getEffectViewModel().activity.binding as EditVideoBinding).layoutMenuEdit
                // The effect, filter and frame panels share containerThree, rcvEffect,
                // rcvListFrame and rcvFilter. Each of these branches sets all four views, so only
                // its own list stays visible. Here rcvEffect is shown and the other three are
                // hidden.
                ViewAnimHelper.hide(editBinding.containerThree)
                ViewAnimHelper.setVisible(editBinding.rcvEffect)
                ViewAnimHelper.hide(editBinding.rcvListFrame)
                ViewAnimHelper.hide(editBinding.rcvFilter)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.containerOne)
                
                // Setup runs only while the effect item's loaded flag is false, and that flag is
                // set to true afterwards. Later opens reuse the adapter already attached to
                // rcvEffect.
                if (!activity.getEditMenu().effectItem.loaded) {
                    val effectHost = activity.getEffectViewModel()
                    val hostActivity = effectHost.activity
                    val selectedKey = hostActivity.getState().effectPath
                    // When a stored effect path exists, the matching downloaded effect is moved to
                    // index 1 before the adapter is built. Example: with items [a, b, c, d] and d
                    // stored, the list becomes [a, d, b, c]. Index 0 keeps its item.
                    if (!selectedKey.isNullOrEmpty()) {
                        val selectedEffect = effectHost.downloadedItems.find { it.path == hostActivity.getState().effectPath }
                        if (selectedEffect != null) {
                            effectHost.downloadedItems.remove(selectedEffect)
                            effectHost.downloadedItems.add(1, selectedEffect)
                        }
                    }
                    // The adapter receives the same downloadedItems list, already reordered,
                    // together with the stored effect path.
                    effectHost.effectDownloader = EffectListAdapter(
                        hostActivity,
                        effectHost.downloadedItems,
                        effectHost,
                        hostActivity.getState().effectPath,
                        hostActivity.getPrefs(),
                        hostActivity.getNetworkChecker()
                    )
                    (hostActivity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect.let { recyclerView ->
                        recyclerView.adapter = effectHost.effectDownloader
                        // The effect, theme, filter, transition and frame lists all get
                        // speedySquareLayout with the same 3.5f argument. All but theme add a
                        // pre-draw listener right after; the theme branch adds its listener after
                        // the adapter block.
                        recyclerView.layoutManager = hostActivity.speedySquareLayout(3.5f)
                        FutureUtils.addPreDrawListener((hostActivity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect)
                    }
                    hostActivity.getEditMenu().effectItem.loaded = true
                }
                activity.getEditMenu().effectItem.loaded = true

                // An effect already in place (hasEffect) suppresses the re-highlight and re-apply
                // for exactly one open, then the flag is cleared.
                val selectedItem = activity.getState().selectedEffect
                if (activity.hasEffect) {
                    activity.hasEffect = false
                } else if (selectedItem != null &&
                    selectedItem.name != null &&
                    selectedItem.name != "None" &&
                    !selectedItem.isPro &&
                    activity.isReady) {
                    
                    // Rows are re-highlighted only when the effect adapter exists. Its effects
                    // list is cast to MutableList so it can be reordered in place.
                    if (activity.getEffectViewModel().effectDownloader != null) {
                        val effectAdapter = activity.getEffectViewModel().effectDownloader!!
                        @Suppress("UNCHECKED_CAST")
                        val effects = effectAdapter.effects as MutableList<Effect>
                        val selectedName = selectedItem.name ?: ""
                        
                        // The old highlight is cleared first, taking the first entry with
                        // isSelected true and refreshing only that row.
                        var previousIndex = -1
                        for (i in effects.indices) {
                            if (effects[i].isSelected) {
                                previousIndex = i
                                break
                            }
                        }
                        if (previousIndex != -1) {
                            effects[previousIndex].isSelected = false
                            effectAdapter.notifyItemChanged(previousIndex)
                        }

                        // The stored effect is looked up by name. If no name matches, no row gets
                        // highlighted, but selectEffect below still runs.
                        var selectedIndex = -1
                        for (i in effects.indices) {
                            if (effects[i].name == selectedName) {
                                selectedIndex = i
                                break
                            }
                        }
                        if (selectedIndex != -1) {
                            // Moves the chosen effect to index 1 and highlights it there.
                            // notifyDataSetChanged covers the whole list because the move shifts
                            // every item between the old index and 1. For example, moving from
                            // index 6 shifts items 1 to 5 down by one.
                            val effectToMove = effects.removeAt(selectedIndex)
                            effectToMove.isSelected = true
                            effects.add(1, effectToMove)
                            effectAdapter.selectedPosition = 1
                            effectAdapter.notifyDataSetChanged()

                            val listener = effectAdapter.listener
                            val newPos = effectAdapter.selectedPosition
                            // Scroll direction depends on where the previously selected effect was
                            try {
                                // The third argument to scrollToAdjacent is false when the earlier
                                // highlight sat past index 1, and true otherwise. A previous index
                                // of 4 gives false, while -1, 0 or 1 give true. Any exception from
                                // the scroll is dropped, so the effect is still selected below.
                                if (previousIndex > 1) {
                                    FutureUtils.scrollToAdjacent((listener.activity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect, newPos, false, 1)
                                } else {
                                    FutureUtils.scrollToAdjacent((listener.activity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect, newPos, true, 1)
                                }
                            } catch (ignored: Exception) {}
                        }
                    }
                    // The stored effect is applied again through the view model, with both flags
                    // false. This line is reached only for a named effect that is not None and not
                    // pro, while the activity is ready.
                    activity.getEffectViewModel().selectEffect(selectedItem, false, false)
                }
                
                // Visibility is set again after the selection work. The effect list ends shown,
                // with containerThree and the frame list hidden.
                ViewAnimHelper.hide((activity.binding as EditVideoBinding).layoutMenuEdit.containerThree)
                (activity.binding as EditVideoBinding).layoutMenuEdit.rcvEffect.visibility = View.VISIBLE
                ViewAnimHelper.hide((activity.binding as EditVideoBinding).layoutMenuEdit.rcvListFrame)
                // Show events like this one are logged whatever value track had.
                Analytics.track("EffectScr_Show")
            }

            "ID_MENU_THEME" -> {
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.containerFour)
                
                // The theme panel's first open does three things. It replaces the controller's
                // adapter, builds the theme list only if the controller has none yet, and copies
                // that list into the adapter's items.
                if (!activity.getEditMenu().themeItem.loaded) {
                    val themeController = activity.getEditController()
                    val themeActivity = themeController.activity
                    // A fresh adapter with position -1 starts with no theme highlighted.
                    themeActivity.getEditController().adapter = ThemeEditAdapter().apply {
                        selectedPosition = -1
                    }
                    if (themeActivity.getEditController().items.isEmpty()) {
                        themeActivity.getEditController().items = themeActivity.getEditController().buildThemeList()
                    }
                    
                    val adapter = themeActivity.getEditController().adapter
                    if (adapter != null) {
                        // addAll appends to the items. It runs only while themeItem.loaded is
                        // false, and the flag is set right after this block, so reopening does not
                        // double the list.
                        @Suppress("UNCHECKED_CAST")
                        (adapter.items as MutableList<Any?>).addAll(ArrayList(themeActivity.getEditController().items))
                        
                        (themeActivity.binding as EditVideoBinding).layoutMenuEdit.rcvTheme.let { recyclerView ->
                            recyclerView.adapter = adapter
                            recyclerView.layoutManager = themeActivity.speedySquareLayout(3.5f)
                            
                            // Finds the first DownloadableThemeItem and scrolls to the entry just
                            // before it. Example: a first downloadable at index 4 scrolls to 3. At
                            // index 0, or when none exists (-1), no scroll happens.
                            var downloadedIndex = -1
                            for (i in themeActivity.getEditController().items.indices) {
                                if (themeActivity.getEditController().items[i] is DownloadableThemeItem) {
                                    downloadedIndex = i
                                    break
                                }
                            }
                            if (downloadedIndex > 0) {
                                (themeActivity.binding as EditVideoBinding).layoutMenuEdit.rcvTheme.smoothScrollToPosition(downloadedIndex - 1)
                            }
                        }
                    }
                    // This pre-draw listener sits outside the adapter null check, so it is added
                    // even when the adapter is null.
                    FutureUtils.addPreDrawListener((themeActivity.binding as EditVideoBinding).layoutMenuEdit.rcvTheme)
                }
                activity.getEditMenu().themeItem.loaded = true
                Analytics.track("Theme_Show")
            }

            "ID_MENU_FILTER" -> {
                PhotoSelector.hideEditControls(activity)
                val filterActivity = activity.getFilterViewModel().activity
                
                val editBinding = (filterActivity.binding as EditVideoBinding).layoutMenuEdit
                // The filter branch shows rcvFilter and hides the effect list, the frame list and
                // containerThree. It mirrors the effect and frame branches.
                ViewAnimHelper.hide(editBinding.containerThree)
                ViewAnimHelper.hide(editBinding.rcvEffect)
                ViewAnimHelper.hide(editBinding.rcvListFrame)
                ViewAnimHelper.setVisible(editBinding.rcvFilter)
                
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.containerTwo)
                
                // First open only: the filter list is rebuilt from buildFilters, and a new
                // FilterAdapter gets a copy of it. The adapter is then attached with the shared
                // grid layout.
                if (!activity.getEditMenu().filterItem.loaded) {
                    val filterHost = activity.getFilterViewModel()
                    filterHost.filters = filterHost.buildFilters()
                    filterHost.adapter = FilterAdapter(0)
                    @Suppress("UNCHECKED_CAST")
                    (filterHost.adapter.items as MutableList<Any?>).addAll(ArrayList(filterHost.filters))
                    (filterHost.activity.binding as EditVideoBinding).layoutMenuEdit.rcvFilter.let { recyclerView ->
                        recyclerView.adapter = filterHost.adapter
                        recyclerView.layoutManager = filterHost.activity.speedySquareLayout(3.5f)
                        FutureUtils.addPreDrawListener(recyclerView)
                    }
                }
                activity.getEditMenu().filterItem.loaded = true
                (activity.binding as EditVideoBinding).layoutMenuEdit.rcvFilter.visibility = View.VISIBLE
                Analytics.track("FilterScr_Show")
            }

            "ID_MENU_MUSIC" -> {
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.layoutMusicCustom)
                
                // With a track in place (hasAudio), the list is refreshed from the saved music and
                // the flag is cleared. Otherwise this only happens once the editor is ready.
                if (!activity.hasAudio) {
                    if (activity.isReady) {
                        activity.getMusicController().refreshSelection()
                    }
                } else {
                    activity.hasAudio = false
                    activity.getMusicController().refreshSelection()
                }
                Analytics.track("MusicScr_Show")
            }

            "ID_MENU_PHOTO" -> {
                // The photo list adapter is created lazily from distinctImages, once per
                // imageAdapter being null. Later opens keep the same adapter and image list.
                if (activity.imageAdapter == null) {
                    val uniqueImages = PhotoSelector.distinctImages(activity)
                    activity.imageAdapter = PhotoAdapter(activity, uniqueImages, activity)
                    (activity.binding as EditVideoBinding).layoutMenuEdit.imageRecycler.adapter = activity.imageAdapter
                }
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.layoutPhoto)
                Analytics.track("PhotoScr_Show")
            }

            "ID_MENU_RATIO" -> {
                // The ratio branch logs through Analytics.log with an empty Bundle rather than
                // Analytics.track. It logs whatever value track had.
                val bundle = Bundle()
                Analytics.log(AnalyticsEvent(bundle, "RatioScr_Show"))
                val ratioHost = activity.getRatioHost()
                val ratioActivity = ratioHost.activity
                
                // Built once: a null adapter is the only trigger, and the new adapter gets the
                // stored ratioPosition.
                if (ratioHost.adapter == null) {
                    ratioHost.adapter = RatioAdapter(
                        ratioActivity,
                        ratioHost.ratios,
                        ratioHost,
                        ratioActivity.getState().ratioPosition,
                        ratioActivity.getPrefs()
                    )
                    (ratioActivity.binding as EditVideoBinding).layoutMenuEdit.rvRatio.let { recyclerView ->
                        recyclerView.layoutManager = SpeedyLinearLayoutManager(ratioActivity)
                        recyclerView.adapter = ratioHost.adapter
                        FutureUtils.disableItemAnimation((ratioActivity.binding as EditVideoBinding).layoutMenuEdit.rvRatio)
                        // A stored ratio at position 0 needs no extra work. Any other position is
                        // selected through the host, and a global layout listener gets the
                        // recycler and that index. A failure while adding the listener is recorded
                        // to Crashlytics and the panel still opens.
                        if (ratioActivity.getState().ratioPosition != 0) {
                            ratioHost.selectRatio(ratioHost.selectedRatio(), ratioActivity.getState().ratioPosition)
                            val targetRecycler = (ratioActivity.binding as EditVideoBinding).layoutMenuEdit.rvRatio
                            val ratioIndex = ratioActivity.getState().ratioPosition
                            try {
                                targetRecycler.viewTreeObserver.addOnGlobalLayoutListener(
                                    RatioLayoutListener(ratioActivity, targetRecycler, ratioIndex)
                                )
                            } catch (e: Exception) {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.bannerContainerEdit)
            }

            "ID_MENU_DURATION" -> {
                (activity.binding as EditVideoBinding).layoutMenuEdit.durationSeekbar.setProgress(activity.getState().durationFrames)
                // The seekbar progress is set from durationFrames just before this line, so every
                // open shows the stored value.
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.llBottom)
                Analytics.track("Duration_Show")
            }

            "ID_MENU_TRANSIT" -> {
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.containerFive)
                
                // Same once-only setup as for effects, with one difference: a stored transition
                // name other than empty or None is moved to index 1. TransitionAdapter is then
                // built on that list with the stored name.
                if (!activity.getEditMenu().transitionItem.loaded) {
                    val transitionHost = activity.getTransitionViewModel()
                    val transitionActivity = transitionHost.activity
                    val selectedKey = transitionActivity.getState().transitionName
                    if (selectedKey.isNotEmpty() && selectedKey != "None") {
                        val selectedTransition = transitionHost.transitions.find { it.name == selectedKey }
                        if (selectedTransition != null) {
                            transitionHost.transitions.remove(selectedTransition)
                            transitionHost.transitions.add(1, selectedTransition)
                        }
                    }
                    transitionHost.adapter = TransitionAdapter(
                        transitionActivity,
                        transitionHost.transitions as ArrayList<Transition>,
                        transitionActivity,
                        transitionActivity.getState().transitionName,
                        transitionActivity.getThemePrefs(),
                        transitionActivity.getNetworkChecker()
                    )
                    (transitionActivity.binding as EditVideoBinding).layoutMenuEdit.rcvTransition.let { recyclerView ->
                        recyclerView.adapter = transitionHost.adapter
                        recyclerView.layoutManager = transitionActivity.speedySquareLayout(3.5f)
                        FutureUtils.addPreDrawListener((transitionActivity.binding as EditVideoBinding).layoutMenuEdit.rcvTransition)
                    }
                    transitionActivity.getEditMenu().transitionItem.loaded = true
                }
                activity.getEditMenu().transitionItem.loaded = true

                // As with effects, a transition in place suppresses one re-select and re-apply and
                // the flag is then cleared.
                val selectedItem = activity.getState().selectedTransition
                if (activity.hasTransition) {
                    activity.hasTransition = false
                } else if (selectedItem != null &&
                    !selectedItem.isPro &&
                    activity.isReady) {
                    
                    // Highlighting by name needs the adapter, and a null name is passed as an
                    // empty string. selectTransition runs regardless, as long as the item is set,
                    // not pro, and the activity is ready.
                    if (activity.getTransitionViewModel().adapter != null) {
                        val selectedName = selectedItem.name
                        activity.getTransitionViewModel().highlightTransition(selectedName ?: "")
                    }
                    activity.getTransitionViewModel().selectTransition(selectedItem, false)
                }
                Analytics.track("Transition_Show")
            }

            "ID_MENU_FRAME" -> {
                PhotoSelector.hideEditControls(activity)
                val editBinding = (activity.getFrameHost().activity.binding as EditVideoBinding).layoutMenuEdit
                // The frame branch shows containerThree and rcvListFrame and hides the effect and
                // filter lists. It then slides containerThree up.
                ViewAnimHelper.setVisible(editBinding.containerThree)
                ViewAnimHelper.hide(editBinding.rcvEffect)
                ViewAnimHelper.setVisible(editBinding.rcvListFrame)
                ViewAnimHelper.hide(editBinding.rcvFilter)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.containerThree)
                
                if (!activity.getEditMenu().frameItem.loaded) {
                    val frameHost = activity.getFrameHost()
                    val frameActivity = frameHost.activity
                    val selectedKey = frameActivity.getState().framePath
                    // The stored frame path is matched through FrameMatcher.matches, stopping at
                    // the first match, and that frame is moved to index 1. The same path is then
                    // handed to FrameAdapter.
                    if (!selectedKey.isNullOrEmpty()) {
                        var selectedFrame: Frame? = null
                        for (frame in frameHost.frames) {
                            if (FrameMatcher.matches(frame, selectedKey)) {
                                selectedFrame = frame
                                break
                            }
                        }
                        if (selectedFrame != null) {
                            frameHost.frames.remove(selectedFrame)
                            frameHost.frames.add(1, selectedFrame)
                        }
                    }
                    frameHost.adapter = FrameAdapter(
                        frameActivity,
                        frameHost.frames,
                        frameHost,
                        selectedKey,
                        frameActivity.getNetworkChecker()
                    )
                    (frameActivity.binding as EditVideoBinding).layoutMenuEdit.rcvListFrame.let { recyclerView ->
                        recyclerView.adapter = frameHost.adapter
                        recyclerView.layoutManager = frameActivity.speedySquareLayout(3.5f)
                        FutureUtils.addPreDrawListener((frameActivity.binding as EditVideoBinding).layoutMenuEdit.rcvListFrame)
                    }
                    frameActivity.getEditMenu().frameItem.loaded = true
                }
                activity.getEditMenu().frameItem.loaded = true

                val selectedItem = activity.getState().selectedFrame
                // hasFrame follows the same one-shot rule as hasEffect: when it is set, the
                // reselect is skipped once and the flag is cleared.
                if (activity.hasFrame) {
                    activity.hasFrame = false
                } else if (selectedItem != null &&
                    selectedItem.name != null &&
                    selectedItem.name != "None" &&
                    !selectedItem.isLocked &&
                    activity.isReady) {
                    
                    // These are the same two passes as for effects. First the first isSelected
                    // frame is cleared. Then the frame whose name matches moves to index 1 and
                    // selectedPosition becomes 1. Unlike effects, no scroll follows. Locked or
                    // None frames never reach this point.
                    if (activity.getFrameHost().adapter != null) {
                        val frameAdapter = activity.getFrameHost().adapter!!
                        val selectedName = selectedItem.name ?: ""
                        
                        var selectedIndex = -1
                        for (i in frameAdapter.frames.indices) {
                            if (frameAdapter.frames[i].isSelected) {
                                selectedIndex = i
                                break
                            }
                        }
                        if (selectedIndex != -1) {
                            frameAdapter.frames[selectedIndex].isSelected = false
                            frameAdapter.notifyItemChanged(selectedIndex)
                        }

                        selectedIndex = -1
                        for (i in frameAdapter.frames.indices) {
                            if (frameAdapter.frames[i].name == selectedName) {
                                selectedIndex = i
                                break
                            }
                        }
                        if (selectedIndex != -1) {
                            val frameToMove = frameAdapter.frames.removeAt(selectedIndex)
                            frameToMove.isSelected = true
                            frameAdapter.frames.add(1, frameToMove)
                            frameAdapter.selectedPosition = 1
                            frameAdapter.notifyDataSetChanged()
                        }
                    }
                    // The frame is applied even when no frame adapter exists.
                    activity.getFrameHost().onFrameSelected(selectedItem, false, false)
                }
                Analytics.track("FrameScr_Show")
            }

            "ID_MENU_TEXT" -> {
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.clText)
                
                // Text styles are appended to the host adapter's items, and the add-text click
                // listener is attached, only while textItem.loaded is false.
                if (!activity.getEditMenu().textItem.loaded) {
                    val textHost = activity.getTextHost()
                    val textActivity = textHost.activity
                    val editLayout = (textActivity.binding as EditVideoBinding).layoutMenuEdit
                    
                    editLayout.rcvTextStyle.let { recyclerView ->
                        recyclerView.layoutManager = LinearLayoutManager(textActivity, 0, false)
                        recyclerView.setHasFixedSize(true)
                        FutureUtils.disableItemAnimation(recyclerView)
                        
                        textHost.adapter.items.addAll(ArrayList(TextStyles.styles))
                        recyclerView.adapter = textHost.adapter
                    }
                    
                    ViewAnimHelper.setClickListener(editLayout.viewAddText, Callback2(textHost, 10))
                }
                activity.getEditMenu().textItem.loaded = true
                val textHost = activity.getTextHost()
                Analytics.track("TextScr_Show")
                // The text panel is refreshed on every open.
                textHost.refresh()
            }

            "ID_MENU_QUALITY" -> {
                PhotoSelector.hideEditControls(activity)
                ViewAnimHelper.showSlideUp((activity.binding as EditVideoBinding).layoutMenuEdit.bannerContainerImage)
                
                // The quality panel is built once and kept in activity.qualityHost. While that
                // field is non-null, reopening only slides the container up.
                if (activity.qualityHost == null) {
                    val currentRes = activity.getState().videoResolution
                    val qualityPrefs = activity.getPrefs()
                    val qualityHost = QualityHost(activity, currentRes, qualityPrefs)
                    
                    val adFrame: ViewGroup = (activity.binding as EditVideoBinding).layoutMenuEdit.bannerContainerImage
                    // Colours are chosen once, at build time, from the dark-theme preference.
                    if (qualityPrefs.isDarkTheme) {
                        qualityHost.colorPrimary = activity.resources.getColor(R.color.colorF2)
                        qualityHost.colorText = activity.resources.getColor(R.color.color69)
                    } else {
                        qualityHost.colorPrimary = activity.resources.getColor(R.color.primary_)
                        qualityHost.colorText = activity.resources.getColor(R.color.item_resolution)
                    }
                    
                    // The host's root view is hidden and its options layout gets a top margin of
                    // zero. Further down, everything in bannerContainerImage is removed and only
                    // the host's divider view is added.
                    qualityHost.views().rootView!!.visibility = View.GONE
                    
                    val optionsLayout = qualityHost.views().optionsLayout!!
                    val params = optionsLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 0
                    optionsLayout.layoutParams = params
                    
                    // The same _18sdp size pads both the top and the bottom of the padding view.
                    // Left and right padding keep their values.
                    val topMargin = activity.resources.getDimensionPixelSize(R.dimen._18sdp)
                    val paddingView = qualityHost.views().paddingView
                    paddingView!!.setPadding(paddingView.paddingLeft, topMargin, paddingView.paddingRight, topMargin)
                    
                    // maxResolution comes from PREFS_RESO_MAX, defaulting to 0 when unset. It keys
                    // resolutionMap and drives the hiding below.
                    qualityHost.maxResolution = qualityPrefs.sharedPreferences.getInt("PREFS_RESO_MAX", 0)
                    adFrame.removeAllViews()
                    adFrame.addView(qualityHost.views().divider)
                    
                    val seekBar = qualityHost.seekBar
                    // The two checks stack, and the later tick count wins. Example: max 1080 hides
                    // only the 1440 item and sets 4 ticks. Max 720, or the unset 0, hides both
                    // 1440 and 1080 and ends at 3 ticks. Max 1440 changes nothing.
                    if (qualityHost.maxResolution < 1440) {
                        qualityHost.views().res1440Item.visibility = View.GONE
                        seekBar?.setTickCount(4)
                        qualityHost.views().res980Item.gravity = Gravity.END
                    }
                    if (qualityHost.maxResolution < 1080) {
                        qualityHost.views().res1080Item.visibility = View.GONE
                        seekBar?.setTickCount(3)
                        qualityHost.views().res980Item.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        qualityHost.views().res720Item.gravity = Gravity.CENTER
                    }
                    // Both purchase checks can apply. When both are true the second wins: the
                    // badge is INVISIBLE, still taking its space, and the lock icon is GONE.
                    if (qualityPrefs.getBoolean("PREFS_PURCHASED")) {
                        qualityHost.views().purchasedBadge.visibility = View.GONE
                        qualityHost.views().lockIcon.visibility = View.GONE
                    }
                    if (activity.isPurchased()) {
                        qualityHost.views().purchasedBadge.visibility = View.INVISIBLE
                        qualityHost.views().lockIcon.visibility = View.GONE
                    }
                    // bind runs after the visibility changes and before the stored selection is
                    // restored. A selectedValue not found under maxResolution leaves no choice
                    // restored.
                    qualityHost.bind()
                    
                    val resolutions = qualityHost.resolutionMap[qualityHost.maxResolution]
                    if (resolutions != null) {
                        val selectedResItem = resolutions.find { it.value == qualityHost.selectedValue }
                        if (selectedResItem != null) {
                            qualityHost.selectResolution(selectedResItem, false)
                        }
                    }
                    
                    if (seekBar != null) {
                        seekBar.setOnSeekChangeListener(qualityHost)
                    }
                    
                    // Each resolution entry gets a click listener on its matching item view.
                    // Values are compared as Short, and a value outside the five listed sizes gets
                    // no listener.
                    val availableResolutions = qualityHost.resolutionMap[qualityHost.maxResolution]
                    if (availableResolutions != null) {
                        for (resItem in availableResolutions) {
                            val itemView = when (resItem.value) {
                                480.toShort() -> qualityHost.views().res480Item
                                720.toShort() -> qualityHost.views().res720Item
                                980.toShort() -> qualityHost.views().res980Item
                                1080.toShort() -> qualityHost.views().res1080Item
                                1440.toShort() -> qualityHost.views().res1440Item
                                else -> null
                            }
                            if (itemView != null) {
                                ViewAnimHelper.setClickListener(itemView, DispatchLambda(qualityHost, resItem, 6))
                            }
                        }
                    }
                    
                    qualityHost.dismissListener = ResolutionDismissListener(activity, 15)
                    // An unlocked options state hides the lock icon, whatever the purchase checks
                    // above did.
                    if (activity.getState().options.unlocked) {
                        ViewAnimHelper.hide(qualityHost.views().lockIcon)
                    }
                    
                    // qualityHost is stored before layout, so a second open skips the build even
                    // if layoutEditViews has not run yet.
                    activity.qualityHost = qualityHost
                    
                    val qualityFrame = (activity.binding as EditVideoBinding).layoutMenuEdit.bannerContainerImage
                    // If the container is already laid out with no layout pending, layoutEditViews
                    // runs now. Otherwise a listener runs it after the next layout change and
                    // removes itself first, so each build calls it once.
                    if (qualityFrame.isLaidOut && !qualityFrame.isLayoutRequested) {
                        layoutEditViews(activity)
                    } else {
                        qualityFrame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v.removeOnLayoutChangeListener(this)
                                layoutEditViews(activity)
                            }
                        })
                    }
                }
            }
        }

        // The menu scrolls and unhighlights only when there was a previous selection; the very
        // first selection just highlights. The flag is true when moving to a higher position:
        // going from 2 to 5 passes true, and from 5 to 2 passes false.
        if (selectedPosition != -1) {
            if (selectedPosition < position) {
                FutureUtils.scrollToAdjacent((host.activity.binding as EditVideoBinding).layoutMenuEdit.rcvMenuEdit, position, true, 2)
            } else {
                FutureUtils.scrollToAdjacent((host.activity.binding as EditVideoBinding).layoutMenuEdit.rcvMenuEdit, position, false, 2)
            }
            items[selectedPosition].selected = false
            notifyItemChanged(selectedPosition)
        }
        
        // The new row is marked and refreshed even when no branch above matched its id.
        selectedPosition = position
        items[position].selected = true
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Binds the icon, title, colours and width for one row. The holder is cast to MenuViewHolder,
     * and context and prefs are read from the holder's adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuViewHolder = holder as MenuViewHolder
        val itemData = items[position]
        val binding = menuViewHolder.binding
        val itemView = binding.root
        
        ImageLoadKt.loadImageRes(binding.imgDes, itemData.icon)
        binding.txtMnuName.text = itemData.title
        
        val adapter = menuViewHolder.adapter
        val context = adapter.context
        val prefs = adapter.prefs
        
        // Only the dark theme sets a background here. In the light theme the view keeps whatever
        // background it already has.
        if (prefs.isDarkTheme) {
            itemView.background = FutureUtils.getDrawable(context, R.color.background_1_dark)
        }
        
        // Colour choice by case: selected and dark gives primary__dark, selected and light gives
        // primary_, unselected and dark gives text_1_dark, unselected and light gives text_1. The
        // same colour is used for the title text and the icon tint.
        val textColorRes = when {
            itemData.selected && prefs.isDarkTheme -> R.color.primary__dark
            itemData.selected && !prefs.isDarkTheme -> R.color.primary_
            !itemData.selected && prefs.isDarkTheme -> R.color.text_1_dark
            else -> R.color.text_1
        }
        
        val textColor = ColorUtils.getColor(context, textColorRes)
        binding.txtMnuName.setTextColor(textColor)
        binding.imgDes.setColorFilter(textColor)
        
        try {
            val layoutParams = itemView.layoutParams
            // Row width is the stored parent width, or the screen width, divided by 5.5 and
            // truncated. Example: a stored 1080 gives 196.36, so 196 px; a stored 0 on a 1440 px
            // screen gives 261. Errors are recorded to Crashlytics and the row keeps its width.
            val savedWidth = prefs.sharedPreferences.getInt("PREFS_WIDTH_VIEW_PARENT", 0)
            // Fall back to the screen width when no parent width has been stored
            val parentWidth: Int? = if (savedWidth <= 0) null else savedWidth
            val screenWidth = (parentWidth ?: context.resources.displayMetrics.widthPixels) / 5.5
            layoutParams.width = screenWidth.toInt()
            itemView.layoutParams = layoutParams
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Inflates item_menu_edit without attaching it to parent. The holder keeps a reference to this
     * adapter, which onBindViewHolder reads.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate<ItemMenuBinding>(LayoutInflater.from(parent.context), R.layout.item_menu_edit, parent, false)
        return MenuViewHolder(this, binding)
    }

}
