/*
 * Data binding for an online music list item that themes its views from one Integer, selected,
 * which is read from the base class. The constructor maps the inflated view tree into slots, hands
 * them to DataBindingBase, clears their tags, tags the root with this binding and marks everything
 * dirty. executeBindings takes and resets mDirtyFlags under the lock. Then, if bit 1 or 2 was set,
 * it picks drawables, tints and text colours by whether selected unboxes to zero.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MusicOnlineItemBinding extends DataBindingBase {

    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // These ids fill slots 10 to 16, and the constructor reads slots 0 to 16.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.rl_item_music_online, 10);
        VIEW_INDEX_MAP.put(R.id.img_thumb, 11);
        VIEW_INDEX_MAP.put(R.id.img_bg_opacity, 12);
        VIEW_INDEX_MAP.put(R.id.imgPlayMusic, 13);
        VIEW_INDEX_MAP.put(R.id.img_info, 14);
        VIEW_INDEX_MAP.put(R.id.cl_download_and_use, 15);
        VIEW_INDEX_MAP.put(R.id.ll_download_progress, 16);
    }

    public final RelativeLayout root;

    /**
     * The value starts at -1, with all bits set, so the binding reports pending work from
     * creation. invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public MusicOnlineItemBinding(final View v) {
        // 17 is the size of the slot array that mapBindings fills, matching the highest index
        // read, 16, plus one.
        this(v, mapBindings(null, v, 17, null, VIEW_INDEX_MAP));
    }

    private MusicOnlineItemBinding(final View root, final Object[] arguments) {
        // The slot order in this call must match DataBindingBase's parameter order. Slot 0 is kept
        // separately as root below.
        super(null, root, ((ConstraintLayout)arguments[15]), ((CircleImageView)arguments[12]), ((AppCompatImageView)arguments[1]), ((AppCompatImageView)arguments[7]), ((AppCompatImageView)arguments[14]), ((AppCompatImageView)arguments[13]), ((CircleImageView)arguments[11]), ((LinearLayoutCompat)arguments[16]), ((SeekBar)arguments[9]), ((ProgressBar)arguments[3]), ((ProgressBar)arguments[2]), ((AppCompatTextView)arguments[4]), ((AppCompatTextView)arguments[8]), ((AppCompatTextView)arguments[5]), ((AppCompatTextView)arguments[6]));
        // The tags used to locate these views are cleared once the views are mapped.
        this.thumbBackground.setTag(null);
        this.playIcon.setTag(null);
        this.root = (RelativeLayout)arguments[0];
        this.root.setTag(null);
        this.seekBar.setTag(null);
        this.downloadSpinner.setTag(null);
        this.progressPercent.setTag(null);
        this.titleView.setTag(null);
        this.artistView.setTag(null);
        this.durationView.setTag(null);
        this.sizeView.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // This marks the binding dirty and schedules a rebind, so the theme is applied before the
        // first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 falls inside the mask 3 tested in executeBindings, so the next pass reapplies
            // every theme setting.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means bits set during the pass are kept
        // for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // selected is read once into a local, so every view in this pass uses the same value.
        final Integer selected = this.selected;

        // A null selected unboxes to 0 through safeUnbox and selects the plain drawables. For
        // example, selected 1 gives 1 and selects the _dark variants throughout.
        final int localizedJAVADescription = (dirtyFlags & 3) != 0 ? safeUnbox(selected) : 0;
        if ((dirtyFlags & 3) != 0) {
            if (localizedJAVADescription != 0) {
                Glide.with(this.thumbBackground.getContext()).load(R.drawable.bg_select_item_music_dark).into(this.thumbBackground);
            } else {
                Glide.with(this.thumbBackground.getContext()).load(R.drawable.bg_select_item_music).into(this.thumbBackground);
            }
            // Icon and text adapters receive the raw value rather than a boolean, so any non-zero
            // number is handled the same way by this method.
            BindingAdapters.bindIconTheme(this.playIcon, localizedJAVADescription);
            if (localizedJAVADescription == 0) {
                this.root.setBackground(ContextCompat.getDrawable(this.root.getContext(), R.drawable.shape_bg_item_online_music));
            } else {
                this.root.setBackground(ContextCompat.getDrawable(this.root.getContext(), R.drawable.shape_bg_item_online_music_dark));
            }
            // The progress views are restyled only for a non-zero value
            if (localizedJAVADescription != 0) {
                this.seekBar.setProgressDrawable(ContextCompat.getDrawable(this.seekBar.getContext(), R.drawable.sb_progress_download_music_dark));
            }
            if (localizedJAVADescription != 0) {
                this.downloadSpinner.setIndeterminateTintList(ColorStateList.valueOf(this.downloadSpinner.getContext().getColor(R.color.primary__dark)));
            }
            if (localizedJAVADescription != 0) {
                this.progressPercent.setProgressDrawable(ContextCompat.getDrawable(this.progressPercent.getContext(), R.drawable.shape_progress_bar_percent_dark));
            }
            BindingAdapters.bindTextTheme(this.titleView, localizedJAVADescription);
            BindingAdapters.bindTextTheme(this.artistView, localizedJAVADescription);
            SampleRateTables.setSecondaryTextColor(this.durationView, localizedJAVADescription);
            // Unlike the other text adapters, bindDetailTextTheme takes the value before the view.
            BindingAdapters.bindDetailTextTheme(localizedJAVADescription, this.sizeView);
        }
    }
}
