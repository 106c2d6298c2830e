package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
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

/**
 * The list may hold EffectLoadMore entries. They use view type 2, and every other item uses type
 * 1. selectedPosition is -1 when no match was found.
 */
public final class EffectListAdapter extends androidx.recyclerview.widget.j {
    public boolean loadingMore;
    public int selectedPosition;
    public final byte loadMoreViewType = 2;
    public final boolean useSingleViewType = true;
    public final EditActivity activity;
    public final List effects;
    public final EffectManager listener;
    public final PrefsStore themeProvider;
    public final ActivityBinding imageLoader;

    public EffectListAdapter(EditActivity editActivity, List list, EffectManager effectInterface, String str, PrefsStore themeProvider, ActivityBinding imageLoader) {
        this.activity = editActivity;
        this.effects = list;
        this.listener = effectInterface;
        this.themeProvider = themeProvider;
        this.imageLoader = imageLoader;
        // On an empty list, selectedPosition stays 0. Otherwise every flag is cleared first, so at
        // most the matched entry ends up selected.
        if (!list.isEmpty()) {
            this.selectedPosition = indexOfEffect(str);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Effect) it.next()).setSelected(false);
            }
            Effect effect = (Effect) ListExt.getOrNull(this.selectedPosition, this.effects);
            if (effect != null) {
                effect.setSelected(true);
            }
        }
    }

    /**
     * Does nothing when the URL is null or the device is offline. URLs ending in .json or .lottie
     * go to the animation view, and anything else goes to the image view through Glide, sized to
     * 480 dp square.
     */
    public final void loadPreview(ImageView imageView, LottieAnimationView lottieAnimationView, String str) {
        if (str != null && ConnectivityUtils.isConnected(this.imageLoader.context)) {
            if (StringExt.endsWith(str, ".json", false) || StringExt.endsWith(str, ".lottie", false)) {
                lottieAnimationView.clearAnimation();
                lottieAnimationView.setVisibility(0);
                imageView.setVisibility(8);
                AsyncResultTask f = AsyncResults.fromUrl(lottieAnimationView.getContext(), str);
                f.addListener(new CompositionResultListener(lottieAnimationView, (byte) 0));
                f.addFailureListener(new AnimationResultCallback(lottieAnimationView, imageView, (byte) 2));
                return;
            }
            imageView.setVisibility(0);
            lottieAnimationView.setVisibility(8);
            EditActivity editActivity = this.activity;
            com.bumptech.glide.a.f(editActivity).h(str)
                    .a(((vs3) ((vs3) ((vs3) new vs3().m(SizeUtils.dpToPx(editActivity, 480), SizeUtils.dpToPx(editActivity, 480)))
                    .o(jf0.b(editActivity, R.drawable.ic_loading_item_edit))).f(gy0.c)).v())
                    .J(new PreviewLoadListener(lottieAnimationView, (byte) 0))
                    .I(imageView);
        }
    }

    /**
     * A non-empty path matches by effect path. A null or empty path matches the entry named
     * "None". The first match wins, and -1 means no match.
     */
    public final int indexOfEffect(String str) {
        int i = 0;
        List list = this.effects;
        if (str != null && str.length() != 0) {
            for (Effect effect : (List<Effect>) list) {
                if (StringExt.areEqual(effect.getPath(), str)) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (StringExt.areEqual(((Effect) it.next()).getName(), "None")) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Only the first EffectLoadMore entry is updated and redrawn. Without one, this does nothing.
     */
    public final void setLoadingState(boolean z) {
        List list = this.effects;
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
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
     * The same position and out-of-range positions are ignored. The old row is cleared and redrawn
     * only when something was selected, and then the new row is marked and redrawn.
     */
    public final void selectItem(int i) {
        List list = this.effects;
        if (this.selectedPosition == i || i < 0 || i >= list.size()) {
            return;
        }
        int i2 = this.selectedPosition;
        if (i2 != -1) {
            Effect effect = (Effect) ListExt.getOrNull(i2, list);
            if (effect != null) {
                effect.setSelected(false);
            }
            notifyItemChanged(this.selectedPosition);
        }
        this.selectedPosition = i;
        ((Effect) list.get(i)).setSelected(true);
        notifyItemChanged(this.selectedPosition);
    }

    @Override // androidx.recyclerview.widget.j
    public final int getItemCount() {
        return this.effects.size();
    }

    @Override // androidx.recyclerview.widget.j
    public final int getItemViewType(int i) {
        // Must agree with onCreateViewHolder, which inflates the effect layout only for type 1.
        return this.effects.get(i) instanceof EffectLoadMore ? this.loadMoreViewType : this.useSingleViewType ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.j
    public final void onBindViewHolder(androidx.recyclerview.widget.t holder, int position) {
        // The row's selected state follows selectedPosition, and the frame below follows
        // effect.isSelected(). selectItem keeps the two in step.
        holder.itemView.setSelected(this.selectedPosition == position);
        if (holder instanceof EffectViewHolder) {
            EffectViewHolder effectHolder = (EffectViewHolder) holder;
            EffectItemBinding binding = effectHolder.binding;
            EffectListAdapter adapter = effectHolder.adapter;
            EditActivity activity = adapter.activity;
            PrefsStore themeProvider = adapter.themeProvider;
            Effect effect = (Effect) adapter.effects.get(position);
            int frameRes = themeProvider.isDarkTheme() ? R.drawable.shape_selected_frame_dark : R.drawable.shape_selected_frame;
            int cardColorRes = themeProvider.isDarkTheme() ? R.color.black : R.color.white;
            AppCompatImageView selectedFrame = binding.selectedFrame;
            AppCompatImageView noneIcon = binding.noneIcon;
            CardView previewCard = binding.previewCard;
            ImageLoadKt.loadImageNullable(frameRes, selectedFrame);
            previewCard.setCardBackgroundColor(activity.getColor(cardColorRes));
            binding.selectedFrame.setVisibility(effect.isSelected() ? 0 : 8);
            binding.proBadge.setVisibility(effect.isPro() && !activity.isPremiumUser() ? 0 : 8);
            if (!StringExt.areEqual(effect.getName(), "None")) {
                LottieAnimationView extraAnimation = binding.extraAnimation;
                LottieAnimationView previewAnimation = binding.previewAnimation;
                AppCompatImageView previewImage = binding.previewImage;
                AppCompatImageView resourcePreview = binding.resourcePreview;
                View animationBadge = binding.animationBadge;
                // Holders are recycled, so views left visible by a "None" row are hidden again
                // here.
                for (AppCompatImageView view : (List<AppCompatImageView>) CollectionsExt.listOf(new AppCompatImageView[]{extraAnimation, noneIcon})) {
                    view.setVisibility(8);
                }
                String path = effect.getPath();
                String trimmedPath;
                // The path is trimmed before its extension is checked, so trailing spaces still
                // count as an animation file.
                if (path != null && (trimmedPath = CharSequenceExt.trim(path).toString()) != null
                        && (StringExt.endsWith(trimmedPath, ".json", false) || StringExt.endsWith(trimmedPath, ".lottie", false))) {
                    animationBadge.setVisibility(0);
                    String linkPreview = effect.getLinkPreview();
                    // A remote preview link takes priority over playing the local animation file.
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
                        // If the file cannot be read, the exception is ignored and the animation
                        // view stays cleared.
                        try {
                            byte[] bytes = Files.readAllBytes(Paths.get(effect.getPath()));
                            String json = new String(bytes, TextCharsets.DEFAULT);
                            String effectPath = effect.getPath();
                            AsyncResults.loadAsync(effectPath, new StringPairLambda(json, effectPath, (byte) 6)).addListener(new HolderLambda(effectHolder, (byte) 2));
                        } catch (IOException e) {
                        }
                    }
                } else {
                    animationBadge.setVisibility(8);
                    previewAnimation.setVisibility(8);
                    previewCard.setVisibility(0);
                    String linkPreview = effect.getLinkPreview();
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
                binding.downloadIcon.setVisibility(new File(effect.getPath()).exists() ? 8 : 0);
                return;
            }
            // The "None" row shows only its theme-specific icon. Every other preview view is
            // hidden, because a recycled holder may still show them.
            int noneRes = themeProvider.isDarkTheme() ? R.drawable.ic_frame_none_dark : R.drawable.ic_none;
            ImageLoadKt.loadImageNullable(noneRes, noneIcon);
            noneIcon.setVisibility(0);
            previewCard.setVisibility(0);
            for (ImageView view : (List<ImageView>) CollectionsExt.listOf(new ImageView[]{binding.extraAnimation, binding.previewAnimation, binding.resourcePreview, binding.animationBadge, binding.downloadIcon, binding.previewImage})) {
                view.setVisibility(8);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
            MusicItem binding = loadMoreHolder.binding;
            View background = binding.loadMoreBackground;
            ImageView icon = binding.loadMoreIcon;
            EffectListAdapter adapter = loadMoreHolder.adapter;
            EditActivity activity = adapter.activity;
            Object item = adapter.effects.get(position);
            EffectLoadMore loadMore;
            if (item instanceof EffectLoadMore) {
                loadMore = (EffectLoadMore) item;
            } else {
                loadMore = null;
            }
            // While loading, the reload image spins. Otherwise the entry's own preview icon is
            // shown without rotation.
            if (loadMore != null) {
                if (adapter.themeProvider.isDarkTheme()) {
                    icon.setColorFilter(kf0.a(activity, R.color.colorF2));
                    binding.loadMoreText.setTextColor(kf0.a(activity, R.color.colorF2));
                    background.setBackground(jf0.b(activity, R.drawable.bg_load_more_dark));
                }
                ImageLoadKt.loadImageNullable(loadMore.isLoading() ? R.drawable.img_reload : loadMore.getIdResPreview(), icon);
                ViewAnimHelper.animateOrClear(icon, R.anim.anim_rotate_loading, loadMore.isLoading());
                ViewAnimHelper.setClickListener(background, new DispatchLambda(loadMoreHolder, adapter, (byte) 5));
            }
        }
    }

    @Override // androidx.recyclerview.widget.j
    public final androidx.recyclerview.widget.t onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        // Any view type other than 1 gets the load-more layout.
        if (viewType == (this.useSingleViewType ? 1 : 0)) {
            androidx.databinding.ViewDataBinding b = mn0.b(from, R.layout.item_effect, parent, false);
            return new EffectViewHolder(this, (EffectItemBinding) b);
        }
        androidx.databinding.ViewDataBinding b2 = mn0.b(from, R.layout.item_load_more, parent, false);
        return new LoadMoreViewHolder(this, (MusicItem) b2);
    }

    /**
     * An unknown path leaves the selection unchanged. A null or empty path selects the "None"
     * entry.
     */
    public final void selectByPath(String str) {
        int indexOfEffect = indexOfEffect(str);
        if (indexOfEffect != -1) {
            selectItem(indexOfEffect);
        }
    }

}
