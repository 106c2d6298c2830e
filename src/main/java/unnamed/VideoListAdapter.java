/*
 * Binds one video row into a thumbnail item layout. bindVideo first checks the video's name
 * against three fixed sentinel names. Those rows stand for an AI video that is downloading or
 * failed and get a plain coloured tile and a status text. Every other video gets a frame
 * thumbnail, a trimmed name, its duration, its size and its date. Both paths end by attaching the
 * same three click listeners, and refresh asks the owning activity to reload its videos.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class VideoListAdapter extends ViewHolderBase {
   /**
    * The constructor does not set this, so it must be assigned before refresh runs.
    */
   public MySlideActivity activity;
   /**
    * The two date formats work as a pair: dateTimeFormat parses the stored date-and-time text and
    * dateFormat reprints only its day part.
    */
   public final SimpleDateFormat dateFormat;
   public final SimpleDateFormat dateTimeFormat;
   /**
    * Keeps at most two decimals, so 1.536 prints as 1.54.
    */
   public final DecimalFormat sizeFormat;

   public VideoListAdapter(ThumbnailItemBinding binding) {
      super(binding);
      this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      this.sizeFormat = new DecimalFormat("#.##");
   }

   @Override
   public final void bind(Object video) {
      this.bindVideo((Video)video);
   }

   public final void bindVideo(Video video) {
      boolean isDownloading = Equality.isEqual(video.getName(), "NAME_VIDEO_AI_DOWNLOAD");
      androidx.viewbinding.ViewBinding binding = super.binding;
      if (!isDownloading && !Equality.isEqual(video.getName(), "NAME_VIDEO_AI_ERROR") && !Equality.isEqual(video.getName(), "NAME_VIDEO_AI_ERROR_FOR_SENSITIVE")) {
         ThumbnailItemBinding itemBinding = (ThumbnailItemBinding)binding;
         View container = itemBinding.container;
         RoundedImageView topThumbnail = itemBinding.topThumbnail;
         RoundedImageView bottomThumbnail = itemBinding.bottomThumbnail;
         Context context = container.getContext();
         int screenWidth = ScreenUtils.getScreenWidth(context);
         // Thumbnails are requested at screen width by screen width. Glide takes the frame time in
         // microseconds, so frame(1000000L) asks for the frame one second in.
         BaseRequestOptions baseOptions = (new RequestOptions()).override(screenWidth, screenWidth).clone();
         BaseRequestOptions frameOptions = baseOptions.frame(1000000L);
         RequestOptions options = (RequestOptions)frameOptions;
         // Square videos, where width equals height, load into the bottom view and the rest into
         // the top view; the unused view goes to setInvisible.
         if (video.getWith() == video.getHeight()) {
            Glide.with(context).load(video.getPath()).apply(options).into(bottomThumbnail);
            ViewAnimHelper.setInvisible(topThumbnail);
            ViewAnimHelper.setVisible(bottomThumbnail);
         } else {
            Glide.with(context).load(video.getPath()).apply(options).into(topThumbnail);
            ViewAnimHelper.setInvisible(bottomThumbnail);
            ViewAnimHelper.setVisible(topThumbnail);
         }

         TextView subtitleText = itemBinding.subtitleText;
         TextView titleText = itemBinding.titleText;
         String name = video.getName();
         String displayName;
         // The name is cut at the dot position StringUtils.indexOf returns. For example, if that
         // is 4 for clip.mp4, the row shows clip; with -1 the full name stays. A null or empty
         // name shows an empty string.
         if (name != null && name.length() != 0) {
            String fullName = video.getName();
            int dotIndex = StringUtils.indexOf(fullName, '.', 0, 6);
            if (dotIndex != -1) {
               String baseName = video.getName();
               displayName = baseName.substring(0, dotIndex);
            } else {
               displayName = video.getName();
            }
         } else {
            displayName = "";
         }

         subtitleText.setText(displayName);
         // Duration is divided by 1000 before formatting, so 65000 becomes 65; a zero or negative
         // duration hides the title text instead.
         if (video.getDuration() > 0L) {
            titleText.setText(AnalyticsHelper.formatDuration(video.getDuration() / 1000L));
            ViewAnimHelper.setVisible(titleText);
         } else {
            ViewAnimHelper.hide(titleText);
         }

         TextView countText = itemBinding.countText;
         String sizeText;
         // Sizes under 1000 show as the plain number. Larger sizes are divided by 1000 and
         // formatted, so 1536 becomes 1.536 and is formatted as 1.54 before withSuffix.
         if (video.getSize() < 1000) {
            sizeText = video.getSize() + "";
         } else {
            float scaledSize = video.getSize() / 1000.0F;
            sizeText = ExceptionFactory.withSuffix(this.sizeFormat.format(Float.valueOf(scaledSize)), "");
         }

         countText.setText(sizeText);

         // A date that fails to parse is reported to Crashlytics and binding carries on. If
         // parsing fails or yields null, durationText keeps whatever it showed before.
         try {
            Date date = this.dateTimeFormat.parse(video.getDate());
            if (date != null) {
               itemBinding.durationText.setText(this.dateFormat.format(date));
            }
         } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
         }

         LottieAnimationView loadingView = itemBinding.loadingAnimation;
         ViewAnimHelper.hide(loadingView);
         AppCompatImageView thumbnailImage = itemBinding.thumbnailImage;
         ViewAnimHelper.hide(thumbnailImage);
         AppCompatImageView playIcon = itemBinding.playIcon;
         ViewAnimHelper.setVisible(playIcon);
         AppCompatImageView selectedMark = itemBinding.secondaryIcon;
         ViewAnimHelper.setVisible(selectedMark);
      } else {
         ThumbnailItemBinding itemBinding = (ThumbnailItemBinding)binding;
         View container = itemBinding.container;
         RoundedImageView bottomThumbnail = itemBinding.bottomThumbnail;
         Context context = container.getContext();
         // Placeholder rows draw a solid button_4 colour into the bottom thumbnail instead of a
         // video frame.
         Glide.with(context).load(new ColorDrawable(ContextCompat.getColor(context, R.color.button_4))).into(bottomThumbnail);
         RoundedImageView topThumbnail = itemBinding.topThumbnail;
         AppCompatImageView thumbnailImage = itemBinding.thumbnailImage;
         TextView subtitleText = itemBinding.subtitleText;
         LottieAnimationView loadingView = itemBinding.loadingAnimation;
         ViewAnimHelper.setInvisible(topThumbnail);
         ViewAnimHelper.setVisible(bottomThumbnail);
         AppCompatTextView titleText = itemBinding.titleText;
         ViewAnimHelper.hide(titleText);
         AppCompatImageView playIcon = itemBinding.playIcon;
         ViewAnimHelper.hide(playIcon);
         AppCompatImageView selectedMark = itemBinding.secondaryIcon;
         ViewAnimHelper.hide(selectedMark);
         // Downloading rows show the loading animation and clear the count text. Both error names
         // instead show the generation-failed text and the status image.
         if (Equality.isEqual(video.getName(), "NAME_VIDEO_AI_DOWNLOAD")) {
            ViewAnimHelper.setVisible(loadingView);
            subtitleText.setText(R.string.downloading_video);
            itemBinding.countText.setText("");
            ViewAnimHelper.hide(thumbnailImage);
         } else {
            subtitleText.setText(R.string.video_generation_failed);
            ViewAnimHelper.hide(loadingView);
            ViewAnimHelper.setVisible(thumbnailImage);
         }
      }

      // Runs after both branches. The overlay and the secondary icon get ItemClickListener kinds 0
      // and 1, and the play icon gets a DispatchLambda carrying the item's context.
      ThumbnailItemBinding itemBinding = (ThumbnailItemBinding)binding;
      Context context = itemBinding.container.getContext();
      RelativeLayout overlayLayout = itemBinding.overlayLayout;
      ViewAnimHelper.setClickListener(overlayLayout, new ItemClickListener(this, (byte)0));
      AppCompatImageView selectedMark = itemBinding.secondaryIcon;
      ViewAnimHelper.setClickListener(selectedMark, new ItemClickListener(this, (byte)1));
      AppCompatImageView playIcon = itemBinding.playIcon;
      ViewAnimHelper.setClickListener(playIcon, new DispatchLambda(this, context, (byte)21));
   }

   /** After a row's file is deleted: the screen lists its videos again. */
   public final void refresh() {
      this.activity.loadVideos();
   }
}
