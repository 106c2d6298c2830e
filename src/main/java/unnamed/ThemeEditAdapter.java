/*
 * Lists theme items whose selection state lives on the items themselves. It keeps selectedPosition
 * in step with that state and refreshes rows through RecyclerView notify calls. Changing an item's
 * flag without a notify leaves the shown row stale, so each change here is followed by one.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeEditAdapter extends ThemeListAdapter {
    public int selectedPosition;

    /**
     * Only the first DetailsState marked active is changed and its row refreshed; if there is
     * none, nothing happens.
     */
    public final void setActiveEnabled(boolean enabled) {
        ArrayList arrayList = (ArrayList) this.items;
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            FilterItem filterItem = (FilterItem) it.next();
            if (filterItem instanceof DetailsState && ((DetailsState) filterItem).active) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        Object obj = arrayList.get(index);
        ((DetailsState) obj).enabled = enabled;
        notifyItemChanged(index);
    }

    /** While more themes load, the list shows it on every row. */
    public boolean loadingMore;

    /**
     * Only sets loadingMore and redraws every row; the selection is left as it was.
     */
    public final void updateSelectedState(boolean loading) {
        loadingMore = loading;
        notifyDataSetChanged();
    }

    public final void select(FilterItem filterItem, int position) {
        ArrayList arrayList = (ArrayList) this.items;
        // An out-of-range position changes no selection and only forces a full redraw.
        if (position < 0 || position >= arrayList.size()) {
            notifyDataSetChanged();
            return;
        }
        boolean changed = false;
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            // The counter can go negative only after wrapping past Integer.MAX_VALUE, which the
            // list helper reports.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            FilterItem item = (FilterItem) obj;
            boolean selected = index == position;
            // Only items whose state differs are flipped and refreshed, so moving the selection
            // from 0 to 2 notifies rows 0 and 2.
            if (item.isSelected() != selected) {
                item.setSelected(selected);
                notifyItemChanged(index);
                changed = true;
            }
            index = nextIndex;
        }
        ((FilterItem) arrayList.get(position)).setSelected(true);
        // filterItem is marked as well, which matters when the caller's object is not the one
        // stored at position.
        filterItem.setSelected(true);
        this.selectedPosition = position;
        if (changed) {
            return;
        }
        // If every item already had the right state, the row at position is still refreshed once.
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return ((ArrayList) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeEditViewHolder viewHolder = (ThemeEditViewHolder) holder;
        ArrayList arrayList = (ArrayList) this.items;
        viewHolder.bind((FilterItem) arrayList.get(position));
        // Binding a selected row also overwrites selectedPosition, so it follows the last selected
        // row bound.
        if (((FilterItem) arrayList.get(position)).isSelected()) {
            this.selectedPosition = position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        EditorPanelBinding binding = (EditorPanelBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_theme_edit, parent, false, null);
        return new ThemeEditViewHolder(binding);
    }
}
