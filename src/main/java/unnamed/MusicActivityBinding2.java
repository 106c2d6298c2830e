/*
 * Looks up the music screen's views once, by id, from the inflated root and keeps them in final
 * fields. Three nested holders, built from the same root, group the online catalogue, the device
 * pane and the ad-loading cover. There are no binding variables, so the data-binding hooks do
 * nothing and never report pending work, and the activity sets each view's state itself.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Binding of activity_music: the source tabs, the online and device panes and the ad space. */
public final class MusicActivityBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * findViewById gives null for an id the inflated layout lacks, so any of these fields can be
     * null.
     */
    public final RecyclerView tabList;
    public final ConstraintLayout contentLayout;
    public final View searchBarContainer;
    public final LinearLayoutCompat adsFrameLayout;
    public final View internetLayout;
    /** The catalogue's loading status and hint, hidden once the catalogue is in. */
    public final LinearLayoutCompat statusLayout;
    public final LinearLayoutCompat hintLayout;
    public final AppCompatTextView titleText;
    public final View bottomLayout;
    public final Online onlineMusicLayout;
    public final Device deviceMusicLayout;
    public final Loading layoutAdLoading;

    /** The online catalogue: a tab per tag over a pager. */
    public static final class Online {
        public final View container;
        public final TabLayout tabLayout;
        public final ViewPager viewPager;

        /**
         * The search starts from the whole screen root, not from container, so these ids have to
         * be unique across the layout.
         */
        Online(View root) {
            container = root.findViewById(R.id.online_music_layout);
            tabLayout = root.findViewById(R.id.tab_layout);
            viewPager = root.findViewById(R.id.view_pager);
        }
    }

    /** The device songs pane. */
    public static final class Device {
        public final View container;
        public final LinearLayoutCompat linearAddToPlaylist;

        Device(View root) {
            container = root.findViewById(R.id.device_music_layout);
            linearAddToPlaylist = root.findViewById(R.id.linear_add_to_playlist);
        }
    }

    /** The cover shown while an ad loads. */
    public static final class Loading {
        public final View viewBackground;
        public final View progressLoading;
        public final View textLoading;

        /**
         * This also searches the full root, so the cover's ids must not clash with ids elsewhere
         * on the screen.
         */
        Loading(View root) {
            viewBackground = root.findViewById(R.id.view_background);
            progressLoading = root.findViewById(R.id.progress_loading);
            textLoading = root.findViewById(R.id.text_loading);
        }
    }

    public MusicActivityBinding2(View root) {
        // There is no binding component and zero local observable fields, so onFieldChange never
        // has anything to react to.
        super((Object) null, root, 0);
        tabList = root.findViewById(R.id.tab_list);
        contentLayout = root.findViewById(R.id.content_layout);
        searchBarContainer = root.findViewById(R.id.search_bar_container);
        adsFrameLayout = root.findViewById(R.id.ads_frame_layout);
        internetLayout = root.findViewById(R.id.internet_layout);
        statusLayout = root.findViewById(R.id.status_layout);
        hintLayout = root.findViewById(R.id.hint_layout);
        titleText = root.findViewById(R.id.title_text);
        bottomLayout = root.findViewById(R.id.bottom_layout);
        // Each holder does its own lookups from the same root, after the flat fields are set.
        onlineMusicLayout = new Online(root);
        deviceMusicLayout = new Device(root);
        layoutAdLoading = new Loading(root);
    }

    /**
     * With no variables to apply, executeBindings has no work.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued, so a call to executePendingBindings finds no work here.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as not handled, since this binding keeps no variables.
        return false;
    }
}
