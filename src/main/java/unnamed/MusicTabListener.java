/*
 * Reacts to tab events with behavior picked by a byte id. With id 0 the target is a MusicActivity:
 * selecting a tab moves its view pager to the tab's position, attaches a fragment for the matching
 * category, logs an analytics event and notifies the pager adapter's observers, while unselecting
 * builds a fresh fragment for the tab. Any other id treats the target as a ViewPager and only
 * moves it on selection. Exceptions in the id 0 paths are recorded to Crashlytics instead of being
 * thrown.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.jalnorex.slideshow.features.music.MusicActivity;

public final class MusicTabListener implements TabListener {
    public final byte id;
    /**
     * Each branch casts this to the type its id expects, so pairing an id with the wrong kind of
     * target throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public MusicTabListener(KeyEvent.Callback callback, byte i) {
        this.id = i;
        this.target = callback;
    }

    private final void onTabPrepared(TabItem tabItem) {
    }

    @Override
    public final void onTabReselected(TabItem tabItem) {
        switch (this.id) {
            case 0:
                // getClass() acts only as a null check: a null tabItem throws
                // NullPointerException.
                tabItem.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabItem tabItem) {
        switch (this.id) {
            case 0:
                tabItem.getClass();
                // Any exception in this block, including a position outside categories, is
                // wrapped in RuntimeException("TabSelectedError"), with the original as its cause.
                try {
                    ((MusicActivityBinding2) ((MusicActivity) this.target).getBinding()).onlineMusicLayout.viewPager.setCurrentItem(tabItem.position);
                    // Selection uses obtainFragment, whereas onTabUnselected calls createFragment
                    // for the same category.
                    tabItem.fragment = ((MusicActivity) this.target).getTabAdapter().obtainFragment((String) ((MusicActivity) this.target).categories.get(tabItem.position));
                    tabItem.load();
                    String str = (String) ((MusicActivity) this.target).categories.get(tabItem.position);
                    ((MusicActivity) this.target).refreshCategories();
                    // categories is read again after refreshCategories, so the logged name comes
                    // from the refreshed list at the same position.
                    String str2 = (String) ((MusicActivity) this.target).categories.get(tabItem.position);
                    Bundle bundle = new Bundle();
                    bundle.putString("OnlMusic_categories", str2);
                    Analytics.logEventWithParams(new AnalyticsEvent2(bundle, "AddMusic_Online_Tag_Clicked"));
                    MusicPagerAdapter adapter = ((MusicActivity) this.target).getTabAdapter();
                    // The single registered observer is notified under the adapter's lock, then
                    // the observable is notified outside it, so the pager learns its data changed.
                    synchronized (adapter) {
                        DataSetObserver dataSetObserver = adapter.observer;
                        if (dataSetObserver != null) {
                            dataSetObserver.onChanged();
                        }
                    }
                    adapter.observable.notifyChanged();
                    return;
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new RuntimeException("TabSelectedError", e));
                    return;
                }
            default:
                ((ViewPager) this.target).setCurrentItem(tabItem.position);
                return;
        }
    }

    private final void onTabRemoved(TabItem tabItem) {
    }

    @Override
    public final void onTabUnselected(TabItem tabItem) {
        switch (this.id) {
            case 0:
                MusicActivity musicActivity = (MusicActivity) this.target;
                tabItem.getClass();
                try {
                    // Failures are reported as RuntimeException("TabUnselectedError"), with the
                    // original as its cause.
                    tabItem.fragment = musicActivity.getTabAdapter().createFragment((String) musicActivity.categories.get(tabItem.position));
                    tabItem.load();
                    return;
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new RuntimeException("TabUnselectedError", e));
                    return;
                }
            default:
                return;
        }
    }
}
