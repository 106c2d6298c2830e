/*
 * Drives the edit screen's menu strip. A RecyclerView adapter draws each EditMenuItem as an icon
 * plus a title, colours it by its selected flag and the dark-mode preference, and sizes each cell
 * from a stored parent width. selectedPosition tracks the item whose selected flag is set. A click
 * on a row scrolls the strip, moves the flag, passes the old and new indices to e, then switches
 * on the item's id to open the matching panel in EditActivity. Most panels build their list
 * adapter on first use. The holder reaches straight into EditActivity's fields, presenter and
 * binding, so it depends on that activity's layout and state.
 */
package com.jalnorex.slideshow.features.edit.mnu_edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.SubmitImageAdapter;
import com.jalnorex.slideshow.features.edit.effect.EffectAdapter;
import com.jalnorex.slideshow.features.edit.frame.FrameAdapter;
import com.jalnorex.slideshow.features.edit.ratio.RatioAdapter;
import com.jalnorex.slideshow.views.SpeedyLinearLayoutManager;

import java.util.ArrayList;

import unnamed.ActivityEditBinding;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppPreferences;
import unnamed.CompatResources;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.EditMenuItem;
import unnamed.FractionLayoutManager;
import unnamed.RatioItem;
import unnamed.ScrollToPositionListener;
import unnamed.ViewHelper;

