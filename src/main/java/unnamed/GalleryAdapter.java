/*
 * Lays out the my-gallery grid as one flat list of positions: an optional widget row at position
 * 0, then filteredItems in order, where a DayHeader becomes a full-width text row and every other
 * entry is bound as a one-column MediaItem cell. The row count, the row type, the span and the
 * binding all read the same offset(), so when widgetShown is true every list index is shifted by
 * one. Callers replace items and filteredItems and then notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The my-gallery grid: the widget row first (when widgets are supported), then the user's media
 * from filteredItems, a day header (DayHeader) across the whole row before each day's cells
 * (MediaItem).
 */
public final class GalleryAdapter extends RecyclerView.Adapter {
    static final int TYPE_WIDGETS = 0;
    static final int TYPE_HEADER = 1;
    static final int TYPE_MEDIA = 2;

    public final FragmentActivity activity;
    public final int spanCount;
    public final GalleryFragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final boolean isVideoMode;
    public final boolean hasPermission;
    public final Function1 onWidgetAdd;
    public final Function1 onWidgetClick;
    public final Function1 onItemClick;
    public List items = EmptyList.INSTANCE;
    public List filteredItems = EmptyList.INSTANCE;
    public List portraitPaths = EmptyList.INSTANCE;
    public List memoryPaths = EmptyList.INSTANCE;
    public boolean widgetShown;
    public WidgetViewHolder widgetHolder;
    public boolean isObserving;
    public GalleryChangeCallback changeCallback;
    public boolean loading;
    public boolean autoplay;
    public boolean active;
    /**
     * When given to a GridLayoutManager, this makes headers and the widget row fill the whole row.
     * For example, with spanCount 3, the widget row shown and filteredItems [header, m1],
     * positions 0 and 1 take 3 columns and position 2 takes 1.
     */
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItemViewType(position) == TYPE_MEDIA ? 1 : spanCount;
        }
    };

    public GalleryAdapter(FragmentActivity activity, int spanCount, GalleryFragment fragment, LifecycleOwner lifecycleOwner, boolean isVideoMode, boolean hasPermission, Function1 onWidgetAdd, Function1 onWidgetClick, Function1 onItemClick) {
        this.activity = activity;
        this.spanCount = spanCount;
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.isVideoMode = isVideoMode;
        this.hasPermission = hasPermission;
        this.onWidgetAdd = onWidgetAdd;
        this.onWidgetClick = onWidgetClick;
        this.onItemClick = onItemClick;
        // This sets offset(): when true, position 0 is the widget row and every list index moves
        // down by one.
        this.widgetShown = SubscribeWrapper.isWidgetSupported(activity);
    }

    public final void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Redraws the grid; showWidgets and keepItems are the caller's view of what changed. */
    public final void refresh(boolean showWidgets, boolean keepItems) {
        notifyDataSetChanged();
    }

    /**
     * The number of rows before filteredItems: 1 for the widget row, otherwise 0.
     */
    private int offset() {
        return widgetShown ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return offset() + filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < offset()) {
            return TYPE_WIDGETS;
        }
        // Any entry that is not a DayHeader is treated as media, and onBindViewHolder casts it to
        // MediaItem.
        return filteredItems.get(position - offset()) instanceof DayHeader ? TYPE_HEADER : TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WIDGETS) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The holder is kept in widgetHolder, and a widget holder created later replaces the
            // earlier reference.
            widgetHolder = new WidgetViewHolder(this, row);
            return widgetHolder;
        }
        if (viewType == TYPE_HEADER) {
            View view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }
        GalleryCellBinding cell = GalleryCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // This makes the cells square. With a parent 1080 px wide and spanCount 3, each cell is
        // 360 px tall. Before the parent is laid out (width 0), the height falls back to
        // wrap_content.
        cell.rootView.getLayoutParams().height = parent.getWidth() > 0 ? parent.getWidth() / spanCount : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WidgetViewHolder) {
            ((WidgetViewHolder) holder).bind();
            return;
        }
        // Subtracting offset() turns the adapter position back into a list index. For example,
        // position 3 with the widget row shown reads filteredItems[2].
        Object item = filteredItems.get(position - offset());
        if (item instanceof DayHeader) {
            ((TextView) holder.itemView).setText(((DayHeader) item).label);
            return;
        }
        MediaItem media = (MediaItem) item;
        Holder cell = (Holder) holder;
        // The holder keeps the bound path, and rebinding a recycled cell overwrites it.
        cell.path = media.path;
        Glide.with(holder.itemView).load(media.path).into(cell.binding.imgThumb);
        // The lambda captures this bind's media item, so a click reports the item the cell showed
        // at its latest bind.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(media));
        // The cell's options: add as a widget (a photo), share, delete.
        ViewAnimHelper.setClickListener(cell.binding.imgMenu, new GalleryItemClickHandler(cell, this, (byte) 1));
    }
}
