/*
 * Shows saved Video entries in a RecyclerView, one item_my_slide row each, and sends row taps to
 * the owning MySlideActivity. The constructor reads the colour scheme once from shared
 * preferences. onBindViewHolder then fills each recycled row with a preview, name, duration, size
 * and date. The inner ViewHolder's ItemClick writes the chosen position and video into the
 * activity's fields before asking it to load that video.
 */
package com.jalnorex.slideshow.features.myslide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.Analytics;
import unnamed.DurationFormatter;
import unnamed.VideoItemListener;
import unnamed.VideoSlideBinding;

public final class MySlideAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final DurationFormatter durationFormatter;

    public final boolean darkTheme;

    public final VideoItemListener listener;

    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder see later changes to the
     * caller's list; the adapter must be notified after each change.
     */
    public final List<Video> videos;

    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Allows up to two decimals and drops trailing zeros: 1.5 prints as "1.5" and 2.0 as "2".
     */
    public final DecimalFormat sizeFormat = new DecimalFormat("#.##");

    public MySlideAdapter(Context context, ArrayList<Video> videos, DurationFormatter durationFormatter, VideoItemListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
        this.durationFormatter = durationFormatter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Read once here: mode 1 means dark, and any other value or a missing key (default 0)
        // means light. A later theme change shows only once a new adapter is built.
        this.darkTheme = context.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_my_slide, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Video video = videos.get(position);
        boolean isDark = darkTheme;
        Context context = this.context;
        // darkTheme never changes for this adapter, so either every row gets these colours or none
        // does, and recycled rows need no branch to undo them.
        if (isDark) {
            View view = holder.layoutItem;
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_item_my_slide_dark));
            holder.txtNameVideo.setTextColor(ContextCompat.getColor(context, R.color.colorF2));
            holder.txtVideoSize.setTextColor(ContextCompat.getColor(context, R.color.colorA5));
            holder.txtVideoDate.setTextColor(ContextCompat.getColor(context, R.color.colorA5));
            holder.imgMore.setColorFilter(ContextCompat.getColor(context, R.color.colorF2));
            holder.imgShare.setColorFilter(ContextCompat.getColor(context, R.color.colorF2));
        }
        // Square videos, for example 1080 by 1080, load into the center-crop view, and others,
        // such as 1920 by 1080, into imgPreview. Both visibilities are set on every bind because a
        // recycled row may still show the other view; INVISIBLE keeps the hidden view's space in
        // the layout.
        if (video.width == video.height) {
            Glide.with(context).load(video.path).into(holder.imgPreviewCenterCrop);
            holder.imgPreview.setVisibility(View.INVISIBLE);
            holder.imgPreviewCenterCrop.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(video.path).into(holder.imgPreview);
            holder.imgPreviewCenterCrop.setVisibility(View.INVISIBLE);
            holder.imgPreview.setVisibility(View.VISIBLE);
        }
        String name = video.name;
        if (name == null || name.isEmpty()) {
            holder.txtNameVideo.setText("");
        } else {
            // replace removes every ".mp4" in the name, not only a trailing one, so "trip.mp4"
            // shows as "trip".
            holder.txtNameVideo.setText(video.name.replace(".mp4", ""));
        }
        // Integer division truncates: a duration of 65999 becomes 65 before it is formatted.
        holder.txtDuration.setText(durationFormatter.format(video.duration / 1000));
        int size = video.size;
        String sizeText;
        // Sizes below 1000, negative ones included, show as they are with " KB". From 1000 up they
        // are divided by 1000, so 999 shows "999 KB", 2500 shows "2.5 MB" and 1234 shows "1.23
        // MB".
        if (size < 1000) {
            AppCompatTextView appCompatTextView = holder.txtVideoSize;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(video.size);
            stringBuilder.append(" KB");
            appCompatTextView.setText(stringBuilder.toString());
        } else {
            DecimalFormat decimalFormat = sizeFormat;
            float sizeKb = (float) size;
            float divisor = 1000.0f;
            sizeText = decimalFormat.format((float) (sizeKb / divisor));
            holder.txtVideoSize.setText(sizeText + " MB");
        }
        // If parsing fails, including on a null dateCreated, the exception is reported and the
        // date text is cleared.
        try {
            // parse reads from the start of the string and ignores trailing text; SimpleDateFormat
            // is lenient by default, so out-of-range fields roll over instead of failing.
            Date date = dateTimeFormat.parse(video.dateCreated);
            holder.txtVideoDate.setText(dateFormat.format(date));
        } catch (Exception e) {
            holder.txtVideoDate.setText("");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_DEFAULT = 0;

        /**
         * These fields are package-private so that MySlideAdapter$ViewHolder_ViewBinding, in the
         * same package, can assign them.
         */
        @BindView(R.id.img_more)
        AppCompatImageView imgMore;

        @BindView(R.id.img_preview)
        RoundedImageView imgPreview;

        @BindView(R.id.img_preview_center_crop)
        RoundedImageView imgPreviewCenterCrop;

        @BindView(R.id.img_share)
        AppCompatImageView imgShare;

        @BindView(R.id.layout_slide_item)
        RelativeLayout layoutItem;

        @BindView(R.id.txt_duration)
        AppCompatTextView txtDuration;

        @BindView(R.id.txt_name_video)
        AppCompatTextView txtNameVideo;

        @BindView(R.id.txt_video_date)
        AppCompatTextView txtVideoDate;

        @BindView(R.id.txt_video_size)
        AppCompatTextView txtVideoSize;

        public ViewHolder(View view) {
            super(view);
            // bind must run first: imgMore and imgShare stay null until it fills them, and it also
            // attaches the layout_slide_item click to ItemClick.
            ButterKnife.bind(this, view);
            this.imgMore.setOnClickListener(new MoreClickListener(this));
            this.imgShare.setOnClickListener(new ShareClickListener(this));
        }

        @OnClick(R.id.layout_slide_item)
        public void ItemClick() {
            // The click is ignored when getAdapterPosition() returns -1.
            if (getAdapterPosition() != -1) {
                Analytics.logEvent("MySlideScr_Video_Clicked");
                VideoItemListener itemListener = MySlideAdapter.this.listener;
                int position = getAdapterPosition();
                long duration = videos.get(getAdapterPosition()).duration;
                // The listener must be the MySlideActivity itself, or this cast throws a
                // ClassCastException.
                MySlideActivity mySlideActivity = (MySlideActivity) itemListener;
                mySlideActivity.selectedPosition = position;
                // position indexes the activity's own videos list here but the adapter's list
                // above, so the two lists must hold the same items in the same order.
                ArrayList<Video> activityVideos = mySlideActivity.videos;
                mySlideActivity.selectedVideo = activityVideos.get(position);
                View view = ((VideoSlideBinding) mySlideActivity.binding).layoutViewVideoMySlide.layoutContainer;
                view.startAnimation(AnimationUtils.loadAnimation(mySlideActivity, R.anim.anim_fade_in));
                view.setVisibility(View.VISIBLE);
                String name = mySlideActivity.selectedVideo.name;
                if (name != null) {
                    ((VideoSlideBinding) mySlideActivity.binding).layoutViewVideoMySlide.txtVideoName.setText(name.replace(".mp4", ""));
                }
                // Called only after selectedPosition and selectedVideo have been updated for this
                // tap.
                mySlideActivity.loadSelectedVideo();
                // Dim the next button on the last video and the previous button on the first one
                if (position >= activityVideos.size() - 1) {
                    ((VideoSlideBinding) mySlideActivity.binding).layoutViewVideoMySlide.navigation.imgNext.setAlpha(0.5f);
                } else {
                    ((VideoSlideBinding) mySlideActivity.binding).layoutViewVideoMySlide.navigation.imgNext.setAlpha(1f);
                }
                // With a single video, position 0 is both first and last, so both buttons are
                // dimmed; with three videos, position 1 leaves both at full opacity.
                if (position <= 0) {
                    ((VideoSlideBinding) mySlideActivity.binding).layoutViewVideoMySlide.navigation.imgPrevious.setAlpha(0.5f);
                } else {
                    ((VideoSlideBinding) mySlideActivity.binding).layoutViewVideoMySlide.navigation.imgPrevious.setAlpha(1f);
                }
                Analytics.logEvent("MSViewVideo_Show");
            }
        }
    }
}
