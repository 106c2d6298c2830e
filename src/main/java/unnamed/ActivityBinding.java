/*
 * Data binding for MusicActivity's layout: it maps 27 views from the inflated layout, three of
 * them nested bindings, themes them all from one integer value, and routes clicks on the back and
 * search buttons to the activity. State changes set bits in dirtyFlags. invalidateAll sets bit
 * 0x20 and requests a rebind. executeBindings takes and clears the bits under the lock, applies
 * theming and listeners, then runs the nested bindings. The activity and boundValue fields are
 * read at bind or click time, and a null activity turns clicks into no-ops.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.music.MusicActivity;

public final class ActivityBinding extends androidx.databinding.ViewDataBinding implements unnamed.ActionHandler {

	/**
	 * Describes the three layouts included into the root view at slot 0; they take binding slots
	 * 20 to 22.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Views that have no binding tag are found by id and given slots 23 to 26.
	 */
	public static final SparseIntArray sViewsWithIds;

	public final AppCompatEditText searchEditText;

	public final AppCompatImageView clearButton;

	public final AppCompatImageView backButton;

	public final AppCompatImageView errorIcon;

	public final AppCompatImageView searchButton;

	public final LinearLayoutCompat toolbarContainer;

	public final MusicListBinding2 deviceMusicLayout;

	public final LayoutLoadingAdsBinding loadingAdsLayout;

	public final RelativeLayout rootLayout;

	public final ViewPagerTabBinding onlineMusicLayout;

	public final ConstraintLayout contentLayout;

	public final LinearLayoutCompat searchBarLayout;

	public final LinearLayoutCompat adsMusicContainer;

	public final LinearLayoutCompat internetLayout;

	public final LinearLayoutCompat tabLayout;

	public final LinearLayoutCompat musicListLayout;

	public final RecyclerView tabRecyclerView;

	public final RelativeLayout emptyStateLayout;

	public final RelativeLayout searchBarContainer;

	public final AppCompatTextView titleText;

	public final AppCompatTextView subtitleText;

	public final AppCompatTextView statusText;

	public final AppCompatTextView hintText;

	public final AppCompatTextView emptyText;

	public final LinearLayoutCompat bottomLayout;

	public final AppCompatTextView adsLabelText;

	public final AppCompatTextView durationText;

	/**
	 * Listener with id 2: executeBindings attaches it to searchButton, so its clicks reach the
	 * search branch of handleClick.
	 */
	public final unnamed.ClickListener searchButtonListener;

	/**
	 * Listener with id 1: despite its name, executeBindings attaches it to backButton, and it
	 * leads to the back branch of handleClick.
	 */
	public final unnamed.ClickListener searchClickListener;

	/**
	 * Receives the click actions; while it is null, handleClick does nothing.
	 */
	public MusicActivity activity;

	/**
	 * Theme value read in executeBindings; null unboxes to 0, and the raw value, null included, is
	 * passed on to the nested bindings.
	 */
	public Integer boundValue;

	/**
	 * Pending-change bits guarded by this object's lock; 0x20 means rebind everything, and the
	 * 0x30 mask also reacts to bit 0x10.
	 */
	public long dirtyFlags;

	static {
		// 27 is the total slot count: tagged views 0 to 19, includes 20 to 22 and id-found views
		// 23 to 26.
		ViewDataBinding.IncludedLayouts layouts = sIncludes = new ViewDataBinding.IncludedLayouts(27);

		layouts.setIncludes(0,

				new String[]{"layout_online_music_child", "layout_device_music", "layout_loading_ads"},

				new int[]{20, 21, 22},

				new int[]{
						com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_online_music_child,
						com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_device_music,
						com.jalnorex.photovideomaker.slideshow.videoeditor.R.layout.layout_loading_ads
				}
		);

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.rcvTab, 23);
		sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.llInternet, 24);
		sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.imgIcError, 25);
		sViewsWithIds.put(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.ll_ads_music_onl, 26);
	}

	public ActivityBinding(View view) {
		// 3 is the number of observable local fields the base class tracks for this binding.
		super(null, view, 3);

		// mapBindings walks the view tree once and fills one array slot per view; each cast below
		// relies on the layout placing that view type at that slot.
		Object[] rawObjects = mapBindings(null, view, 27, sIncludes, sViewsWithIds);

		AppCompatEditText searchEditText = (AppCompatEditText) rawObjects[6];
		AppCompatImageView clearButton = (AppCompatImageView) rawObjects[8];
		AppCompatImageView backButton = (AppCompatImageView) rawObjects[3];
		AppCompatImageView errorIcon = (AppCompatImageView) rawObjects[25];
		AppCompatImageView searchButton = (AppCompatImageView) rawObjects[4];
		LinearLayoutCompat toolbarContainer = (LinearLayoutCompat) rawObjects[7];
		MusicListBinding2 deviceMusicLayout = (MusicListBinding2) rawObjects[21];
		LayoutLoadingAdsBinding loadingAdsLayout = (LayoutLoadingAdsBinding) rawObjects[22];
		RelativeLayout rootLayout = (RelativeLayout) rawObjects[0];
		ViewPagerTabBinding onlineMusicLayout = (ViewPagerTabBinding) rawObjects[20];
		ConstraintLayout contentLayout = (ConstraintLayout) rawObjects[5];
		LinearLayoutCompat searchBarLayout = (LinearLayoutCompat) rawObjects[10];
		LinearLayoutCompat adsMusicContainer = (LinearLayoutCompat) rawObjects[26];
		LinearLayoutCompat internetLayout = (LinearLayoutCompat) rawObjects[24];
		LinearLayoutCompat tabLayout = (LinearLayoutCompat) rawObjects[17];
		LinearLayoutCompat musicListLayout = (LinearLayoutCompat) rawObjects[15];
		LinearLayoutCompat bottomLayout = (LinearLayoutCompat) rawObjects[11];
		RecyclerView tabRecyclerView = (RecyclerView) rawObjects[23];
		RelativeLayout emptyStateLayout = (RelativeLayout) rawObjects[19];
		RelativeLayout searchBarContainer = (RelativeLayout) rawObjects[1];
		AppCompatTextView titleText = (AppCompatTextView) rawObjects[14];
		AppCompatTextView subtitleText = (AppCompatTextView) rawObjects[9];
		AppCompatTextView statusText = (AppCompatTextView) rawObjects[13];
		AppCompatTextView hintText = (AppCompatTextView) rawObjects[12];
		AppCompatTextView emptyText = (AppCompatTextView) rawObjects[2];

		this.searchEditText = searchEditText;
		this.clearButton = clearButton;
		this.backButton = backButton;
		this.errorIcon = errorIcon;
		this.searchButton = searchButton;
		this.toolbarContainer = toolbarContainer;
		this.deviceMusicLayout = deviceMusicLayout;
		this.loadingAdsLayout = loadingAdsLayout;
		this.rootLayout = rootLayout;
		this.onlineMusicLayout = onlineMusicLayout;
		this.contentLayout = contentLayout;
		this.searchBarLayout = searchBarLayout;
		this.adsMusicContainer = adsMusicContainer;
		this.internetLayout = internetLayout;
		this.tabLayout = tabLayout;
		this.musicListLayout = musicListLayout;
		this.bottomLayout = bottomLayout;
		this.tabRecyclerView = tabRecyclerView;
		this.emptyStateLayout = emptyStateLayout;
		this.searchBarContainer = searchBarContainer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.statusText = statusText;
		this.hintText = hintText;
		this.emptyText = emptyText;

		// All bits are set until invalidateAll at the end of the constructor replaces them with
		// 0x20.
		dirtyFlags = -1L;

		// Clearing the tags removes the markers the layout used for binding lookup.
		this.searchEditText.setTag(null);
		this.clearButton.setTag(null);
		this.backButton.setTag(null);
		this.searchButton.setTag(null);
		this.toolbarContainer.setTag(null);

		// Registers this binding as the parent of the included binding, so its rebind requests go
		// through this binding.
		setContainedBinding(this.deviceMusicLayout);

		setContainedBinding(this.loadingAdsLayout);

		this.rootLayout.setTag(null);

		setContainedBinding(this.onlineMusicLayout);

		this.contentLayout.setTag(null);
		this.searchBarLayout.setTag(null);
		this.tabLayout.setTag(null);
		this.musicListLayout.setTag(null);
		this.bottomLayout.setTag(null);
		this.adsLabelText = (AppCompatTextView) rawObjects[16];
		this.adsLabelText.setTag(null);
		this.durationText = (AppCompatTextView) rawObjects[18];
		this.durationText.setTag(null);
		this.emptyStateLayout.setTag(null);
		this.searchBarContainer.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.statusText.setTag(null);
		this.hintText.setTag(null);
		this.emptyText.setTag(null);

		// Storing the binding on the root view under R.id.dataBinding lets it be looked up from
		// that view later.
		view.setTag(com.jalnorex.photovideomaker.slideshow.videoeditor.R.id.dataBinding, this);

		// Listeners are created here but attached only when executeBindings sees bit 0x20.
		searchButtonListener = new ClickListener(this, 2);
		searchClickListener = new ClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Own bits are checked under the lock and the nested bindings outside it; pending work in
		// any of the four returns true.
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		if (onlineMusicLayout.hasPendingBindings()) {
			return true;
		}

		if (deviceMusicLayout.hasPendingBindings()) {
			return true;
		}

		if (loadingAdsLayout.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Setting exactly 0x20 drops any other bits, since 0x20 alone already makes
			// executeBindings do every step.
			dirtyFlags = 0x20L;
		}

		onlineMusicLayout.invalidateAll();

		deviceMusicLayout.invalidateAll();

		loadingAdsLayout.invalidateAll();

		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		// The owner is passed to each nested binding so their observed data follows the same
		// lifecycle.
		super.setLifecycleOwner(owner);

		onlineMusicLayout.setLifecycleOwner(owner);

		deviceMusicLayout.setLifecycleOwner(owner);

		loadingAdsLayout.setLifecycleOwner(owner);
	}

	@Override
	public final void handleClick(int viewId) {
		// Id 1 is the back action and id 2 the search action; any other id does nothing.
		if (viewId != 1) {
			if (viewId == 2) {

				MusicActivity activity = this.activity;

				if (activity != null) {
					String event = "AddMusic_Search_Clicked";

					// The returned analytics object is not used, because logEvent is called
					// statically.
					activity.getAnalytics();
					Analytics.logEvent(event);

					// The tab is reset to 0 and any playback is stopped before the search UI
					// opens.
					activity.currentTab = 0;

					MusicPlayback d0 = activity.musicPlayback;
					if (d0 != null) {
						d0.stop();
					}

					activity.onSearchOpened();

					((ActivityBinding) activity.getBinding())
							.searchEditText
							.requestFocus();

					// getClass() on the returned utils object only forces a null check before the
					// static showKeyboard call.
					activity.getMediaFileUtils()
							.getClass();

					// After the keyboard is shown, the search bar container slides up by its
					// height minus 20 over 150 ms, so a 120-pixel container ends at -100, and an
					// ActivityRunnable with action 26 runs when the slide ends.
					MediaFileUtils.showKeyboard(activity);

					((ActivityBinding) activity.getBinding())
							.searchBarContainer
							.animate()
							.translationY(
									-(((ActivityBinding) activity.getBinding())
											.searchBarContainer
											.getHeight() - 20)
							)
							.setDuration(150L)
							.withEndAction(new ActivityRunnable(activity, (byte) 26))
							.start();

					// The hide starts right after the slide is started, not from the slide's end
					// action.
					ViewAnimHelper.hide(
							((ActivityBinding) activity.getBinding())
									.searchBarLayout
					);
				}
			}
		} else {
			MusicActivity activity = this.activity;

			if (activity != null) {

				String event = "AddMusic_Back_Clicked";

				activity.getAnalytics();
				Analytics.logEvent(event);

				// The activity finishes first, and overridePendingTransition then sets the
				// animations used for this finish.
				activity.finish();

				activity.overridePendingTransition(
						com.jalnorex.photovideomaker.slideshow.videoeditor.R.anim.slide_out_up_activity,
						com.jalnorex.photovideomaker.slideshow.videoeditor.R.anim.slide_in_down_activity
				);
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		// Taking and clearing the bits in one locked step means changes made during this pass set
		// new bits and lead to another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Integer boundValue = this.boundValue;

		int boundValueCompat = 0;
		// Either bit 0x10 or bit 0x20 triggers the theme step; for example, flags 0x20 give 0x20 &
		// 0x30 = 0x20, which is non-zero.
		if ((dirtyFlags & 0x30L) != 0L) {
			boundValueCompat = safeUnbox(boundValue);
		}

		if ((dirtyFlags & 0x30L) != 0L) {
			SampleRateTables.setSearchBackground(this.searchEditText, boundValueCompat);
			BindingAdapters.setIconColor(this.clearButton, boundValueCompat);
			BindingAdapters.setIconColor(this.backButton, boundValueCompat);
			BindingAdapters.setIconColor(this.searchButton, boundValueCompat);
			SampleRateTables.setDarkClearBackground(boundValueCompat, this.toolbarContainer);

			MusicListBinding2 deviceBinding = this.deviceMusicLayout;

			// Each nested binding gets the raw Integer, then its own dirty bit, a change notice
			// and a full invalidate, so it rebinds when it is run below.
			deviceBinding.selectedMode = boundValue;

			synchronized (deviceBinding) {
				deviceBinding.dirtyFlags |= 0x2L;
			}

			deviceBinding.notifyChange();
			deviceBinding.invalidateAll();

			BindingAdapters.setPrimaryBackground(boundValueCompat, this.rootLayout);

			ViewPagerTabBinding onlineBinding = this.onlineMusicLayout;

			onlineBinding.selectedPosition = boundValue;

			synchronized (onlineBinding) {
				onlineBinding.dirtyFlags |= 0x1L;
			}

			onlineBinding.notifyChange();
			onlineBinding.invalidateAll();

			BindingAdapters.setSecondaryBackground(boundValueCompat, this.contentLayout);
			BindingAdapters.setSecondaryBackground(boundValueCompat, this.searchBarLayout);
			BindingAdapters.setPrimaryBackground(boundValueCompat, this.tabLayout);
			BindingAdapters.setPrimaryBackground(boundValueCompat, this.musicListLayout);
			BindingAdapters.setPrimaryBackground(boundValueCompat, this.bottomLayout);
			BindingAdapters.setTextColor(this.adsLabelText, boundValueCompat);
			BindingAdapters.setTextColor(this.durationText, boundValueCompat);
			BindingAdapters.setLayoutBackground(boundValueCompat, this.emptyStateLayout);
			BindingAdapters.setSecondaryBackground(boundValueCompat, this.searchBarContainer);
			BindingAdapters.setTextColor(this.titleText, boundValueCompat);
			BindingAdapters.setTextColor(this.subtitleText, boundValueCompat);
			BindingAdapters.setAccentTextColor(this.statusText, boundValueCompat);
			BindingAdapters.applyThemeHintColor(this.hintText, boundValueCompat);
			BindingAdapters.setTextColor(this.emptyText, boundValueCompat);
		}

		// Listeners are attached only on a full invalidate, because the listener fields are final
		// and never change.
		if ((dirtyFlags & 0x20L) != 0L) {
			this.backButton.setOnClickListener(this.searchClickListener);
			this.searchButton.setOnClickListener(this.searchButtonListener);
		}

		// Nested bindings run last, after they have received the values set above.
		executeBindingsOn(this.onlineMusicLayout);

		executeBindingsOn(this.deviceMusicLayout);

		executeBindingsOn(this.loadingAdsLayout);
	}

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // False is returned for every id, so activity and boundValue cannot be set through this
        // generic path.
        return false;
    }
}
