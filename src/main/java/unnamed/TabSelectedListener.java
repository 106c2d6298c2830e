package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.jalnorex.slideshow.features.music.MusicActivity;

/**
 * Keeps the online-music tabs and pages in step: the chosen tab gets the selected look and shows
 * its page, the tab left gets the plain look back.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MusicActivity activity;
    public final byte mode;

    public TabSelectedListener(MusicActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        tab.setCustomView(null);
        tab.setCustomView(activity.getTabAdapter().createSelectedTabView(activity.tagList.get(position)));
        ((MusicActivityBinding2) activity.getBinding()).onlineMusicLayout.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView(null);
        tab.setCustomView(activity.getTabAdapter().createTabView(activity.tagList.get(tab.getPosition())));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
