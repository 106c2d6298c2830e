/*
 * Backs a RecyclerView with a shared list of Frame objects, showing each one either as a
 * selectable frame tile or, for FrameLoadMore entries, as a load-more row. The constructor and
 * selectFrame resolve a path to an index through findFrameIndex, then update every frame's
 * selected flag and selectedPosition together; onBindViewHolder reads both, so they must change as
 * a pair. Frame tiles show a static image through Glide or a Lottie animation taken from a local
 * file, a bundled asset or a preview link, and loadPreview handles the link case.
 * setLoadMoreLoading changes the load-more entry's state and refreshes only that row.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.FrameLoadMore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView adapter that displays a list of frames for the Edit screen.
 *
 * Responsibilities:
 * - Display local or linked previews (static/animated)
 * - Support a "Load more" item
 */
public final class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Activity context for Glide/resources. */
    public final EditActivity activity;

    /** Frame collection backing the adapter. */
    public final List<Frame> frames;

    public final FrameHost listener;

    /** Selects view type 1 for frame items (0 otherwise). */
    public final boolean hasFrameItems;

    /** Index of currently selected frame. */
    public int selectedPosition;

    public boolean hasPendingSelection;

    /** The network check that online frames need. */
    public final NetworkChecker settings;

    /** View type of the "load more" item. */
    public final byte loadMoreViewType = 2;

    /**
     * Initializes the adapter with the given frame list, settings, and current selection.
     *
     * @param activity The EditActivity used for context and actions
     * @param frames Collection of frames to display
     * @param listener Host of the adapter
     * @param currentFramePath Optional frame path to select initially
     * @param settings The network check that online frames need
     */
    public FrameAdapter(
            @NonNull EditActivity activity,
            @NonNull List<Frame> frames,
            @NonNull FrameHost listener,
            @Nullable String currentFramePath,
            @NonNull NetworkChecker settings
    ) {
        this.activity = activity;
        this.frames = frames;
        this.listener = listener;
        this.settings = settings;
        // Always true here, so every ordinary frame gets view type 1 and onCreateViewHolder
        // inflates item_frame for it.
        this.hasFrameItems = true;

        // With an empty list, selectedPosition keeps its default of 0 and no frame is flagged;
        // otherwise it becomes -1 when findFrameIndex finds no match, and then no row counts as
        // selected.
        if (!frames.isEmpty()) {
            int position = findFrameIndex(currentFramePath);
            this.selectedPosition = position;
            // Every flag is cleared first so at most one frame carries the selected state, even if
            // the caller passed in frames that were already flagged.
            for (Frame item : frames) {
                item.setSelected(false);
            }
            // A target is flagged only when the lookup yields a frame, so a position of -1 leaves
            // all flags cleared.
            Frame targetFrame = ListUtils2.getOrNull(position, frames);
            if (targetFrame != null) {
                targetFrame.setSelected(true);
            }
        }
    }

    /**
     * Loads a preview link into the image view, or into the animation view
     * when the link points to a .json or .lottie file.
     */
    public final void loadPreview(
            @NonNull ImageView imageView,
            @NonNull LottieAnimationView animationView,
            @Nullable final String selected) {

        // Without a connection or a link, only the image view's pending Glide request is cleared;
        // both views keep the visibility they had before.
        if (!ConnectivityUtils.isConnected(activity) || selected == null) {
            Glide.with(activity).clear(imageView);
            return;
        }

        // The link's ending picks the renderer: a link ending in .json or .lottie goes to Lottie,
        // and one ending in .webp goes to Glide.
        boolean isAnimation = StringUtils2.endsWith(selected, ".json", false)
                || StringUtils2.endsWith(selected, ".lottie", false);

        if (isAnimation) {
            animationView.setVisibility(View.VISIBLE);
            animationView.clearAnimation();
            // The tag records which link this view was last asked to show; the image view's
            // visibility is not changed on this path.
            animationView.setTag(selected);

            // The composition downloads asynchronously. One callback class handles both success
            // and failure, and its last argument tells the two apart.
            LottieTask result = LottieCompositionFactory.fromUrl(animationView.getContext(), selected);
            result.addListener(new LottieLoadCallback(animationView, selected, (byte) 0));
            result.addFailureListener(new LottieLoadCallback(animationView, selected, (byte) 1));
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Hiding the animation view keeps a recycled tile that last showed an animation from
            // covering the image.
            animationView.setVisibility(View.GONE);

            // Here 480 is converted through ContextUtils.toPixels, unlike the raw 480 pixels used
            // for local thumbnails; disk caching is off and PreviewLoadListener receives the
            // animation view.
            Glide.with(activity).load(selected)
                    .apply(new RequestOptions()
                            .override(ContextUtils.toPixels(activity, 480), ContextUtils.toPixels(activity, 480))
                            .placeholder(ContextCompat.getDrawable(activity, R.drawable.ic_loading_item_edit))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).centerCrop())
                    .addListener(new PreviewLoadListener(animationView))
                    .into(imageView);
        }
    }

    /**
     * Finds the index of the frame matching the provided path, or of the "None"
     * frame when no path is given.
     *
     * @return The index or -1 if not found
     */
    public final int findFrameIndex(@Nullable String currentFramePath) {
        // A non-empty path picks the first frame that MediaUtils3.containsPath matches; a null or
        // empty path picks the first frame named None instead, so with frames [None, A, B] and a
        // null path the result is 0.
        if (currentFramePath != null && !currentFramePath.isEmpty()) {
            int index = 0;
            for (Frame item : frames) {
                if (MediaUtils3.containsPath(item, currentFramePath)) return index;
                index++;
            }
        } else {
            int index = 0;
            for (Frame item : frames) {
                if (StringUtils2.isEqual(item.getName(), "None")) return index;
                index++;
            }
        }
        // Also reached for an empty list.
        return -1;
    }

    /**
     * Updates the load-more item state (spinner or reload icon).
     */
    public final void setLoadMoreLoading(boolean isLoading) {
        // Scans for the first FrameLoadMore entry; index ends as its position, or -1 when the list
        // has none.
        Iterator<Frame> iterator = frames.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next() instanceof FrameLoadMore) {
                break;
            }
            index++;
        }

        // Without a load-more entry nothing changes and no refresh is sent.
        if (index == -1) return;

        Frame item = frames.get(index);
        ((FrameLoadMore) item).setLoading(isLoading);
        // Only that row is rebound, so its icon and rotation in onBindViewHolder pick up the new
        // loading flag.
        notifyItemChanged(index);
    }

    /**
     * Selects the frame with the given path and refreshes the list.
     */
    public final void selectFrame(@Nullable String currentFramePath) {
        int index = findFrameIndex(currentFramePath);
        // An unknown path leaves the current selection and all flags untouched.
        if (index == -1) return;

        List<Frame> items = frames;

        Iterator<Frame> iterator = frames.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }

        this.selectedPosition = index;

        items.get(index).setSelected(true);
        // A full refresh is needed because both the old and the new row change their selected
        // look, and the old position has already been overwritten.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return frames.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // FrameLoadMore entries get type 2; every other entry gets 1 while hasFrameItems is true.
        return frames.get(position) instanceof FrameLoadMore
                ? loadMoreViewType
                : (hasFrameItems ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row's selected state comes from selectedPosition, while the tick image below reads
        // the frame's own flag; the constructor and selectFrame keep the two in step.
        holder.itemView.setSelected(selectedPosition == position);
        if (holder instanceof FrameViewHolder) {
            FrameViewHolder frameHolder = (FrameViewHolder) holder;
            FrameAdapter adapter = frameHolder.adapter;
            Frame data = frameHolder.adapter.frames.get(position);

            EditActivity activity = adapter.activity;
            AnimationHolder binding = frameHolder.binding;

            AppCompatImageView selectionIndicator = binding.ivSelected;
            ImageLoadKt.loadImageNullable(R.drawable.shape_selected_frame, selectionIndicator);
            CardView container = binding.cvFrame;
            container.setCardBackgroundColor(activity.getColor(R.color.white));
            binding.ivSelected.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
            // The pro badge shows only for pro frames, and only when the activity reports no
            // premium access.
            binding.ivPro.setVisibility(data.isPro() && !activity.isPremium() ? View.VISIBLE : View.GONE);

            View adLabel = binding.tvAds;
            AppCompatImageView noneIcon = binding.ivNone;
            LottieAnimationView animationView = binding.ivNoneAnim;

            // Ordinary frames take the first branch. The None entry and ad entries share the
            // second branch, which shows a placeholder icon or an animation instead of a frame
            // image.
            if (!StringUtils2.isEqual(data.getName(), "None") && !data.isAds) {
                adLabel.setVisibility(View.GONE);
                noneIcon.setVisibility(View.GONE);
                animationView.setVisibility(View.GONE);

                String frameSrc = data.getPath();
                // A null path becomes an empty string, so the suffix checks below treat it as a
                // static frame.
                String path = frameSrc != null ? StringUtils.trim(frameSrc).toString() : "";

                // Static frames: a non-empty preview link takes priority over the local path, and
                // the card stays visible.
                if (!StringUtils2.endsWith(path, ".json", false) && !StringUtils2.endsWith(path, ".lottie", false)) {
                    View frameAdsInfo = binding.frameAdsInfo;
                    frameAdsInfo.setVisibility(View.GONE);
                    animationView.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);

                    String linkPreview = data.getLinkPreview();
                    if (linkPreview != null && !linkPreview.isEmpty()) {
                        AppCompatImageView previewImage = binding.ivPreviewImage;
                        AppCompatImageView thumbnailImage = binding.ivImage;
                        thumbnailImage.setVisibility(View.GONE);
                        previewImage.setVisibility(View.VISIBLE);
                        adapter.loadPreview(previewImage, animationView, data.getLinkPreview());
                    } else {
                        AppCompatImageView thumbnailImage = binding.ivImage;
                        AppCompatImageView previewImage = binding.ivPreviewImage;
                        thumbnailImage.setVisibility(View.VISIBLE);
                        previewImage.setVisibility(View.GONE);
                        String thumbnailPath = data.getPath();
                        // The image is loaded through the application context at a fixed 480 by
                        // 480 pixels with no disk cache; a null path leaves the image view holding
                        // whatever it showed last.
                        if (thumbnailPath != null) {
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(thumbnailImage.getContext().getApplicationContext())
                                    .load(thumbnailPath)
                                    .override(480, 480)).centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(thumbnailImage);
                        }
                    }
                } else {
                    String linkPreview = data.getLinkPreview();
                    // Animated frames: a preview link takes priority, and loadPreview uses the
                    // link's own suffix to decide between playing an animation and loading an
                    // image.
                    if (linkPreview != null && !linkPreview.isEmpty()) {
                        container.setVisibility(View.VISIBLE);

                        AppCompatImageView frameView = binding.ivImage;
                        adLabel.setVisibility(View.GONE);
                        AppCompatImageView previewView = binding.ivPreviewImage;
                        frameView.setVisibility(View.GONE);
                        previewView.setVisibility(View.VISIBLE);
                        adapter.loadPreview(previewView, animationView, data.getLinkPreview());
                    } else if (new File(path).exists()) {
                        animationView.setVisibility(View.VISIBLE);
                        AppCompatImageView imageView = binding.ivImage;
                        imageView.setVisibility(View.GONE);
                        AppCompatImageView previewView = binding.ivPreviewImage;
                        previewView.setVisibility(View.GONE);
                        container.setVisibility(View.GONE);
                        animationView.clearAnimation();

                        // If any IOException occurs, setup is skipped, but the delayed
                        // LottieFrameRunnable below is still posted 50 ms later.
                        try {
                            Path filePath = Paths.get(path);
                            byte[] bytes = Files.readAllBytes(filePath);

                            String jsonString = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                            LottieComposition result = LottieCompositionFactory.fromJsonStringSync(jsonString, path).getValue();

                            if (result != null) {
                                animationView.setComposition(result);
                                // A repeat count of -1 loops forever; when
                                // ContextUtils.shouldSkipAnimation returns true, the view is held
                                // on its first frame instead of playing.
                                animationView.setRepeatCount(-1);

                                Context context = animationView.getContext();
                                if (ContextUtils.shouldSkipAnimation(context)) {
                                    animationView.setFrame(0);
                                } else {
                                    animationView.playAnimation();
                                }
                                animationView.setCacheComposition(true);
                            }
                        } catch (IOException ignored) {
                            // An unreadable file leaves the animation empty.
                        }

                        (new Handler(Looper.getMainLooper())).postDelayed(new LottieFrameRunnable(binding, (byte) 0), 50L);
                    } else if (StringUtils.contains(path, "frame_single_01", false)) {
                        animationView.setVisibility(View.VISIBLE);
                        animationView.clearAnimation();
                        animationView.setAnimation("frame/frame_single_01.json");

                        AppCompatImageView imageLabel = binding.ivImage;
                        imageLabel.setVisibility(View.GONE);
                        AppCompatImageView previewLabel = binding.ivPreviewImage;
                        previewLabel.setVisibility(View.GONE);
                        container.setVisibility(View.GONE);

                        (new Handler(Looper.getMainLooper())).postDelayed(new LottieFrameRunnable(binding, (byte) 1), 50L);
                    } else {
                        // Any other animated path with no preview and no file shows nothing in the
                        // animation view, and the card keeps whatever visibility it had.
                        animationView.setVisibility(View.GONE);
                    }
                }

                View warningIcon = binding.icWarning;
                String filePath = data.getPath();
                // The warning shows whenever no file exists at the frame's path. This includes a
                // null path, which is checked as an empty name, and frames drawn from a preview
                // link or the bundled asset.
                warningIcon.setVisibility((new File(filePath != null ? filePath : "")).exists() ? View.GONE : View.VISIBLE);
            } else {
                adLabel.setVisibility(View.GONE);
                AppCompatImageView frameImageView = binding.ivImage;
                frameImageView.setVisibility(View.GONE);
                AppCompatImageView previewImageView = binding.ivPreviewImage;
                previewImageView.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                View infoPanel = binding.frameAdsInfo;
                infoPanel.setVisibility(View.GONE);
                View warningIcon = binding.icWarning;
                warningIcon.setVisibility(View.GONE);

                // For ad entries, getPath is passed to setAnimation, so it names an animation
                // asset rather than a file on disk.
                if (data.isAds) {
                    binding.ivNoneAnim.setAnimation(data.getPath());
                    Context context = animationView.getContext();
                    if (ContextUtils.shouldSkipAnimation(context)) {
                        animationView.setFrame(0);
                    } else {
                        animationView.playAnimation();
                    }

                    animationView.setVisibility(View.VISIBLE);
                    noneIcon.setVisibility(View.GONE);
                } else {
                    // The None entry shows a static icon and no animation.
                    ImageLoadKt.loadImageNullable(R.drawable.ic_none, noneIcon);
                    animationView.setVisibility(View.GONE);
                    noneIcon.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
            ItemLoadMoreBinding binding = loadMoreHolder.binding;
            AppCompatImageView icon = binding.ivLoadMore;
            FrameAdapter adapter = loadMoreHolder.adapter;
            Frame item = adapter.frames.get(position);
            FrameLoadMore data = item instanceof FrameLoadMore ? (FrameLoadMore) item : null;
            if (data != null) {
                // The reload image shows while loading and the load-more tag otherwise;
                // animateOrClear receives the same loading flag together with the rotate
                // animation.
                ImageLoadKt.loadImageNullable(data.isLoading() ? R.drawable.img_reload : R.drawable.ic_load_more_tag, icon);
                ViewAnimHelper.animateOrClear(icon, R.anim.anim_rotate_loading, data.isLoading());

                LinearLayoutCompat container = binding.layoutLoadMore;
                // Clicks on the row go to a DispatchLambda built from this holder and adapter.
                ViewAnimHelper.setClickListener(container, new DispatchLambda(loadMoreHolder, adapter, (byte) 7));
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Type 1 inflates item_frame. Any other type, including 2 from getItemViewType, inflates
        // item_load_more, so a new view type would need its own branch here.
        if (viewType == (hasFrameItems ? 1 : 0)) {
            ViewDataBinding binding = BindingInflater.inflate(inflater, R.layout.item_frame, parent, false);
            AnimationHolder animationHolder = (AnimationHolder) binding;
            return new FrameViewHolder(this, animationHolder);
        }

        ViewDataBinding binding = BindingInflater.inflate(inflater, R.layout.item_load_more, parent, false);
        ItemLoadMoreBinding loadMoreBinding = (ItemLoadMoreBinding) binding;
        return new LoadMoreViewHolder(this, loadMoreBinding);
    }
}
