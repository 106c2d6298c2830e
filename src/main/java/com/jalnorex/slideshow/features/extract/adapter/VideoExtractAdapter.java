/*
 * Shows videos as rows, each with a Glide-loaded thumbnail and a formatted duration, and turns row
 * taps into selections. The holder looks up the tapped row's item when the tap happens. A preview
 * tap first probes the file for an audio track and shows a toast if it finds none, while a
 * thumbnail tap selects directly. Selections go to the listener, which must be a
 * ListVideoExtractActivity because the listener interface declares no methods.
 */
package com.jalnorex.slideshow.features.extract.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.TimeFormatter;
import unnamed.VideoItem;

public final class VideoExtractAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Read from preferences.isDarkMode once in the constructor, so a later change does not affect
     * an adapter that already exists.
     */
    public final boolean highlightEnabled;
    /**
     * The caller's list is kept, not copied, so the row count and the rows follow that list.
     */
    public final List<VideoItem> items;
    public final OnVideoSelectListener listener;
    public final TimeFormatter timeFormatter;

    public class VideoExtractHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_opacity_video_ex)
        AppCompatImageView imgOpacity;
        @BindView(R.id.img_preview_video_ex)
        AppCompatImageView imgPreview;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.txt_time)
        AppCompatTextView txtTime;

        public VideoExtractHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick
        public void videoSelected(View view) {
            boolean hasAudio;
            // The position is read when the tap happens, not when the row is bound, so it matches
            // the row's current place in items.
            VideoItem video = VideoExtractAdapter.this.items.get(getAdapterPosition());
            int id = view.getId();
            if (id == R.id.img_preview_video_ex) {
                String path = video.path;
                hasAudio = false;
                // Only videos with an audio track can be picked from the preview (16 = METADATA_KEY_HAS_AUDIO)
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(path);
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(16);
                    // Any value other than exactly yes, null included, leaves hasAudio false.
                    if (extractMetadata != null && extractMetadata.equals("yes")) {
                        hasAudio = true;
                    }
                } catch (Exception e) {
                    // A file that cannot be opened counts as having no audio, so the user gets the
                    // toast instead of a crash.
                    hasAudio = false;
                } finally {
                    // Release has its own try, so a failure while releasing is swallowed and the
                    // decided result stands.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception ignored) {
                    }
                }
                if (hasAudio) {
                    ((ListVideoExtractActivity) VideoExtractAdapter.this.listener).onVideoSelected(video, getAdapterPosition());
                } else {
                    Toast.makeText(VideoExtractAdapter.this.activity, R.string.this_video_no_audio, 0).show();
                }
            } else if (id == R.id.rl_thumb) {
                ((ListVideoExtractActivity) VideoExtractAdapter.this.listener).onVideoSelected(video, getAdapterPosition());
            }
        }
    }

    /**
     * Declares no methods, so the holder casts the listener to ListVideoExtractActivity before it
     * calls onVideoSelected.
     */
    public interface OnVideoSelectListener {
    }

    public VideoExtractAdapter(Activity activity, ArrayList<VideoItem> videos, OnVideoSelectListener listener, AppPreferences preferences, TimeFormatter timeFormatter) {
        this.activity = activity;
        this.items = videos;
        this.listener = listener;
        this.highlightEnabled = preferences.isDarkMode();
        this.timeFormatter = timeFormatter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new VideoExtractHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_video_extract, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoExtractHolder videoExtractHolder = (VideoExtractHolder) viewHolder;
        // The flag is the same for every row, so rows bound while it is false never need their
        // background reset.
        if (this.highlightEnabled) {
            videoExtractHolder.rlItem.setBackground(ContextCompat.getDrawable(this.activity, R.color.colorA0));
        }
        VideoItem video = this.items.get(i);
        Glide.with((Context) this.activity).load(video.path).into(videoExtractHolder.imgPreview);
        videoExtractHolder.imgOpacity.setVisibility(0);
        // Integer division drops the remainder before formatting, so a duration of 95,400 is
        // passed as 95.
        videoExtractHolder.txtTime.setText(this.timeFormatter.formatDuration(video.duration / 1000L));
    }
}
