package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Notifies a listener when a ViewPager's adapter is replaced, passing the old and new adapters.
 */
public interface PageChangeCallback {
    void onPagerAdapterChanged(ViewPager viewPager, PageAdapter oldAdapter, PageAdapter newAdapter);
}
