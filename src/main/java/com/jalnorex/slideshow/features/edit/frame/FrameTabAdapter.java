/*
 * Adapts the row of frame category tabs: each tab shows its name and icon, with a highlighted look
 * when selected. A click moves the selection and redraws the old and new tab. It then rebuilds the
 * host activity's frame list for the chosen tab's tag, reselects the frame whose id matches the
 * activity's selected frame id, or else the first frame, and logs the tag as an analytics event.
 * The listener passed in must be the EditActivity, since the click casts it.
 */
package com.jalnorex.slideshow.features.edit.frame;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;
import unnamed.BundleHelper;
import unnamed.FrameItem;
import unnamed.FrameTab;

public class FrameTabAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Index of the selected tab, set from the ratio string in the constructor and moved by clicks.
     */
    public int selectedPosition = 0;
    public SelectionListener listener;
    public List<FrameTab> items;

    /**
     * Declares no methods; onClick only casts it to EditActivity.
     */
    public interface SelectionListener {}

    public FrameTabAdapter(Context context, List<FrameTab> items, SelectionListener listener, String ratio) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // ratio has to be a decimal integer string; for example, "2" starts with the third tab
        // selected, and a non-numeric value throws NumberFormatException.
        this.selectedPosition = Integer.parseInt(ratio);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_frame_tab, parent, false);
        return new FrameTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindView(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_frame_tab) public TextView txtFrameTab;
        @BindView(R.id.img_frame_tab) public AppCompatImageView imgFrameTab;
        @BindView(R.id.ll_frame_tab) public LinearLayout llFrameTab;

        /**
         * Adapter position this holder last bound, which onClick uses as the new selection.
         */
        public int position;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(final int pos) {
            itemView.setSelected(selectedPosition == pos);
            position = pos;
            FrameTab item = items.get(pos);
            txtFrameTab.setText(item.name);
            // The selected index forces its own tab's flag on but clears no other flag here; a
            // tab's highlight is removed only when onClick clears it.
            if (pos == selectedPosition) {
                item.selected = true;
            }
            if (item.selected) {
                txtFrameTab.setTextColor(context.getResources().getColor(R.color.white));
                llFrameTab.setBackground(context.getResources().getDrawable(R.drawable.bg_frame_tab_select));
                loadImage(imgFrameTab, item.selectedIcon);
            } else {
                loadImage(imgFrameTab, item.icon);
                txtFrameTab.setTextColor(Color.parseColor("#616161"));
                llFrameTab.setBackground(context.getResources().getDrawable(R.drawable.bg_frame_tab));
            }
        }
        public final void loadImage(AppCompatImageView img, int res) {
            // Icons load from resource ids with both disk and memory caching turned off, so each
            // bind decodes the image again.
            Glide.with(context)
                    .load(res)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true))
                    .into(img);
        }

        @OnClick(R.id.cv_frame_tab)
        void onClick() {
            // The old tab is cleared before the new one is set, so clicking the tab that is
            // already selected leaves it selected.
            items.get(selectedPosition).selected = false;
            notifyItemChanged(selectedPosition);
            items.get(position).selected = true;
            notifyItemChanged(position);
            selectedPosition = position;
            String tag = items.get(selectedPosition).tag;
            // Reloads the frame list of the activity for the chosen tab
            EditActivity activity = (EditActivity) listener;
            activity.currentFrames.clear();
            List<FrameItem> frames = activity.frameManager.getFramesByTag(activity.allFrames, tag);
            activity.currentFrames = frames;
            FrameAdapter frameAdapter = activity.frameAdapter;
            String selectedId = activity.selectedFrameId;
            // Selection is reset to -1 and rebuilt. With a saved frame id, the matching frame is
            // marked and all others are cleared, and the selection stays -1 if none match. With no
            // id, the first frame is chosen, so the tag must have at least one frame.
            frameAdapter.selectedPosition = -1;
            frameAdapter.frames.clear();
            frameAdapter.frames = frames;
            if (selectedId != null && !selectedId.equals("")) {
                int size = frameAdapter.frames.size();
                for (int i = 0; i < size; i++) {
                    FrameItem frame = frameAdapter.frames.get(i);
                    if (frame.id.equals(selectedId)) {
                        frameAdapter.selectedPosition = i;
                        frame.selected = true;
                    } else {
                        frame.selected = false;
                    }
                }
            } else {
                frameAdapter.selectedPosition = 0;
                for (FrameItem frame : frames) {
                    frame.selected = false;
                }
                frames.get(0).selected = true;
            }
            frameAdapter.notifyDataSetChanged();
            // The event carries the tab's tag under the key Number.
            Bundle bundle = BundleHelper.create("Number", items.get(position).tag);
            AnalyticsManager.tracker.logEvent(new AnalyticsEvent("FrameScr_Tags_Number", bundle));
        }
    }

}
