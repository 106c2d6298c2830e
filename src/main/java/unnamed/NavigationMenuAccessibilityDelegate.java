/*
 * Accessibility delegate for a navigation menu list. It reports the list as a one-column,
 * non-hierarchical collection whose row count includes only adapter items of view type 0 or 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends RecyclerAccessibilityDelegate {
   public final NavMenuPresenter outer;

   public NavigationMenuAccessibilityDelegate(NavMenuPresenter outer, NavigationMenuView view) {
      super(view);
      this.outer = outer;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper nodeInfo) {
      // The superclass fills the base node info first; only the collection info is replaced after
      // it.
      super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      NavMenuPresenter presenter = (NavMenuPresenter)this.outer.adapter.presenter;
      int count = 0;

      // Only item view types 0 and 1 count as collection rows
      for (int position = 0; position < presenter.adapter.items.size(); position++) {
         int viewType = presenter.adapter.getItemViewType(position);
         if (viewType == 0 || viewType == 1) {
            count++;
         }
      }

      // For item types 0, 1, 2 and 1 the count is 3, giving 3 rows by 1 column.
      AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
      AccessibilityNodeInfo info = nodeInfo.info;
      info.setCollectionInfo(collectionInfo);
   }
}