public final class MenuEditAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to resolve colours and drawables.
     */
    public final Context context;
    /**
     * The selected flags on these items are changed in place by the holder's click handler, so the
     * caller's list changes too.
     */
    public final ArrayList<EditMenuItem> menuItems;
    /**
     * Declared as the empty EditCallback, but every use in the holder casts it back to
     * EditActivity to reach its panels.
     */
    public final EditCallback listener;
    /**
     * Loads each row's icon into imgDes during binding.
     */
    public final ViewHelper iconLoader;
    /**
     * Read both for the dark-mode check and for the stored parent width used to size each cell.
     */
    public final AppPreferences themeHelper;
    /**
     * Index of the highlighted row. It stays 0 when no item is flagged or the list is empty.
     */
    public int selectedPosition = 0;


    /**
     * Scans for the first item flagged selected and stops there. For flags [false, true, true]
     * selectedPosition becomes 1, and a later flagged item is ignored.
     */
    public MenuEditAdapter(EditActivity context, ArrayList<EditMenuItem> menuItems, EditActivity listener,
                           AppPreferences themeHelper) {
        this.context = context;
        this.menuItems = menuItems;
        this.listener = listener;
        this.iconLoader = new ViewHelper(context);
        this.themeHelper = themeHelper;

        // xac dinh position dang duoc selected
        for (int i = 0, l = menuItems.size(); i < l; i++) {
            if (menuItems.get(i).selected) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_menu_edit, parent, false);
        return new MenuEditHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MenuEditHolder instances.
        MenuEditHolder menuEditHolder = (MenuEditHolder) holder;
        EditMenuItem menuItem = menuItems.get(position);
        // Icon and title are set on every bind because recycled holders still carry the previous
        // row's content.
        iconLoader.loadImage(menuEditHolder.imgDes, menuItem.icon);
        menuEditHolder.txtMnuName.setText(menuItem.title);


        // Only dark mode swaps the row background; in light mode the background is left as it was.
        if (themeHelper.isDarkMode()) {
            menuEditHolder.rlParentItem.setBackground(CompatResources.DrawableGetter.getDrawable(context, R.color.background_1_dark));
        }
        // Four cases: selected rows get the primary colour and others get text_1, each in its dark
        // or light variant. Title text and icon tint always get the same colour, so they change
        // together.
        if (menuItem.selected) {
            if (themeHelper.isDarkMode()) {
                menuEditHolder.txtMnuName.setTextColor(context.getResources().getColor(R.color.primary__dark));
                menuEditHolder.imgDes.setColorFilter(CompatResources.ColorGetter.getColor(context, R.color.primary__dark));
            } else {
                menuEditHolder.txtMnuName.setTextColor(context.getResources().getColor(R.color.primary_));
                menuEditHolder.imgDes.setColorFilter(CompatResources.ColorGetter.getColor(context, R.color.primary_));
            }
        } else {
            if (themeHelper.isDarkMode()) {
                menuEditHolder.txtMnuName.setTextColor(context.getResources().getColor(R.color.text_1_dark));
                menuEditHolder.imgDes.setColorFilter(CompatResources.ColorGetter.getColor(context, R.color.text_1_dark));
            } else {
                menuEditHolder.txtMnuName.setTextColor(context.getResources().getColor(R.color.text_1));
                menuEditHolder.imgDes.setColorFilter(CompatResources.ColorGetter.getColor(context, R.color.text_1));
            }
        }
        // Each cell is the stored parent width divided by 5.5, truncated to an int, so about five
        // and a half cells fit across. For example, 1080 gives 196.36 and then 196. A missing
        // preference reads as 0, which gives a width of 0.
        try {
            // The params are kept on the holder and then written back so that the new width takes
            // effect.
            menuEditHolder.layoutParams = menuEditHolder.rlParentItem.getLayoutParams();
            menuEditHolder.layoutParams.width = (int) (themeHelper.sharedPreferences.getInt("PREFS_WIDTH_VIEW_PARENT", 0) / 5.5);
            menuEditHolder.rlParentItem.setLayoutParams(menuEditHolder.layoutParams);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final int getItemCount() {
        // One row per menu item.
        return menuItems.size();
    }

    /**
     * Declares no methods; the holder's click handler casts the listener to EditActivity instead.
     */
    public interface EditCallback {

    }

    /**
     * Row view holder; its annotated fields are filled once at creation and reused on every
     * rebind.
     */
    public class MenuEditHolder extends RecyclerView.ViewHolder {

        @BindView
        RelativeLayout rlParentItem;
        @BindView
        AppCompatTextView txtMnuName;
        @BindView
        AppCompatImageView imgDes;
        /**
         * Holds the params read during the latest bind of this row.
         */
        public ViewGroup.LayoutParams layoutParams;

        /**
         * Views are bound once per holder here, before the adapter binds any data to it.
         */
        public MenuEditHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }


        /**
         * Called through the debounced listener set up in the view binding. A click does nothing
         * when c() is -1 or when it equals the current selectedPosition, so tapping the active tab
         * never scrolls or reopens its panel.
         */
        @OnClick
        public void onClick() {
            if (c() != -1) {
                int previousPosition = selectedPosition;
                if (c() == previousPosition) {
                    return;
                }

                // chuyen tab
                if (previousPosition < c()) {
                    // cuon xuong vi tri
                    int position = c();
                    // Moving forward scrolls the strip one step past the tapped item so the next
                    // tab shows, clamped to the last index of presenter.menuList. With 8 entries,
                    // tapping 3 after 1 passes 4 to d0, and tapping 7 passes 7. When menuList is
                    // null the strip does not scroll, but the selection still changes.
                    EditActivity activity = (EditActivity) listener;
                    ArrayList<?> menuList = (ArrayList<?>) activity.presenter.menuList;
                    if (menuList != null) {
                        if (position == menuList.size() - 1) {
                            ((ActivityEditBinding) activity.binding).layoutContent.rvMenuEdit.d0(position);
                        } else {
                            ((ActivityEditBinding) activity.binding).layoutContent.rvMenuEdit.d0(position + 1);
                        }
                    }
                } else {
                    // cuon len vi tri
                    int position = c();
                    // Moving backward scrolls one step before the tapped item, with 0 as the
                    // floor. Tapping 2 after 5 passes 1 to d0, and tapping 0 passes 0.
                    EditActivity activity = (EditActivity) listener;
                    if (position > 0) {
                        ((ActivityEditBinding) activity.binding).layoutContent.rvMenuEdit.d0(position - 1);
                    } else {
                        ((ActivityEditBinding) activity.binding).layoutContent.rvMenuEdit.d0(0);
                    }
                }

                // The old flag is cleared and e receives the old index before selectedPosition is
                // overwritten. Both the row losing the flag and the row gaining it are therefore
                // passed to e.
                menuItems.get(selectedPosition).selected = false;

                MenuEditAdapter.this.e(selectedPosition);

                selectedPosition = c();
                menuItems.get(selectedPosition).selected = true;

                MenuEditAdapter.this.e(selectedPosition);

                listener.getClass();

                // Each known id logs its click event and opens its panel. An id not listed here
                // still moves the selection but opens nothing.
                switch (menuItems.get(c()).id) {
                    case "ID_MENU_EFFECT": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_Effect_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        // All panels are hidden first so only the effect panel is shown. Its list
                        // is made visible and the frame views hidden both before and after the
                        // adapter is set up.
                        activity.hideAllPanels();
                        ((ActivityEditBinding) activity.binding).layoutContent.layoutFrame.setVisibility(View.GONE);
                        ((ActivityEditBinding) activity.binding).layoutContent.rvEffect.setVisibility(View.VISIBLE);
                        ((ActivityEditBinding) activity.binding).layoutContent.rvFrame.setVisibility(View.GONE);
                        ConstraintLayout layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutEffect;
                        activity.panelAnimator.showPanel(layout);
                        // The effect adapter and its layout manager are built only on the first
                        // visit; later visits reuse them through isEffectLoaded.
                        if (!activity.isEffectLoaded) {
                            activity.effectAdapter = new EffectAdapter(activity, activity.effectList, activity,
                                    activity.effectPosition, activity.preferences, activity.itemLoader);
                            ((ActivityEditBinding) activity.binding).layoutContent.rvEffect.setAdapter(activity.effectAdapter);
                            RecyclerView rvEffect = ((ActivityEditBinding) activity.binding).layoutContent.rvEffect;
                            activity.viewHelper.getClass();
                            // 3.5F is the same value the frame list uses.
                            rvEffect.setLayoutManager(new FractionLayoutManager(3.5F));
                            activity.viewHelper.setUpRecyclerView(((ActivityEditBinding) activity.binding).layoutContent.rvEffect);
                        }
                        // The flag is set on every visit, and only the first visit changes it.
                        activity.isEffectLoaded = true;
                        ((ActivityEditBinding) activity.binding).layoutContent.layoutFrame.setVisibility(View.GONE);
                        ((ActivityEditBinding) activity.binding).layoutContent.rvEffect.setVisibility(View.VISIBLE);
                        ((ActivityEditBinding) activity.binding).layoutContent.rvFrame.setVisibility(View.GONE);
                        activity.analytics.getClass();
                        Analytics.logEvent("EffectScr_Show");
                        break;
                    }
                    case "ID_MENU_FRAME": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_Frame_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        // Mirrors the effect case: the effect views are hidden and the frame list
                        // shown before the panel opens.
                        activity.hideAllPanels();
                        ((ActivityEditBinding) activity.binding).layoutContent.layoutEffect.setVisibility(View.GONE);
                        ((ActivityEditBinding) activity.binding).layoutContent.rvFrame.setVisibility(View.VISIBLE);
                        ((ActivityEditBinding) activity.binding).layoutContent.rvEffect.setVisibility(View.GONE);
                        ConstraintLayout layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutFrame;
                        activity.panelAnimator.showPanel(layout);
                        // The frame adapter is built once, guarded by isFrameLoaded.
                        if (!activity.isFrameLoaded) {
                            activity.frameAdapter = new FrameAdapter(activity, activity.frameList, activity,
                                    activity.framePosition, activity.preferences, activity.itemLoader);
                            ((ActivityEditBinding) activity.binding).layoutContent.rvFrame.setAdapter(activity.frameAdapter);
                            RecyclerView rvFrame = ((ActivityEditBinding) activity.binding).layoutContent.rvFrame;
                            activity.viewHelper.getClass();
                            rvFrame.setLayoutManager(new FractionLayoutManager(3.5F));
                            activity.viewHelper.setUpRecyclerView(((ActivityEditBinding) activity.binding).layoutContent.rvFrame);
                        }
                        activity.isFrameLoaded = true;
                        activity.analytics.getClass();
                        Analytics.logEvent("FrameScr_Show");
                        break;
                    }
                    case "ID_MENU_RATIO": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_Ratio_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        // The show event goes through the tracker with an empty Bundle, unlike the
                        // other cases, which call logEvent.
                        Analytics analytics = activity.analytics;
                        AnalyticsEvent event = new AnalyticsEvent("RatioScr_Show", new Bundle());
                        analytics.getClass();
                        Analytics.tracker.track(event);
                        // A null ratioAdapter is the guard here, so the setup below runs once per
                        // activity.
                        if (activity.ratioAdapter == null) {
                            activity.ratioAdapter = new RatioAdapter(activity, activity.ratioList, activity,
                                    activity.ratioPosition, activity.preferences);
                            RecyclerView rvRatio = ((ActivityEditBinding) activity.binding).layoutContent.rvRatio;
                            activity.viewHelper.getClass();
                            rvRatio.setLayoutManager(new SpeedyLinearLayoutManager());
                            ((ActivityEditBinding) activity.binding).layoutContent.rvRatio.setAdapter(activity.ratioAdapter);
                            ViewHelper viewHelper = activity.viewHelper;
                            RecyclerView ratioRecycler = ((ActivityEditBinding) activity.binding).layoutContent.rvRatio;
                            viewHelper.getClass();
                            ViewHelper.configureRecyclerView(ratioRecycler);
                            int ratioPosition = activity.ratioPosition;
                            // A stored ratio other than index 0 is re-applied. Its index is then
                            // handed to a ScrollToPositionListener registered for global layout,
                            // so it runs once the list has been laid out. Index 0 skips both
                            // steps.
                            if (ratioPosition != 0) {
                                activity.applyRatio((RatioItem) activity.ratioList.get(ratioPosition), activity.ratioPosition);
                                ViewHelper helper = activity.viewHelper;
                                RecyclerView recyclerView = ((ActivityEditBinding) activity.binding).layoutContent.rvRatio;
                                int scrollPosition = activity.ratioPosition;
                                helper.getClass();
                                try {
                                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                                            new ScrollToPositionListener(activity, recyclerView, scrollPosition));
                                } catch (Exception exception) {
                                    // A failure to register the layout listener is logged, and the
                                    // ratio panel still opens.
                                    FirebaseCrashlytics.getInstance().recordException(exception);
                                }
                            }
                        }
                        // In this case panels are hidden only after the ratio list is set up.
                        activity.hideAllPanels();
                        RelativeLayout layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutRatio;
                        activity.panelAnimator.showPanel(layout);
                        break;
                    }
                    case "ID_MENU_TRANSIT": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_Transition_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        activity.hideAllPanels();
                        ConstraintLayout layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutTransition;
                        activity.panelAnimator.showPanel(layout);
                        // setUpTransitionList runs once, guarded by isTransitionLoaded.
                        if (!activity.isTransitionLoaded) {
                            activity.setUpTransitionList();
                        }
                        activity.isTransitionLoaded = true;
                        activity.analytics.getClass();
                        Analytics.logEvent("Transition_Show");
                        break;
                    }
                    case "ID_MENU_MUSIC": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_MusicButton_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        activity.hideAllPanels();
                        // The music panel needs no setup; it is only shown.
                        LinearLayoutCompat layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutMusic;
                        activity.panelAnimator.showPanel(layout);
                        activity.analytics.getClass();
                        Analytics.logEvent("MusicScr_Show");
                        break;
                    }
                    case "ID_MENU_PHOTO": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_PhotoButton_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        // The photo adapter is created on first use and reuses imageList
                        // afterwards.
                        if (activity.submitImageAdapter == null) {
                            activity.submitImageAdapter = new SubmitImageAdapter(activity, activity.imageList, activity);
                            ((ActivityEditBinding) activity.binding).layoutContent.rvPhoto.setAdapter(activity.submitImageAdapter);
                        }
                        activity.hideAllPanels();
                        RelativeLayout layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutPhoto;
                        activity.panelAnimator.showPanel(layout);
                        activity.analytics.getClass();
                        Analytics.logEvent("PhotoScr_Show");
                        break;
                    }
                    case "ID_MENU_DURATION": {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_Speed_Clicked");
                        EditActivity activity = (EditActivity) listener;
                        // The seek bar is reset to the stored durationProgress each time the panel
                        // opens, before the panel is shown.
                        activity.seekBarDuration.setProgress(activity.durationProgress);
                        activity.hideAllPanels();
                        LinearLayoutCompat layout = ((ActivityEditBinding) activity.binding).layoutContent.layoutDuration;
                        activity.panelAnimator.showPanel(layout);
                        activity.analytics.getClass();
                        Analytics.logEvent("Duration_Show");
                        break;
                    }
                    // Quality calls showQualityOptions without hiding the open panel.
                    case "ID_MENU_QUALITY":
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("EditScr_Quality_Clicked");
                        ((EditActivity) listener).showQualityOptions();
                        break;
                }
            }
        }

    }
}
