/*
 * Receives an ItemModel together with the View that was clicked.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {
    void onItemClicked(ItemModel item, View view);
}
