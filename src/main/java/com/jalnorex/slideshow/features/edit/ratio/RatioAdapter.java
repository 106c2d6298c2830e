/*
 * Shows a list of RatioItem entries in a RecyclerView and tracks one selected index. Each entry
 * gets one of five row layouts, chosen from its type. onCreateViewHolder and onBindViewHolder both
 * go through getItemViewType, so the cast in binding matches the holder class created for that
 * type. bindItem loads the light or dark picture and paints the selected frame. A click reaches a
 * holder's onClick through the binding and listener classes. selectRatio then moves the selection,
 * refreshes the two rows, logs an analytics event and hands the chosen item to
 * EditActivity.onRatioSelected.
 */
package com.jalnorex.slideshow.features.edit.ratio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBase;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.EditBinding;
import unnamed.EventFactory;
import unnamed.RatioItem;
import unnamed.RatioListener;
import unnamed.ThemeHelper;

public final class RatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored by reference, not copied, so changes made to the caller's list show here.
     * getItemCount reads its size on each call.
     */
    public final List<RatioItem> ratios;
    public final Context context;
    public final RatioListener listener;
    public final ThemeHelper themeHelper;
    /**
     * Index of the row that gets the selected frame and selected state. It starts from the
     * constructor argument and is replaced in selectRatio.
     */
    public int selectedPosition;

    public RatioAdapter(
            EditActivity context,
            ArrayList<RatioItem> items,
            EditActivity listener,
            int selectedPosition,
            ThemeHelper themeHelper
    ) {
        this.ratios = items;
        this.context = context;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.themeHelper = themeHelper;
    }

    /**
     * Maps RatioItem.type to the view type that onCreateViewHolder switches on: 0 to 0, 4 to 1, 2
     * to 2, 3 to 3 and 1 to 4. Any other type falls back to 0, which gets the one-one layout just
     * like type 0.
     */
    @Override
    public final int getItemViewType(int position) {
        if (ratios.get(position).type == 0) {
            return 0;
        } else if (ratios.get(position).type == 4) {
            return 1;
        } else if (ratios.get(position).type == 2) {
            return 2;
        } else if (ratios.get(position).type == 3) {
            return 3;
        } else if (ratios.get(position).type == 1) {
            return 4;
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Each layout is inflated with attachToRoot false, because RecyclerView adds the row view
        // itself. The default branch covers view type 0 and any value outside 1 to 4.
        switch (viewType) {
            case 1:
                return new SixteenNightViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ratio_sixteen_night, parent, false));
            case 2:
                return new FourThreeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ratio_four_three, parent, false));
            case 3:
                return new NightSixteenViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ratio_night_sixteen, parent, false));
            case 4:
                return new ThreeFourViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ratio_three_four, parent, false));
            default:
                return new OneOneViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ratio_one_one, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The five branches differ only in holder class. The position stored on the holder is what
        // its onClick later passes to selectRatio, so a recycled holder acts as the row it was
        // last bound to.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            SixteenNightViewHolder holder1 = (SixteenNightViewHolder) holder;
            holder1.position = position;
            bindItem(this, holder1.clRatio, holder1.imgRatio, position);
            // Marks the row view selected only for the selected index, alongside the frame
            // background that bindItem sets.
            holder1.itemView.setSelected(position == selectedPosition);
        } else if (itemViewType == 2) {
            FourThreeViewHolder holder2 = (FourThreeViewHolder) holder;
            holder2.position = position;
            bindItem(this, holder2.clRatio, holder2.imgRatio, position);
            holder2.itemView.setSelected(position == selectedPosition);
        } else if (itemViewType == 3) {
            NightSixteenViewHolder holder3 = (NightSixteenViewHolder) holder;
            holder3.position = position;
            bindItem(this, holder3.clRatio, holder3.imgRatio, position);
            holder3.itemView.setSelected(position == selectedPosition);
        } else if (itemViewType == 4) {
            ThreeFourViewHolder holder4 = (ThreeFourViewHolder) holder;
            holder4.position = position;
            bindItem(this, holder4.clRatio, holder4.imgRatio, position);
            holder4.itemView.setSelected(position == selectedPosition);
        } else {
            OneOneViewHolder holder5 = (OneOneViewHolder) holder;
            holder5.position = position;
            bindItem(this, holder5.clRatio, holder5.imgRatio, position);
            holder5.itemView.setSelected(position == selectedPosition);
        }
    }

    /**
     * Static, so it reads state only from the adapter passed in. Dark mode uses darkRes and the
     * dark selected frame, and light mode uses lightRes and the light frame. Unselected rows get
     * bg_transparent_select in both modes. Glide loads the resource id into img, replacing
     * whatever a recycled view showed.
     */
    public static void bindItem(RatioAdapter adapter, ConstraintLayout layout, AppCompatImageView img, int position) {
        RatioItem ratioItem = adapter.ratios.get(position);
        int lightRes = ratioItem.lightRes;
        int darkRes = ratioItem.darkRes;
        Context context = adapter.context;

        if (adapter.themeHelper.isDarkMode()) {
            Glide.with(context).load(darkRes).into(img);
            if (position == adapter.selectedPosition) {
                layout.setBackgroundResource(R.drawable.shape_selected_frame_dark);
            } else {
                layout.setBackgroundResource(R.drawable.bg_transparent_select);
            }
        } else {
            Glide.with(context).load(lightRes).into(img);
            if (position == adapter.selectedPosition) {
                layout.setBackgroundResource(R.drawable.shape_selected_frame);
            } else {
                layout.setBackgroundResource(R.drawable.bg_transparent_select);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return ratios.size();
    }

    /**
     * The five holder classes are built the same way. The matching _ViewBinding class fills
     * clRatio and imgRatio and wires onClick. position holds 0 until onBindViewHolder sets it.
     */
    public class OneOneViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ConstraintLayout clRatio;
        @BindView
        AppCompatImageView imgRatio;
        public int position;

        public OneOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onClick() {
            // A stored or live position of -1 ignores the click. Otherwise the bound position and c() go
            // to selectRatio.
            if (position != -1 && c() != -1) {
                selectRatio(RatioAdapter.this, position, c());
            }
        }
    }

    public class SixteenNightViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ConstraintLayout clRatio;
        @BindView
        AppCompatImageView imgRatio;
        public int position;

        public SixteenNightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onClick() {
            if (position != -1 && c() != -1) {
                selectRatio(RatioAdapter.this, position, c());
            }
        }
    }

    public class FourThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ConstraintLayout clRatio;
        @BindView
        AppCompatImageView imgRatio;
        public int position;

        public FourThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onClick() {
            if (position != -1 && c() != -1) {
                selectRatio(RatioAdapter.this, position, c());
            }
        }
    }

    public class NightSixteenViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ConstraintLayout clRatio;
        @BindView
        AppCompatImageView imgRatio;
        public int position;

        public NightSixteenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onClick() {
            if (position != -1 && c() != -1) {
                selectRatio(RatioAdapter.this, position, c());
            }
        }
    }

    public class ThreeFourViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ConstraintLayout clRatio;
        @BindView
        AppCompatImageView imgRatio;
        public int position;

        public ThreeFourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick
        public void onClick() {
            if (position != -1 && c() != -1) {
                selectRatio(RatioAdapter.this, position, c());
            }
        }
    }

    /**
     * Does nothing when position already equals the selected index, so a repeat click sends no
     * analytics and no callback. Otherwise it passes a neighbouring index to ratioRecycler.d0,
     * repaints the old and new rows, stores adapterPosition as the selection and reports that
     * item. Example with five items and 2 selected: clicking 4 passes 4 (the last item) and
     * clicking 3 passes 4. With 3 selected, clicking 0 or 1 passes 0.
     */
    public static void selectRatio(RatioAdapter adapter, int position, int adapterPosition) {
        int oldPosition = adapter.selectedPosition;
        if (position != oldPosition) {
            RatioListener listener = adapter.listener;
            // Scroll so that the item next to the newly selected one stays visible
            if (oldPosition < position) {
                EditActivity activity = (EditActivity) listener;
                ArrayList<?> ratioItems = activity.ratioItems;
                // If ratioItems is null, only the d0 call is skipped; the selection still changes
                // below.
                if (ratioItems != null) {
                    if (position == ratioItems.size() - 1) {
                        ((EditBinding) activity.binding).editPanel.ratioRecycler.d0(position);
                    } else {
                        ((EditBinding) activity.binding).editPanel.ratioRecycler.d0(position + 1);
                    }
                }
            } else {
                ActivityBase baseActivity = (EditActivity) listener;
                if (position > 0) {
                    ((EditBinding) baseActivity.binding).editPanel.ratioRecycler.d0(position - 1);
                } else {
                    ((EditBinding) baseActivity.binding).editPanel.ratioRecycler.d0(0);
                }
            }
            // The old row is notified before selectedPosition changes, so when it rebinds,
            // bindItem paints it unselected.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = adapterPosition;
            // The new row is notified by the clicked position while the selection stores
            // adapterPosition, so the two must agree for the frame to land on the clicked row.
            adapter.notifyItemChanged(position);
            Analytics analytics = Analytics.instance;
            List<RatioItem> ratios = adapter.ratios;
            // The label joins the clicked position and the item name; for example, position 2 with
            // the name "Square" gives "2_Square".
            String label = position + "_" + ratios.get(adapterPosition).name;
            Bundle bundle = new Bundle();
            bundle.putString("RatioClick", "" + label);
            AnalyticsEvent event = EventFactory.create("RatioScr_RatioClick_String", bundle, analytics);
            Analytics.logger.log(event);
            // The item is read again at adapterPosition and passed, with the clicked position, to
            // onRatioSelected as the last step, after the selection and the analytics event.
            RatioItem ratioItem = ratios.get(adapterPosition);
            ((EditActivity) listener).onRatioSelected(ratioItem, position);
        }
    }

}
