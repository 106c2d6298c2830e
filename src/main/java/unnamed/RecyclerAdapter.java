/*
 * RecyclerView adapter over a list of three item kinds: template items, ad slots and a header
 * item. loadItems wraps fetched entries as TemplateItem and hands them to submitItems, which diffs
 * them against the current list, replaces that list in place and dispatches the changes.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the mapping: type 0 is
 * AiStudioItemViewHolder, 1 is AdViewHolder and 2 is HeaderViewHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.ArrayList;

public final class RecyclerAdapter extends BaseAdapter {
    public Function0 clickListener;
    public Function2 primaryCallback;
    public Function2 secondaryCallback;


    public final void loadItems() {
        // The source here is EmptyList, so loadItems submits an empty list, and that removes every
        // current item.
        Iterable fetchedList = EmptyList.INSTANCE;
        ArrayList wrapped = new ArrayList<>(ListUtils4.sizeOf(fetchedList));
        for (AIStudioItem item : (Iterable<AIStudioItem>) fetchedList) {
            wrapped.add(new TemplateItem(item));
        }
        submitItems(wrapped);
    }

    public final void submitItems(ArrayList itemList) {
        ArrayList oldList = (ArrayList) this.items;
        DiffCallback callback = new DiffCallback(ListUtils2.toList(oldList), itemList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        // The live list is refilled before dispatchUpdatesTo, so getItemCount and binding already
        // see the new items when the change notifications arrive.
        oldList.clear();
        oldList.addAll(itemList);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return ((ArrayList) items).size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = (ListItem) ((ArrayList) this.items).get(position);
        // An unexpected item type is reported and then treated as type 0.
        if (item instanceof TemplateItem) return 0;
        else if (item instanceof AdSlot) return 1;
        else if (item instanceof HeaderListItem) return 2;
        else Logger5.reportUnexpected();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new AiStudioItemViewHolder(new AiStudioItemBinding(inflater.inflate(R.layout.item_ai_studio, parent, false)));
        } else if (viewType == 1) {
            // The ad holder wraps a FrameLayout built in code rather than an inflated layout.
            return new AdViewHolder(new ItemBinding(new FrameLayout(parent.getContext())));
        }
        // Every view type other than 0 and 1 gets the footer layout holder.
        return new HeaderViewHolder(new ItemBinding(inflater.inflate(R.layout.item_ai_studio_footer, parent, false)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below depend on getItemViewType having produced the holder type that matches
        // each item.
        ViewHolderBase vh = (ViewHolderBase) holder;
        ArrayList itemList = (ArrayList) this.items;
        ListItem item = (ListItem) itemList.get(position);
        if (item instanceof TemplateItem) {
            ((AiStudioItemViewHolder) vh).bindItem(((TemplateItem) item).item);
        } else if (item instanceof AdSlot) {
            ((AdViewHolder) vh).bindAd((AdSlot) item);
        } else if (item instanceof HeaderListItem) {
            HeaderViewHolder header = (HeaderViewHolder) vh;
            View root = ((ItemBinding) header.binding).root;
            // The header item's own data is not used here; binding only sets a click listener on
            // the root view.
            ViewAnimHelper.setClickListener(root, new ActionDispatcher(header, (byte) 16));
        } else {
            Logger5.reportUnexpected();
        }
    }


}
