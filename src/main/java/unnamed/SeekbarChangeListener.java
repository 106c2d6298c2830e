package unnamed;

import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar;

/**
 * Follows the cut range while it is dragged: the cutter's start and end, the start and end time
 * texts, and the length of the track being cut.
 */
public final class SeekbarChangeListener implements CrystalRangeSeekbar.OnRangeSeekbarChangeListener {
    public final MusicCutController cutter;
    public final ItemMusic itemMusic;
    public final byte kind;

    public SeekbarChangeListener(MusicCutController cutter, ItemMusic itemMusic, byte kind) {
        this.cutter = cutter;
        this.itemMusic = itemMusic;
        this.kind = kind;
    }

    @Override
    public void valueChanged(Number minValue, Number maxValue) {
        MusicCutController cutter = this.cutter;
        cutter.startSecond = minValue.intValue();
        cutter.endSecond = maxValue.intValue();
        ActivityEditBinding binding = (ActivityEditBinding) cutter.activity.getBinding();
        binding.startTimeText.setText(TimeFormatter.formatSeconds(cutter.startSecond));
        binding.endTimeText.setText(TimeFormatter.formatSeconds(cutter.endSecond));
        itemMusic.setDuration(String.valueOf(cutter.endSecond - cutter.startSecond));
        cutter.update();
    }
}
