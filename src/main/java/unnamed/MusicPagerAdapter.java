package unnamed;

import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** One MusicFragment per tag of the online catalogue, each with that tag's tracks. */
public final class MusicPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> categories = new ArrayList<>();
    public final HashMap<String, ArrayList> tracks = new HashMap<>();
    private final HashMap<String, Fragment> fragments = new HashMap<>();
    public DataSetObserver observer;

    public MusicPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** A new list for the tag. */
    public Fragment createFragment(String category) {
        MusicFragment fragment = new MusicFragment();
        Bundle arguments = new Bundle();
        ArrayList items = tracks.get(category);
        arguments.putParcelableArrayList("BUNDLE_LIST_ITEM", items != null ? items : new ArrayList());
        fragment.setArguments(arguments);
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
        observer = dataSetObserver;
    }
}
