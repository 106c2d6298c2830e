/*
 * Feeds a pager one MusicFragment per tag. The categories list sets the page order, the count and
 * the titles. tracks gives each tag's list, which goes into the fragment's "BUNDLE_LIST_ITEM"
 * argument. fragments keeps each fragment once it is made, so later getItem calls for that tag
 * return the same instance. A tag's tracks must be filled in before its fragment is first made,
 * because the list is read only at that moment.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** One MusicFragment per tag of the online catalogue, each with that tag's tracks. */
public final class MusicPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getItem, getCount and getPageTitle all index this list, so a position outside it throws.
     */
    public final ArrayList<String> categories = new ArrayList<>();
    public final HashMap<String, ArrayList> tracks = new HashMap<>();
    /**
     * Keyed by tag, so a tag listed twice in categories gives both positions the same fragment
     * instance.
     */
    private final HashMap<String, Fragment> fragments = new HashMap<>();
    public DataSetObserver observer;
    private final Context context;

    public MusicPagerAdapter(Context context, FragmentManager manager) {
        // Only the visible page's fragment reaches RESUMED; the others are held at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /** The tag's tab label, plain. */
    public View createTabView(String tag) {
        TextView label = new TextView(context);
        label.setText(tag);
        label.setGravity(Gravity.CENTER);
        // Unselected tabs show at 60% opacity; createSelectedTabView raises this back to full.
        label.setAlpha(0.6f);
        return label;
    }

    /** The tag's tab label as the chosen one. */
    public View createSelectedTabView(String tag) {
        TextView label = (TextView) createTabView(tag);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setAlpha(1f);
        return label;
    }

    /** A new list for the tag. */
    public Fragment createFragment(String category) {
        MusicFragment fragment = new MusicFragment();
        Bundle arguments = new Bundle();
        ArrayList items = tracks.get(category);
        // A tag with no entry in tracks gets an empty list instead of null, so the fragment always
        // finds its argument.
        arguments.putParcelableArrayList("BUNDLE_LIST_ITEM", items != null ? items : new ArrayList());
        fragment.setArguments(arguments);
        // The fragment is cached here so obtainFragment reuses it.
        fragments.put(category, fragment);
        return fragment;
    }

    /** The tag's list, made on first use. */
    public Fragment obtainFragment(String category) {
        Fragment fragment = fragments.get(category);
        return fragment != null ? fragment : createFragment(category);
    }

    @Override
    public Fragment getItem(int position) {
        return obtainFragment(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
        // Only the latest observer is kept; earlier ones stay registered with the superclass.
        observer = dataSetObserver;
    }
}
