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
import com.jalnorex.slideshow.data.model.Frame
import com.jalnorex.slideshow.features.edit.effect.EffectAdapter
import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter
import com.jalnorex.slideshow.extension.speedySquareLayout
import com.jalnorex.slideshow.views.SpeedyLinearLayoutManager

/**
 * This adapter backs the edit menu. Selecting an item opens that item's panel, builds the panel's
 * list the first time it is opened, and moves the menu highlight.
 */
class EditMenuAdapter(
    private val context: Context,
    private val items: List<EditMenuItem>,
    private val host: EditFlowState,
    private val prefs: PrefsManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of -1 means no menu item is selected yet.
     */
    private var selectedPosition = -1

    fun selectMenuItem(position: Int, track: Boolean) {
        // Reselecting the current item does nothing, so the panel setup and the analytics event do
        // not run again.
        if (position == -1 || position >= items.size || position == selectedPosition) {
            return
        }

        val itemData = items[position]
        val itemId = itemData.id

        // Selections made with track false skip the click event. The panel's own show event is
        // still sent.
        if (track) {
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
            // Ids with no mapped event are not tracked.
            if (event != null) {
                Analytics.track(event)
            }
        }

        val activity = host.activity

        when (itemId) {
            "ID_MENU_EFFECT" -> {
                activity.hideEditControls()
                val editBinding = (activity.effectHost().activity.binding as ActivityEditBinding).loadingAdsBinding
                editBinding.containerThree.hide()
                editBinding.effectRecycler.show()
                editBinding.frameRecycler.hide()
                editBinding.filterRecycler.hide()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.containerOne.showSlideUp()
                
                if (!activity.sectionList().effect.loaded) {
                    val effectHost = activity.effectHost()
                    val hostActivity = effectHost.activity
                    val selectedKey = hostActivity.editSettings().effectKey
                    if (!selectedKey.isNullOrEmpty()) {
                        // The saved key is matched against each effect's path here. The selection
                        // step further down matches the selected item's effect by name instead.
                        val selectedEffect = effectHost.effects.find { it.path == hostActivity.editSettings().effectKey }
                        if (selectedEffect != null) {
                            effectHost.effects.remove(selectedEffect)
                            // The matching effect moves to index 1 while index 0 stays where it
                            // is. This puts the saved effect second in the list when the panel
                            // first opens.
                            effectHost.effects.add(1, selectedEffect)
                        }
                    }
                    effectHost.adapter = EffectAdapter(
                        hostActivity,
                        effectHost.effects,
                        effectHost,
                        hostActivity.editSettings().effectKey,
                        hostActivity.prefs(),
                        hostActivity.onClickListener()
                    )
                    (hostActivity.binding as ActivityEditBinding).loadingAdsBinding.effectRecycler.let { recyclerView ->
                        recyclerView.adapter = effectHost.adapter
                        recyclerView.layoutManager = hostActivity.speedySquareLayout(3.5f)
                        RecyclerScrollUtils.addPreDrawListener((hostActivity.binding as ActivityEditBinding).loadingAdsBinding.effectRecycler)
                    }
                    hostActivity.sectionList()?.effect?.loaded = true
                }
                // Once this flag is set, later openings skip rebuilding the list and go straight
                // to re-selection.
                activity.sectionList().effect.loaded = true

                // The skip flag suppresses the re-highlight and re-apply for exactly one open,
                // then it is cleared.
                if (activity.skipEffectSetup) {
                    activity.skipEffectSetup = false
                } else if (activity.editSettings().selectedItem != null && 
                    activity.editSettings().selectedItem!!.label() != "None" && 
                    activity.editSettings().selectedItem!!.effect().name != null && 
                    activity.editSettings().selectedItem!!.effect().name != "None" && 
                    !activity.editSettings().selectedItem!!.isPremiumEffect() && 
                    activity.editSettings().selectedItem!!.isReady()) {
                    
                    if (activity.effectHost().adapter != null) {
                        val effectAdapter = activity.effectHost().adapter!!
                        val selectedName = activity.editSettings().selectedItem!!.effect().name ?: ""
                        
                        // The old highlight is found and cleared before the move. If it were
                        // cleared after, its index could already have shifted.
                        var previousIndex = -1
                        for (i in effectAdapter.effects.indices) {
                            if (effectAdapter.effects[i].isSelected) {
                                previousIndex = i
                                break
                            }
                        }
                        if (previousIndex != -1) {
                            effectAdapter.effects[previousIndex].isSelected = false
                            effectAdapter.notifyItemChanged(previousIndex)
                        }

                        var selectedIndex = -1
                        for (i in effectAdapter.effects.indices) {
                            if (effectAdapter.effects[i].name == selectedName) {
                                selectedIndex = i
                                break
                            }
                        }
                        if (selectedIndex != -1) {
                            // The matching effect moves to index 1. Every index between 1 and its
                            // old place shifts by one, so a full refresh is needed rather than a
                            // single item change.
                            val effectToMove = effectAdapter.effects.removeAt(selectedIndex)
                            effectToMove.isSelected = true
                            effectAdapter.effects.add(1, effectToMove)
                            effectAdapter.selectedPosition = 1
                            effectAdapter.notifyDataSetChanged()

                            val listener = effectAdapter.listener
                            val newPos = effectAdapter.selectedPosition
                            // Scroll direction depends on where the previously selected effect was
                            try {
                                // Example: a highlight previously at index 4 scrolls with false. A
                                // highlight at 0, at 1 or missing (-1) scrolls with true.
                                if (previousIndex > 1) {
                                    RecyclerScrollUtils.scrollToAdjacent((listener.activity.binding as ActivityEditBinding).loadingAdsBinding.effectRecycler, newPos, false, 1)
                                } else {
                                    RecyclerScrollUtils.scrollToAdjacent((listener.activity.binding as ActivityEditBinding).loadingAdsBinding.effectRecycler, newPos, true, 1)
                                }
                            } catch (ignored: Exception) {}
                        }
                    }
                    // The effect is applied even when no effect adapter exists yet. Only the
                    // highlight and scroll depend on the adapter.
                    activity.editSettings().selectedItem!!.applyEffect()
                }
                
                (activity.binding as ActivityEditBinding).loadingAdsBinding.containerThree.hide()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.effectRecycler.visibility = View.VISIBLE
                (activity.binding as ActivityEditBinding).loadingAdsBinding.frameRecycler.hide()
                activity.onPanelShown()
                Analytics.track("EffectScr_Show")
            }

            "ID_MENU_THEME" -> {
                activity.hideEditControls()
                activity.themeFilter = ""
                (activity.binding as ActivityEditBinding).loadingAdsBinding.containerFour.showSlideUp()
                
                if (!activity.sectionList().theme.loaded) {
                    val themeController = activity.editController
                    val themeActivity = themeController.activity
                    // A fresh adapter with position -1 starts with no theme highlighted.
                    themeActivity.editController.adapter = ThemeEditAdapter().apply {
                        selectedPosition = -1
                    }
                    // The theme list is built only when it is still empty, so it is reused across
                    // openings.
                    if (themeActivity.editController.items.isEmpty()) {
                        themeActivity.editController.items = themeActivity.editController.buildThemeList()
                    }
                    
                    val adapter = themeActivity.editController.adapter
                    if (adapter != null) {
                        // The adapter gets its own copy of the theme list. Later changes to the
                        // controller's list do not reach the recycler.
                        adapter.items.addAll(ArrayList(themeActivity.editController.items))
                        
                        (themeActivity.binding as ActivityEditBinding).loadingAdsBinding.themeRecycler.let { recyclerView ->
                            recyclerView.adapter = adapter
                            recyclerView.layoutManager = themeActivity.speedySquareLayout(3.5f)
                            
                            var downloadedIndex = -1
                            for (i in themeActivity.editController.items.indices) {
                                if (themeActivity.editController.items[i].isDownloaded) {
                                    downloadedIndex = i
                                    break
                                }
                            }
                            // When the first downloaded theme is at index 0 the call is skipped,
                            // so the argument is never negative. Example: the first downloaded
                            // theme at index 3 passes 2.
                            if (downloadedIndex > 0) {
                                (themeActivity.binding as ActivityEditBinding).loadingAdsBinding.themeRecycler.smoothScrollToPosition(downloadedIndex - 1)
                            }
                        }
                    }
                    RecyclerScrollUtils.addPreDrawListener((themeActivity.binding as ActivityEditBinding).loadingAdsBinding.themeRecycler)
                }
                activity.sectionList().theme.loaded = true
                activity.onPanelShown()
                Analytics.track("Theme_Show")
            }

            "ID_MENU_FILTER" -> {
                activity.hideEditControls()
                val filterActivity = activity.filterHost().activity
                
                val editBinding = (filterActivity.binding as ActivityEditBinding).loadingAdsBinding
                editBinding.containerThree.hide()
                editBinding.effectRecycler.hide()
                editBinding.frameRecycler.hide()
                editBinding.filterRecycler.show()
                
                (activity.binding as ActivityEditBinding).loadingAdsBinding.containerTwo.showSlideUp()
                
                // The filter list and its adapter are built only on the first open of the panel.
                if (!activity.sectionList().filter.loaded) {
                    val filterHost = activity.filterHost()
                    filterHost.items = filterHost.buildFilters()
                    filterHost.adapter = FilterAdapter(0)
                    filterHost.adapter.items.addAll(ArrayList(filterHost.items))
                    (filterHost.activity.binding as ActivityEditBinding).loadingAdsBinding.filterRecycler.let { recyclerView ->
                        recyclerView.adapter = filterHost.adapter
                        recyclerView.layoutManager = filterHost.activity.speedySquareLayout(3.5f)
                        RecyclerScrollUtils.addPreDrawListener(recyclerView)
                    }
                }
                activity.sectionList().filter.loaded = true
                (activity.binding as ActivityEditBinding).loadingAdsBinding.filterRecycler.visibility = View.VISIBLE
                activity.onPanelShown()
                Analytics.track("FilterScr_Show")
            }

            "ID_MENU_MUSIC" -> {
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.customMusicLayout.showSlideUp()
                
                // When the skip flag is set, the adapter is refreshed from the saved music, the
                // current item is applied and the flag is cleared. Otherwise this only happens for
                // a ready, non-pro item.
                if (!activity.skipMusicSetup) {
                    val selectedItem = activity.editSettings().selectedItem
                    if (selectedItem != null && !selectedItem.isPro() && selectedItem.isReady()) {
                        activity.musicHost().let { host ->
                            host.adapter?.refreshSelection(selectedItem.code())
                        }
                        selectedItem.apply()
                    }
                } else {
                    activity.skipMusicSetup = false
                    activity.musicHost().let { host ->
                        host.adapter?.refreshSelection(activity.editSettings().selectedMusic)
                    }
                    activity.editSettings().selectedItem?.apply()
                }
                activity.onPanelShown()
                Analytics.track("MusicScr_Show")
            }

            "ID_MENU_PHOTO" -> {
                // The photo adapter is built once, from the distinct images only.
                if (activity.photoAdapter == null) {
                    val uniqueImages = activity.distinctImages()
                    activity.photoAdapter = PhotoAdapter(activity, uniqueImages, activity)
                    (activity.binding as ActivityEditBinding).loadingAdsBinding.imageRecycler.adapter = activity.photoAdapter
                }
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.photoLayout.showSlideUp()
                activity.onPanelShown()
                Analytics.track("PhotoScr_Show")
            }

            "ID_MENU_RATIO" -> {
                activity.onPanelShown()
                val bundle = Bundle()
                Analytics.log(AnalyticsEvent(bundle, "RatioScr_Show"))
                val ratioHost = activity.ratioHost()
                val ratioActivity = ratioHost.activity
                
                // The ratio adapter is created once and reused on later openings.
                if (ratioHost.adapter == null) {
                    ratioHost.adapter = RatioAdapter(
                        ratioActivity,
                        ratioHost.ratios,
                        ratioHost,
                        ratioActivity.editSettings().ratioIndex,
                        ratioActivity.prefs()
                    )
                    (ratioActivity.binding as ActivityEditBinding).loadingAdsBinding.ratioRecycler.let { recyclerView ->
                        recyclerView.layoutManager = SpeedyLinearLayoutManager(ratioActivity)
                        recyclerView.adapter = ratioHost.adapter
                        RecyclerScrollUtils.disableItemAnimation((ratioActivity.binding as ActivityEditBinding).loadingAdsBinding.ratioRecycler)
                        // Index 0 needs no preselection. Any other saved index is selected now,
                        // and it is scrolled to once the recycler has been laid out.
                        if (ratioActivity.editSettings().ratioIndex != 0) {
                            ratioHost.selectRatio(ratioHost.selectedRatio(), ratioActivity.editSettings().ratioIndex)
                            val targetRecycler = (ratioActivity.binding as ActivityEditBinding).loadingAdsBinding.ratioRecycler
                            val ratioIndex = ratioActivity.editSettings().ratioIndex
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
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.bannerLayout.showSlideUp()
            }

            "ID_MENU_DURATION" -> {
                (activity.binding as ActivityEditBinding).loadingAdsBinding.durationSeekBar.setProgress(activity.editSettings().durationProgress)
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.bottomLayout.showSlideUp()
                activity.onPanelShown()
                Analytics.track("Duration_Show")
            }

            "ID_MENU_TRANSIT" -> {
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.containerFive.showSlideUp()
                
                if (!activity.sectionList().transition.loaded) {
                    val transitionHost = activity.transitionHost()
                    val transitionActivity = transitionHost.activity
                    val selectedKey = transitionActivity.editSettings().transitionKey
                    // An empty key or "None" leaves the transition order unchanged. Otherwise the
                    // saved transition moves to index 1, with index 0 kept in place.
                    if (selectedKey.isNotEmpty() && selectedKey != "None") {
                        val selectedTransition = transitionHost.transitions.find { it.name == selectedKey }
                        if (selectedTransition != null) {
                            transitionHost.transitions.remove(selectedTransition)
                            transitionHost.transitions.add(1, selectedTransition)
                        }
                    }
                    transitionHost.adapter = TransitionAdapter(
                        transitionActivity,
                        transitionHost.transitions,
                        transitionHost,
                        transitionActivity.editSettings().transitionKey,
                        transitionActivity.onClickListener()
                    )
                    (transitionActivity.binding as ActivityEditBinding).loadingAdsBinding.transitionRecycler.let { recyclerView ->
                        recyclerView.adapter = transitionHost.adapter
                        recyclerView.layoutManager = transitionActivity.speedySquareLayout(3.5f)
                        RecyclerScrollUtils.addPreDrawListener((transitionActivity.binding as ActivityEditBinding).loadingAdsBinding.transitionRecycler)
                    }
                    transitionActivity.sectionList().transition.loaded = true
                }
                activity.sectionList().transition.loaded = true

                // As with effects, the skip flag suppresses one re-select and re-apply and is then
                // cleared.
                if (activity.skipTransitionSetup) {
                    activity.skipTransitionSetup = false
                } else if (activity.editSettings().selectedItem != null && 
                    !activity.editSettings().selectedItem!!.isPremium() && 
                    activity.editSettings().selectedItem!!.isReady()) {
                    
                    if (activity.transitionHost().adapter != null) {
                        val transitionAdapter = activity.transitionHost().adapter!!
                        val selectedName = activity.editSettings().selectedItem!!.transition().name
                        // A null transition name is passed on as an empty string.
                        transitionAdapter.select(selectedName ?: "")
                    }
                    activity.editSettings().selectedItem!!.applyTransition()
                }
                activity.onPanelShown()
                Analytics.track("Transition_Show")
            }

            "ID_MENU_FRAME" -> {
                activity.hideEditControls()
                val editBinding = (activity.frameHost().activity.binding as ActivityEditBinding).loadingAdsBinding
                // Unlike the effect and filter panels, the frame panel keeps containerThree
                // visible, because the frame recycler is shown inside it.
                editBinding.containerThree.show()
                editBinding.effectRecycler.hide()
                editBinding.frameRecycler.show()
                editBinding.filterRecycler.hide()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.containerThree.showSlideUp()
                
                if (!activity.sectionList().frame.loaded) {
                    val frameHost = activity.frameHost()
                    val frameActivity = frameHost.activity
                    val selectedKey = frameActivity.editSettings().frameKey
                    if (!selectedKey.isNullOrEmpty()) {
                        var selectedFrame: Frame? = null
                        for (frame in frameHost.frames) {
                            // Frames are matched by path through FrameMatcher rather than by name.
                            // The name-based selection below is a separate step.
                            if (FrameMatcher.containsPath(frame, selectedKey)) {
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
                        frameActivity.onClickListener()
                    )
                    (frameActivity.binding as ActivityEditBinding).loadingAdsBinding.frameRecycler.let { recyclerView ->
                        recyclerView.adapter = frameHost.adapter
                        recyclerView.layoutManager = frameActivity.speedySquareLayout(3.5f)
                        RecyclerScrollUtils.addPreDrawListener((frameActivity.binding as ActivityEditBinding).loadingAdsBinding.frameRecycler)
                    }
                    frameActivity.sectionList().frame.loaded = true
                }
                activity.sectionList().frame.loaded = true

                if (activity.skipFrameSetup) {
                    activity.skipFrameSetup = false
                } else if (activity.editSettings().selectedItem != null && 
                    activity.editSettings().selectedItem!!.label() != "None" && 
                    activity.editSettings().selectedItem!!.frame().name != null && 
                    activity.editSettings().selectedItem!!.frame().name != "None" && 
                    !activity.editSettings().selectedItem!!.isLocked() && 
                    activity.editSettings().selectedItem!!.isReady()) {
                    
                    if (activity.frameHost().adapter != null) {
                        val frameAdapter = activity.frameHost().adapter!!
                        val selectedName = activity.editSettings().selectedItem!!.frame().name ?: ""
                        
                        // The frame panel clears and moves the highlight the same way as effects,
                        // but it does not scroll.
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
                    // The frame item is prepared even when no frame adapter exists.
                    activity.editSettings().selectedItem!!.prepare()
                }
                activity.onPanelShown()
                Analytics.track("FrameScr_Show")
            }

            "ID_MENU_TEXT" -> {
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.textContainer.showSlideUp()
                
                if (!activity.sectionList().text.loaded) {
                    val textHost = activity.textHost()
                    val textActivity = textHost.activity
                    val editLayout = (textActivity.binding as ActivityEditBinding).loadingAdsBinding
                    
                    editLayout.textStyleRecycler.let { recyclerView ->
                        recyclerView.layoutManager = LinearLayoutManager(textActivity, 0, false)
                        recyclerView.setHasFixedSize(true)
                        RecyclerScrollUtils.disableItemAnimation(recyclerView)
                        
                        // The default styles are appended only on the first load. The loaded flag
                        // keeps reopening from adding duplicates.
                        textHost.adapter.items.addAll(ArrayList(DefaultTextItems.styles))
                        recyclerView.adapter = textHost.adapter
                    }
                    
                    editLayout.addTextView.setClickListener(Callback2(textHost, 10))
                }
                activity.sectionList().text.loaded = true
                val textHost = activity.textHost()
                Analytics.track("TextScr_Show")
                // The text panel is refreshed on every open unless the state holder reports a
                // pending state.
                if (!textHost.activity.stateHolder().pending) {
                    textHost.refresh()
                }
            }

            "ID_MENU_QUALITY" -> {
                activity.hideEditControls()
                (activity.binding as ActivityEditBinding).loadingAdsBinding.adFrame.showSlideUp()
                
                if (activity.qualityHost == null) {
                    val maxRes = activity.editSettings().maxResolution
                    val currentRes = activity.editSettings().currentResolution
                    val qualityPrefs = activity.prefs()
                    val qualityHost = QualityHost(activity, currentRes, qualityPrefs)
                    
                    val adFrame: ViewGroup = (activity.binding as ActivityEditBinding).loadingAdsBinding.adFrame
                    if (qualityPrefs.isDarkTheme) {
                        qualityHost.colorPrimary = activity.resources.getColor(R.color.colorF2)
                        qualityHost.colorText = activity.resources.getColor(R.color.color69)
                    } else {
                        qualityHost.colorPrimary = activity.resources.getColor(R.color.primary_)
                        qualityHost.colorText = activity.resources.getColor(R.color.item_resolution)
                    }
                    
                    qualityHost.views().rootView!!.visibility = View.GONE
                    
                    val optionsLayout = qualityHost.views().optionsLayout!!
                    val params = optionsLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // The options layout's top margin is cleared. The padding view below supplies
                    // _18sdp above and below instead.
                    params.topMargin = 0
                    optionsLayout.layoutParams = params
                    
                    val topMargin = activity.resources.getDimensionPixelSize(R.dimen._18sdp)
                    val paddingView = qualityHost.views().paddingView
                    paddingView!!.setPadding(paddingView.paddingLeft, topMargin, paddingView.paddingRight, topMargin)
                    
                    // The maximum is read from preferences with a default of 0. A missing value
                    // therefore hides both the 1440 and 1080 items.
                    qualityHost.maxResolution = qualityPrefs.sharedPreferences.getInt("PREFS_RESO_MAX", 0)
                    adFrame.removeAllViews()
                    adFrame.addView(qualityHost.views().divider)
                    
                    val seekBar = qualityHost.seekBar
                    // The two range checks run in this order on purpose. For a maximum of 1080
                    // only this first block runs: the 1440 item is hidden, 4 ticks remain and the
                    // 980 item aligns to END. For 720 or the stored default of 0 both blocks run,
                    // and the second one overrides to 3 ticks and new gravities.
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
                    if (qualityPrefs.getBoolean("PREFS_PURCHASED")) {
                        qualityHost.views().purchasedBadge.visibility = View.GONE
                        qualityHost.views().lockIcon.visibility = View.GONE
                    }
                    // This runs after the stored purchase flag, so when both are true the badge
                    // ends INVISIBLE rather than GONE. It still keeps its space in the layout.
                    if (activity.isPurchased()) {
                        qualityHost.views().purchasedBadge.visibility = View.INVISIBLE
                        qualityHost.views().lockIcon.visibility = View.GONE
                    }
                    qualityHost.bind()
                    
                    // This preselects the entry matching the current value, passing false as the
                    // second argument. Nothing is selected when the map has no entry for the
                    // maximum.
                    val resolutions = qualityHost.resolutionMap[qualityHost.maxResolution]
                    if (resolutions != null) {
                        val selectedResItem = resolutions.find { it.value == qualityHost.selectedValue }
                        if (selectedResItem != null) {
                            qualityHost.selectResolution(selectedResItem, false)
                        }
                    }
                    
                    if (seekBar != null) {
                        seekBar.setOnSeekChangeListener(SeekChangeListener(qualityHost, 7))
                    }
                    
                    val availableResolutions = qualityHost.resolutionMap[qualityHost.maxResolution]
                    if (availableResolutions != null) {
                        for (resItem in availableResolutions) {
                            // Resolution values are shorts, so they are compared against short
                            // literals. Any other value gets no click listener.
                            val itemView = when (resItem.value) {
                                480.toShort() -> qualityHost.views().res480Item
                                720.toShort() -> qualityHost.views().res720Item
                                980.toShort() -> qualityHost.views().res980Item
                                1080.toShort() -> qualityHost.views().res1080Item
                                1440.toShort() -> qualityHost.views().res1440Item
                                else -> null
                            }
                            if (itemView != null) {
                                itemView.setClickListener(ResolutionClickListener(qualityHost, resItem, 6))
                            }
                        }
                    }
                    
                    qualityHost.dismissListener = ResolutionDismissListener(activity, 15)
                    if (activity.editSettings().lockState.unlocked) {
                        qualityHost.views().lockIcon!!.hide()
                    }
                    
                    // The host is stored here, so this whole setup runs only on the first open of
                    // the quality panel.
                    activity.qualityHost = qualityHost
                    
                    val qualityFrame = (activity.binding as ActivityEditBinding).loadingAdsBinding.adFrame
                    // The edit views are laid out right away only when the frame is laid out with
                    // no pending request. Otherwise the work waits for the next layout change.
                    if (qualityFrame.isLaidOut && !qualityFrame.isLayoutRequested) {
                        EditLayoutKt.layoutEditViews(activity)
                    } else {
                        qualityFrame.addOnLayoutChangeListener(LayoutChangeListener(activity, 0))
                    }
                }
            }
        }

        // The menu scrolls with true when the new item is to the right of the old one and with
        // false otherwise. The old item is then unmarked and rebound.
        if (selectedPosition != -1) {
            if (selectedPosition < position) {
                RecyclerScrollUtils.scrollToAdjacent((host.activity.binding as ActivityEditBinding).loadingAdsBinding.menuRecycler, position, true, 2)
            } else {
                RecyclerScrollUtils.scrollToAdjacent((host.activity.binding as ActivityEditBinding).loadingAdsBinding.menuRecycler, position, false, 2)
            }
            items[selectedPosition].selected = false
            notifyItemChanged(selectedPosition)
        }
        
        // The highlight moves only after the panel code has run. If that code throws, the previous
        // item stays selected.
        selectedPosition = position
        items[position].selected = true
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a MenuViewHolder.
        val menuViewHolder = holder as MenuViewHolder
        val itemData = items[position]
        val binding = menuViewHolder.binding
        val itemView = binding.root
        
        binding.imgDes.loadImageRes(itemData.icon)
        binding.txtMnuName.text = itemData.title
        
        val adapter = menuViewHolder.adapter
        val context = adapter.context
        val prefs = adapter.prefs
        
        // The dark background is set only in the dark theme. The light theme keeps the layout's
        // own background.
        if (prefs.isDarkTheme) {
            itemView.background = DrawableUtils.getDrawable(context, R.color.background_1_dark)
        }
        
        // The title color depends on two things: whether the item is selected and whether the dark
        // theme is on.
        val textColorRes = when {
            itemData.selected && prefs.isDarkTheme -> R.color.primary__dark
            itemData.selected && !prefs.isDarkTheme -> R.color.primary_
            !itemData.selected && prefs.isDarkTheme -> R.color.text_1_dark
            else -> R.color.text_1
        }
        
        val textColor = ColorUtils.getColor(context, textColorRes)
        binding.txtMnuName.setTextColor(textColor)
        // The icon is tinted with the same color as the title.
        binding.imgDes.setColorFilter(textColor)
        
        try {
            val layoutParams = itemView.layoutParams
            val savedWidth = prefs.sharedPreferences.getInt("PREFS_WIDTH_VIEW_PARENT", 0)
            // Fall back to the screen width when no parent width has been stored
            val parentWidth: Int? = if (savedWidth <= 0) null else savedWidth
            // Each item is a 5.5th of the parent width, so five and a half items fit on screen.
            // Example: 1080 px / 5.5 = 196.36, truncated to 196 px.
            val screenWidth = (parentWidth ?: context.resources.displayMetrics.widthPixels) / 5.5
            layoutParams.width = screenWidth.toInt()
            itemView.layoutParams = layoutParams
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.item_menu_edit, parent, false)
        return MenuViewHolder(this, binding as ItemMenuBinding)
    }

}
