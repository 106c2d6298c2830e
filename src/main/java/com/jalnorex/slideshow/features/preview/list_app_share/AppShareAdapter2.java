/*
 * Supplies a RecyclerView with one row per share item, showing the item's icon as the row
 * background. When proLocked is set, every row except the first shows a pro badge. Rows are
 * inflated from item_app_share2, and their views are held in AppShareHolder. Each bind sets the
 * badge, sets the icon and attaches a click listener built around the holder.
 */
package com.jalnorex.slideshow.features.preview.list_app_share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppShareItem;
import unnamed.ClickUtils;

public final class AppShareAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final AppShareAdapter.ItemClickListener listener;
    /**
     * Holds the same list object the caller passed, so the row count and order follow it directly.
     */
    public final List<AppShareItem> appList;
    public final boolean proLocked;

    public AppShareAdapter2(
            Context context,
            ArrayList<AppShareItem> appList,
            AppShareAdapter.ItemClickListener listener,
            boolean proLocked) {
        this.context = context;
        this.appList = appList;
        this.listener = listener;
        this.proLocked = proLocked;
    }

    @Override
    public final int getItemCount() {
        return appList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppShareHolder holder = (AppShareHolder) viewHolder;
        // Each branch sets the badge's visibility because holders are recycled, and a badge shown
        // for an earlier position would otherwise stay. With proLocked, position 0 hides it and
        // position 3 shows it.
        if (proLocked) {
            if (position == 0) {
                holder.icPro.setVisibility(View.GONE);
            } else {
                holder.icPro.setVisibility(View.VISIBLE);
            }
        } else {
            holder.icPro.setVisibility(View.GONE);
        }

        // 设置背景
        AppShareItem appInfo = appList.get(position);
        holder.imgAppIcon.setBackgroundResource(appInfo.iconRes);

        // A new listener is made on each bind and is given the holder, not the position.
        ClickUtils.setOnClick(holder.llItemShare, new AppShareClickListener(holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflate the item layout
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        View contactView =
                inflater.inflate(R.layout.item_app_share2, parent, false);
        return new AppShareHolder(contactView);
    }

    /**
     * The three annotated fields are filled by the companion ViewBinding class, which looks them
     * up by these same ids.
     */
    public class AppShareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_app_icon)
        AppCompatImageView imgAppIcon;
        @BindView(R.id.icPro)
        AppCompatImageView icPro;
        @BindView(R.id.ll_item_share_app)
        LinearLayoutCompat llItemShare;

        public AppShareHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }
    }
}
