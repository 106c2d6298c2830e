/*
 * Binds the quality and FPS settings layout and recolours its views from a theme integer. The
 * public constructor maps 34 views from the root and hands them to the base binding in a fixed
 * slot order. Pending work is a bit set in mDirtyFlags. n() marks it and calls r(), k() reports
 * whether any bit is set, and h() takes and clears the bits under the object's lock before
 * applying the theme.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.indicatorseekbar.IndicatorSeekBar;

public final class QualityFpsSettingsBinding extends BindingBase{
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView mSubtitleLabel;
    /**
     * Starts with every bit set; n() replaces it with 2 during construction.
     */
    public long mDirtyFlags = -1L;

    /**
     * Gives each listed view id a slot from 17 to 33 in the array that the private constructor
     * reads.
     */
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.view_top, 17);
        sViewIdToIndex.put(R.id.llQualityContent, 18);
        sViewIdToIndex.put(R.id.llResolution, 19);
        sViewIdToIndex.put(R.id.ll480p, 20);
        sViewIdToIndex.put(R.id.ll720p, 21);
        sViewIdToIndex.put(R.id.llDefault, 22);
        sViewIdToIndex.put(R.id.ll1080, 23);
        sViewIdToIndex.put(R.id.imgPro1080, 24);
        sViewIdToIndex.put(R.id.ll2k, 25);
        sViewIdToIndex.put(R.id.img_pro_2k, 26);
        sViewIdToIndex.put(R.id.seekbar_quality, 27);
        sViewIdToIndex.put(R.id.seekbar_quality_dark, 28);
        sViewIdToIndex.put(R.id.llFPS, 29);
        sViewIdToIndex.put(R.id.llDetailFPS, 30);
        sViewIdToIndex.put(R.id.img_pro_50fps, 31);
        sViewIdToIndex.put(R.id.img_pro_60fps, 32);
        sViewIdToIndex.put(R.id.seekbar_fps_dark, 33);
    }
    public QualityFpsSettingsBinding(View view) {
        // 34 is one more than the highest slot, 33, that sViewIdToIndex assigns.
        this(view, mapBindings(null, view, 34, null, sViewIdToIndex));
    }


    private QualityFpsSettingsBinding(View view, Object[] objArray) {
        // Each slot is cast to the view type the base constructor expects at that position, so the
        // slot order must match the inflated views; a mismatch fails with ClassCastException
        // during construction.
        super(null, view, (ConstraintLayout) objArray[0], (AppCompatImageView) objArray[24], (AppCompatImageView) objArray[26], (LinearLayoutCompat) objArray[23], (LinearLayoutCompat) objArray[25], (LinearLayoutCompat) objArray[20], (LinearLayoutCompat) objArray[21], (LinearLayoutCompat) objArray[22], (LinearLayoutCompat) objArray[18], (LinearLayoutCompat) objArray[19], (IndicatorSeekBar) objArray[16], (IndicatorSeekBar) objArray[27], (IndicatorSeekBar) objArray[28], (AppCompatTextView) objArray[7], (AppCompatTextView) objArray[11], (AppCompatTextView) objArray[12], (AppCompatTextView) objArray[8], (AppCompatTextView) objArray[13], (AppCompatTextView) objArray[4], (AppCompatTextView) objArray[14], (AppCompatTextView) objArray[15], (AppCompatTextView) objArray[5], (AppCompatTextView) objArray[6], (AppCompatTextView) objArray[10], (AppCompatTextView) objArray[3], (AppCompatTextView) objArray[1], (View) objArray[17]);
        rootLayout.setTag(null);
        txtTitle = (AppCompatTextView) objArray[2];
        txtTitle.setTag(null);
        mSubtitleLabel = (AppCompatTextView) objArray[9];
        mSubtitleLabel.setTag(null);
        seekBar.setTag(null);
        textView7.setTag(null);
        textView11.setTag(null);
        textView12.setTag(null);
        textView8.setTag(null);
        textView13.setTag(null);
        textView4.setTag(null);
        textView14.setTag(null);
        textView15.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);
        textView10.setTag(null);
        textView3.setTag(null);
        textView1.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding once every bound view's tag
        // has been reset to null.
        view.setTag(R.id.dataBinding, this);
        // Setting the initial dirty bit means the first h() applies the theme even if mTheme was
        // never changed.
        n();
    }

    @Override
    public final void h() {
        long dirtyFlags;
        // Swapping the bits out under the lock lets only one h() call consume them; bits set
        // afterwards wait for the next call.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int value = 0;
        // safeUnbox turns a null theme into 0, so an unset theme takes the same path as theme 0.
        Integer currentTheme = mTheme;
        // Mask 3 tests the two lowest bits, and the value 2 written by n() passes it.
        if ((dirtyFlags & 3) != 0) {
            value = androidx.databinding.ViewDataBinding.safeUnbox(currentTheme);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.applyThemeBackground(value, rootLayout);
            BindingAdapters.applyThemeTextColor(txtTitle, value);
            BindingAdapters.applyThemeTextColor(mSubtitleLabel, value);
            IndicatorSeekBar seekbarView = seekBar;
            // Only the dark theme recolours the seek bar
            if (value != 0) {
                // The chained assignment gives the tick marks and the background track the same
                // colour, and invalidate() redraws the seek bar.
                seekbarView.tickMarksColor = seekbarView.backgroundTrackColor = seekbarView.getContext().getColor(R.color.colorF2);
                seekbarView.invalidate();
            }
            SampleRateTables.setSecondaryTextColor(textView7, value);
            SampleRateTables.setSecondaryTextColor(textView11, value);
            SampleRateTables.setSecondaryTextColor(textView12, value);
            SampleRateTables.setSecondaryTextColor(textView8, value);
            // textView13 and textView6 are set to colorF2 only for a non-zero theme; with theme 0
            // they keep whatever colour they already have.
            if (value != 0) {
                textView13.setTextColor(textView13.getContext().getResources().getColor(R.color.colorF2));
            }
            SampleRateTables.setSecondaryTextColor(textView4, value);
            SampleRateTables.setSecondaryTextColor(textView14, value);
            SampleRateTables.setSecondaryTextColor(textView15, value);
            SampleRateTables.setSecondaryTextColor(textView5, value);
            if (value != 0) {
                textView6.setTextColor(textView6.getContext().getResources().getColor(R.color.colorF2));
            }
            BindingAdapters.applyThemeHintColor(textView10, value);
            BindingAdapters.applyThemeHintColor(textView3, value);
            BindingAdapters.applyThemeTextColor(textView1, value);
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // This overwrites the bits rather than OR-ing into them, so any other pending bits are
            // dropped before r() runs.
            mDirtyFlags = 2;
        }
        r();
    }
}
