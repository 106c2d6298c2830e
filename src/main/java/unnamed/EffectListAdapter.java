/*
 * Drives a RecyclerView of effects in the editor, drawing each entry as an effect tile or, for an
 * EffectLoadMore entry, as a load-more tile. The effect list is shared with the caller by
 * reference and read in place. selectedPosition and each Effect's selected flag are kept in step
 * by the constructor and selectItem, which redraw only the rows that changed. Previews come from a
 * remote link through Glide or Lottie's URL loader, from a local Lottie JSON file, or from a
 * drawable resource. selectByPath maps a path to a row through indexOfEffect and then selects it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.EffectLoadMore;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class EffectListAdapter extends RecyclerView.Adapter {
    public boolean loadingMore;
    /**
     * Row of the selected effect. With a non-empty list it comes from indexOfEffect and can be -1
     * for no match; with an empty list it stays 0.
     */
    public int selectedPosition;
    /**
     * View type for EffectLoadMore entries; onCreateViewHolder inflates the load-more layout for
     * any type other than the effect type.
     */
    public final byte loadMoreViewType = 2;
    /**
     * Because this is true, effect rows report view type 1 rather than 0.
     */
    public final boolean useSingleViewType = true;
    public final EditActivity activity;
    /**
     * Backing list, kept by reference; entries are Effect, with EffectLoadMore entries for the
     * load-more row.
     */
    public final List effects;
    public final EffectManager listener;
    public final PrefsStore themeProvider;
    public final NetworkChecker imageLoader;

    /**
     * str is the path of the effect to preselect; null or empty preselects the entry named "None".
     */
    public EffectListAdapter(EditActivity editActivity, List list, EffectManager effectInterface, String str, PrefsStore themeProvider, NetworkChecker imageLoader) {
        this.activity = editActivity;
        this.effects = list;
        this.listener = effectInterface;
        this.themeProvider = themeProvider;
        this.imageLoader = imageLoader;
        // With an empty list, the selection steps are skipped and selectedPosition keeps its
        // default of 0.
        if (!list.isEmpty()) {
            this.selectedPosition = indexOfEffect(str);
            // All flags are cleared first, so at most one effect ends up selected.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Effect) it.next()).setSelected(false);
            }
            // getOrNull yields null for -1, so when nothing matched no effect is marked.
            Effect effect = (Effect) CollectionsKt.getOrNull(this.effects, this.selectedPosition);
            if (effect != null) {
                effect.setSelected(true);
            }
        }
    }

    /**
     * Shows a remote preview. .json or .lottie URLs go into the Lottie view with the image view
     * hidden, and other URLs go into the image view through Glide. With no URL or no connectivity,
     * the image view's Glide load is cleared and visibility is left as it was.
     */
    public final void loadPreview(ImageView imageView, LottieAnimationView lottieAnimationView, String str) {
        if (str != null && ConnectivityUtils.isConnected(this.activity)) {
            // The suffix test is case-sensitive, so a URL ending in ".JSON" goes through Glide.
            if (StringsKt.endsWith(str, ".json", false) || StringsKt.endsWith(str, ".lottie", false)) {
                lottieAnimationView.clearAnimation();
                lottieAnimationView.setVisibility(0);
                imageView.setVisibility(8);
                LottieTask f = LottieCompositionFactory.fromUrl(lottieAnimationView.getContext(), str);
                // The success listener gets the Lottie view; the failure callback also gets the
                // image view.
                f.addListener(new CompositionResultListener(lottieAnimationView, (byte) 0)::onResult);
                f.addFailureListener(new AnimationResultCallback(lottieAnimationView, imageView, (byte) 2)::onResult);
                return;
            }
            imageView.setVisibility(0);
            lottieAnimationView.setVisibility(8);
            EditActivity editActivity = this.activity;
            // Pixel size for a 480 dp square: at density 3.0 this is 1440, so Glide targets 1440 ×
            // 1440.
            int size = (int) (480 * editActivity.getResources().getDisplayMetrics().density);
            // Disk caching is off for previews, and PreviewLoadListener receives the Lottie view
            // for the load outcome.
            Glide.with(editActivity).load(str)
                    .apply(new RequestOptions().override(size, size)
                    .placeholder(ContextCompat.getDrawable(editActivity, R.drawable.ic_loading_item_edit)).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop())
                    .listener(new PreviewLoadListener(lottieAnimationView))
                    .into(imageView);
        } else {
            Glide.with(this.activity).clear(imageView);
        }
    }

    /**
     * Finds a row. A non-empty path matches the first effect whose getPath() equals it; a null or
     * empty path matches the first effect named "None". Returns -1 when nothing matches, e.g. for
     * [None, A, B] and B's path the loop returns 2.
     */
    public final int indexOfEffect(String str) {
        int i = 0;
        List list = this.effects;
        if (str != null && str.length() != 0) {
            for (Effect effect : (List<Effect>) list) {
                if (Intrinsics.areEqual(effect.getPath(), str)) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Effect) it.next()).getName(), "None")) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Finds the first EffectLoadMore entry, sets its loading flag and redraws only that row; with
     * no such entry it does nothing.
     */
    public final void setLoadingState(boolean z) {
        List list = this.effects;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that the loop reached the end without a load-more entry.
                i = -1;
                break;
            } else if (((Effect) it.next()) instanceof EffectLoadMore) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        Object obj = list.get(i);
        ((EffectLoadMore) obj).setLoading(z);
        notifyItemChanged(i);
    }

    /**
     * Moves the selection to row i, clearing the old effect's flag and redrawing both the old and
     * the new row.
     */
    public final void selectItem(int i) {
        List list = this.effects;
        // Selecting the current row again or an out-of-range index is ignored.
        if (this.selectedPosition == i || i < 0 || i >= list.size()) {
            return;
        }
        int i2 = this.selectedPosition;
        // -1 means there is no previous selection, so no old row is cleared or redrawn.
        if (i2 != -1) {
            Effect effect = (Effect) CollectionsKt.getOrNull(list, i2);
            if (effect != null) {
                effect.setSelected(false);
            }
            notifyItemChanged(this.selectedPosition);
        }
        this.selectedPosition = i;
        ((Effect) list.get(i)).setSelected(true);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public final int getItemCount() {
        return this.effects.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Load-more entries get type 2 and all others type 1.
        return this.effects.get(i) instanceof EffectLoadMore ? this.loadMoreViewType : this.useSingleViewType ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item view's selected state follows selectedPosition, while imgSelected below follows
        // the Effect's own flag.
        holder.itemView.setSelected(this.selectedPosition == position);
        if (holder instanceof EffectViewHolder) {
            EffectViewHolder effectHolder = (EffectViewHolder) holder;
            EffectItemBinding binding = effectHolder.binding;
            EffectListAdapter adapter = effectHolder.adapter;
            EditActivity activity = adapter.activity;
            PrefsStore themeProvider = adapter.themeProvider;
            Effect effect = (Effect) adapter.effects.get(position);
            // The frame drawable and card color follow the dark or light theme.
            int frameRes = themeProvider.isDarkTheme() ? R.drawable.shape_selected_frame_dark : R.drawable.shape_selected_frame;
            int cardColorRes = themeProvider.isDarkTheme() ? R.color.black : R.color.white;
            AppCompatImageView selectedFrame = binding.imgSelected;
            AppCompatImageView noneIcon = binding.imgEffectNone;
            CardView previewCard = binding.cardEffect;
            ImageLoadKt.loadImageNullable(frameRes, selectedFrame);
            previewCard.setCardBackgroundColor(activity.getColor(cardColorRes));
            binding.imgSelected.setVisibility(effect.isSelected() ? 0 : 8);
            // The pro badge shows only for a pro effect while the activity is not premium.
            binding.imgPro.setVisibility(effect.isPro() && !activity.isPremium() ? 0 : 8);
            // Every effect except the one named "None" shows a preview; "None" gets the none icon
            // further down.
            if (!Intrinsics.areEqual(effect.getName(), "None")) {
                LottieAnimationView extraAnimation = binding.lavLoadingItem;
                LottieAnimationView previewAnimation = binding.lavEffect;
                AppCompatImageView previewImage = binding.imgEffectOnline;
                AppCompatImageView resourcePreview = binding.imgEffect;
                View animationBadge = binding.imgBgBlack;
                for (View view : CollectionsKt.listOf(new View[]{extraAnimation, noneIcon})) {
                    view.setVisibility(8);
                }
                String path = effect.getPath();
                String trimmedPath;
                // The path is trimmed before the suffix test, so trailing spaces still count as a
                // Lottie file; the file read below uses the untrimmed path.
                if (path != null && (trimmedPath = StringsKt.trim((CharSequence) path).toString()) != null
                        && (StringsKt.endsWith(trimmedPath, ".json", false) || StringsKt.endsWith(trimmedPath, ".lottie", false))) {
                    animationBadge.setVisibility(0);
                    String linkPreview = effect.getLinkPreview();
                    // A preview link takes precedence over the local file and is loaded through
                    // loadPreview.
                    if (linkPreview != null && linkPreview.length() != 0) {
                        previewAnimation.setVisibility(8);
                        resourcePreview.setVisibility(8);
                        previewImage.setVisibility(0);
                        previewCard.setVisibility(0);
                        adapter.loadPreview(previewImage, previewAnimation, effect.getLinkPreview());
                    } else {
                        previewAnimation.setVisibility(0);
                        resourcePreview.setVisibility(8);
                        previewImage.setVisibility(8);
                        previewCard.setVisibility(8);
                        previewAnimation.clearAnimation();
                        try {
                            // Reads the Lottie JSON from local storage and parses it with the path
                            // as Lottie's cache key; HolderLambda receives the composition for
                            // this holder.
                            byte[] bytes = Files.readAllBytes(Paths.get(effect.getPath()));
                            String json = new String(bytes, Charsets.UTF_8);
                            String effectPath = effect.getPath();
                            LottieCompositionFactory.fromJsonString(json, effectPath).addListener(new HolderLambda(effectHolder));
                        } catch (IOException e) {
                        }
                    }
                } else {
                    animationBadge.setVisibility(8);
                    previewAnimation.setVisibility(8);
                    previewCard.setVisibility(0);
                    String linkPreview = effect.getLinkPreview();
                    // A non-Lottie effect uses its preview link when there is one, and otherwise
                    // its drawable resource id.
                    if (linkPreview != null && linkPreview.length() != 0) {
                        resourcePreview.setVisibility(8);
                        previewImage.setVisibility(0);
                        adapter.loadPreview(previewImage, previewAnimation, effect.getLinkPreview());
                    } else {
                        resourcePreview.setVisibility(0);
                        previewImage.setVisibility(8);
                        ImageLoadKt.loadImageNullable(effect.getIdResPreview(), resourcePreview);
                    }
                }
                // Shown while the effect file is not on the device yet
                binding.imgDownload.setVisibility(path != null && new File(path).exists() ? 8 : 0);
                return;
            }
            // "None" tile: the theme picks the none icon, and every other preview view and the
            // download badge are hidden.
            int noneRes = themeProvider.isDarkTheme() ? R.drawable.ic_frame_none_dark : R.drawable.ic_none;
            ImageLoadKt.loadImageNullable(noneRes, noneIcon);
            noneIcon.setVisibility(0);
            previewCard.setVisibility(0);
            for (ImageView view : CollectionsKt.listOf(new ImageView[]{binding.lavLoadingItem, binding.lavEffect, binding.imgEffect, binding.imgBgBlack, binding.imgDownload, binding.imgEffectOnline})) {
                view.setVisibility(8);
            }
        } else if (holder instanceof ItemViewHolder3) {
            ItemViewHolder3 loadMoreHolder = (ItemViewHolder3) holder;
            ItemLoadMoreBinding binding = loadMoreHolder.item;
            View background = binding.layoutLoadMore;
            ImageView icon = binding.ivLoadMore;
            EffectListAdapter adapter = loadMoreHolder.adapter;
            EditActivity activity = adapter.activity;
            Object item = adapter.effects.get(position);
            EffectLoadMore loadMore;
            // An entry at this position that is not a load-more leaves the tile unbound.
            if (item instanceof EffectLoadMore) {
                loadMore = (EffectLoadMore) item;
            } else {
                loadMore = null;
            }
            if (loadMore != null) {
                // Only the dark theme recolors the icon, text and background.
                if (adapter.themeProvider.isDarkTheme()) {
                    icon.setColorFilter(ContextCompat.getColor(activity, R.color.colorF2));
                    binding.tvLoadMore.setTextColor(ContextCompat.getColor(activity, R.color.colorF2));
                    background.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_load_more_dark));
                }
                // While loading, the reload icon is shown and spun by the rotate animation;
                // otherwise the entry's own preview icon is shown still.
                ImageLoadKt.loadImageNullable(loadMore.isLoading() ? R.drawable.img_reload : loadMore.getIdResPreview(), icon);
                ViewAnimHelper.animateOrClear(icon, R.anim.anim_rotate_loading, loadMore.isLoading());
                // Taps on the tile background go to DispatchLambda with this holder and adapter.
                ViewAnimHelper.setClickListener(background, new DispatchLambda(loadMoreHolder, adapter, (byte) 5));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        if (viewType == (this.useSingleViewType ? 1 : 0)) {
            androidx.databinding.ViewDataBinding b = DataBindingUtil.inflate(from, R.layout.item_effect, parent, false);
            return new EffectViewHolder(this, (EffectItemBinding) b);
        }
        androidx.databinding.ViewDataBinding b2 = DataBindingUtil.inflate(from, R.layout.item_load_more, parent, false);
        return new ItemViewHolder3(this, (ItemLoadMoreBinding) b2);
    }

    /**
     * Uses indexOfEffect's rules, so null or empty selects "None"; an unknown path leaves the
     * selection unchanged.
     */
    public final void selectByPath(String str) {
        int indexOfEffect = indexOfEffect(str);
        if (indexOfEffect != -1) {
            selectItem(indexOfEffect);
        }
    }

}
