/*
 * Binds an AI studio item to a list row. It sets the title, picks a thumbnail source and loads it
 * with Glide into the thumbnail view at a fixed size, with a pulsing skeleton while it loads. It
 * then attaches a click listener for the row. When no source exists, it clears any pending Glide
 * load and shows a static placeholder instead.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

public final class AiStudioItemViewHolder extends ViewHolderBase {
    /**
     * Created once per holder from the binding and attached as the Glide listener on every
     * thumbnail request this holder starts.
     */
    public final AnimationClearListener imageListener;

    public AiStudioItemViewHolder(AiStudioItemBinding vBinding) {
        super(vBinding);
        imageListener = new AnimationClearListener(vBinding, (byte) 0);
    }

    @Override
    public final void bind(Object obj) {
        // The cast throws ClassCastException if the adapter passes anything other than an
        // AIStudioItem.
        bindItem((AIStudioItem) obj);
    }

    public final void bindItem(AIStudioItem aiStudioItem) {
        AiStudioItemBinding itemBinding = (AiStudioItemBinding) this.binding;
        itemBinding.titleText.setText(aiStudioItem.getTitle());
        AppCompatImageView appCompatImageView = itemBinding.thumbImage;
        Context context = appCompatImageView.getContext();
        int itemWidth = ScreenUtils.getThumbWidth(context);
        // Height is 1.5 times the width by integer division, so a width of 200 gives 300 and a
        // width of 201 gives 301.
        int itemHeight = (itemWidth * 3) / 2;
        RequestBuilder request;
        // Offline items always load their bundled resource id and skip the URL checks below.
        if (aiStudioItem.isOffline()) {
            request = com.bumptech.glide.Glide.with(appCompatImageView).load(aiStudioItem.getThumbResId());
        } else {
            String path;
            // Online items use the URL only when it is non-empty and passes the endsWith checks on
            // its prefix; otherwise they fall back to the resource id, or to the placeholder when
            // that id is 0.
            if (aiStudioItem.getThumbUrl().length() > 0
                    && !StringUtils2.endsWith(path = StringUtils.substringBefore(aiStudioItem.getThumbUrl(), '?'), "", true)
                    && !StringUtils2.endsWith(path, "", true) && !StringUtils2.endsWith(path, "", true)) {
                request = com.bumptech.glide.Glide.with(appCompatImageView).load(aiStudioItem.getThumbUrl());
            } else if (aiStudioItem.getThumbResId() == 0) {
                // No thumbnail at all: drop any pending load and show the placeholder
                RequestManager with = com.bumptech.glide.Glide.with(appCompatImageView);
                with.clear(appCompatImageView);
                appCompatImageView.clearAnimation();
                appCompatImageView.setImageResource(R.drawable.bg_content_place_holder);
                // A null request skips the Glide chain below, so the placeholder set just above
                // stays visible.
                request = null;
            } else {
                request = com.bumptech.glide.Glide.with(appCompatImageView).load(aiStudioItem.getThumbResId());
            }
        }
        if (request != null) {
            // The skeleton animation starts before the request is built, so it runs for the whole
            // time the load is pending.
            ViewAnimHelper.animateOrClear(appCompatImageView, R.anim.anim_skeleton_pulse, true);
            // override makes Glide decode at the row size and centerCrop fills it. The chain then
            // disables GIF animation, uses automatic disk caching, shows the skeleton drawable
            // while loading and the content placeholder on error.
            RequestBuilder sizedRequest = (RequestBuilder) ((RequestBuilder) request.override(itemWidth, itemHeight)).centerCrop();
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) sizedRequest.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.bg_skeleton_ai_thumb))
                    .error(R.drawable.bg_content_place_holder)).listener(this.imageListener).into(appCompatImageView);
        }
        View view = itemBinding.root;
        // A new listener is built on every bind with the current item, so a recycled row's click
        // always refers to the item bound last.
        ViewAnimHelper.setClickListener(view, new DispatchLambda(this, aiStudioItem, (byte) 11));
    }
}
