/*
 * Static helpers that drive the tab state of an AiStudioFragment, reading and writing its
 * tabIndex, items, categories, recyclerAdapter and binding views. switchTab saves the current
 * tab's scroll state, stores the new tab index and rebuilds the list through refreshState. It then
 * chooses between the loading animation and the templates list. tryLoadEntries later fills tab 0
 * and swaps the loading animation for the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.List;
import kotlin.collections.EmptyList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class MusicListStateHelper {

    public static final void tintOverlay(int i, View view) {
        // Only a nonzero mode swaps in the colorDarkOpa99 background; mode 0 leaves the view
        // untouched.
        if (i != 0) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.color.colorDarkOpa99));
        }
    }

    public static final void refreshState(AiStudioFragment aiStudioFragment) {
        int tabIndex = aiStudioFragment.tabIndex;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Tab 2 always starts with an empty list; if no adapter exists yet, nothing else happens.
        if (tabIndex == 2) {
            aiStudioFragment.items = emptyList;
            RecyclerAdapter recyclerAdapter = aiStudioFragment.recyclerAdapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.loadItems();
                return;
            }
        } else {
            Map cache = MusicCatalog.cache;
            Context context = aiStudioFragment.requireContext();
            // Categories are reloaded from MusicCatalog on every refresh of any tab other than 2.
            aiStudioFragment.categories = MusicCatalog.loadCategories(context);
            if (aiStudioFragment.tabIndex == 0 && aiStudioFragment.getViewModel().isTrendingV2Enabled()
                    && ConnectivityUtils.isConnected(aiStudioFragment.getPermissionHelper().context)) {
                // Online content is loaded later; clear the list and show the loading animation meanwhile
                aiStudioFragment.items = emptyList;
                RecyclerAdapter recyclerAdapter = aiStudioFragment.recyclerAdapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.loadItems();
                }
                View loadingAnimation = aiStudioFragment.binding.loadingLayout;
                ViewAnimHelper.setVisible(loadingAnimation);
                return;
            }
            // When the device is offline, the tab is not 0, or trending v2 is off, the categories
            // are shown at once through AdListHelper.buildListItems.
            List categories = aiStudioFragment.categories;
            aiStudioFragment.items = categories;
            RecyclerAdapter recyclerAdapter = aiStudioFragment.recyclerAdapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.submitItems(AdListHelper.buildListItems(aiStudioFragment, aiStudioFragment.categories));
            }
        }
    }

    public static final void switchTab(AiStudioFragment aiStudioFragment, int i) {
        Map viewStates = aiStudioFragment.viewStates;
        Integer currentTab = aiStudioFragment.tabIndex;
        AiStudioBinding binding = aiStudioFragment.binding;
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        // The outgoing tab's layout manager state is stored under its old index, or null when the
        // list has no layout manager.
        viewStates.put(currentTab, layoutManager != null ? layoutManager.onSaveInstanceState() : null);
        aiStudioFragment.tabIndex = i;
        refreshState(aiStudioFragment);
        // Tab 2 while online shows only the loading animation; every other case makes the
        // templates list visible.
        if (i == 2 && ConnectivityUtils.isConnected(aiStudioFragment.getPermissionHelper().context)) {
            showLoading(aiStudioFragment);
        } else {
            RecyclerView recyclerView = aiStudioFragment.binding.rvTemplates;
            ViewAnimHelper.setVisible(recyclerView);
        }
        // The view model learns of the new tab last, after the list state is set.
        aiStudioFragment.getViewModel().setCategory(i);
    }

    public static final void showLoading(AiStudioFragment aiStudioFragment) {
        AiStudioBinding binding = aiStudioFragment.binding;
        RecyclerView recyclerView = binding.rvTemplates;
        ViewAnimHelper.hide(recyclerView);
        View errorLayout = binding.offlineLayout;
        ViewAnimHelper.hide(errorLayout);
        View emptyLayout = binding.retryLayout;
        ViewAnimHelper.hide(emptyLayout);
        View loadingAnimation = binding.loadingLayout;
        ViewAnimHelper.setVisible(loadingAnimation);
    }

    /**
     * Does nothing unless tab 0 is active with trending v2 enabled. Categories are loaded only
     * when still empty, so a list already filled by refreshState is reused.
     */
    public static final void tryLoadEntries(AiStudioFragment aiStudioFragment) {
        if (aiStudioFragment.tabIndex == 0 && aiStudioFragment.getViewModel().isTrendingV2Enabled()) {
            if (aiStudioFragment.categories.isEmpty()) {
                Map cache = MusicCatalog.cache;
                Context context = aiStudioFragment.requireContext();
                aiStudioFragment.categories = MusicCatalog.loadCategories(context);
            }
            List categories = aiStudioFragment.categories;
            aiStudioFragment.items = categories;
            RecyclerAdapter recyclerAdapter = aiStudioFragment.recyclerAdapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.submitItems(AdListHelper.buildListItems(aiStudioFragment, aiStudioFragment.categories));
            }
            View loadingAnimation = aiStudioFragment.binding.loadingLayout;
            ViewAnimHelper.hide(loadingAnimation);
            RecyclerView recyclerView = aiStudioFragment.binding.rvTemplates;
            ViewAnimHelper.setVisible(recyclerView);
        }
    }

    public static Object firstOrDefault(SetPair setPair, String defaultValue) {
        Set first = setPair.first;
        Set second = setPair.second;
        SetPairIterator iterator = new SetPairIterator(setPair, first, second);
        // Returns whatever the pair iterator yields first, or defaultValue when it yields nothing.
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    public static void removeMatching(List list, Function1 predicate, int i, int i2) {
        int size = list.size();
        // Walks backward from the end down to index i2 + 1, removing items that match predicate;
        // walking backward keeps the indexes of unvisited items stable. It then removes every item
        // from i2 - 1 down to i, while index i2 itself is kept and never tested. Example: size 6,
        // i 1 and i2 3 test indexes 5 and 4, then remove 2 and 1.
        while (--size > i2) {
            if ((Boolean) predicate.invoke(list.get(size))) {
                list.remove(size);
            }
        }
        while (--i2 >= i) {
            list.remove(i2);
        }
    }
}
