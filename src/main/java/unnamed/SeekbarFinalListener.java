package unnamed;

import com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar;

/** When the cut range is let go, the cut preview starts again from the range's start. */
public final class SeekbarFinalListener implements CrystalRangeSeekbar.OnRangeSeekbarFinalValueListener {
    public final MusicCutController cutter;
    public final byte kind;

    public SeekbarFinalListener(MusicCutController cutter, byte kind) {
        this.cutter = cutter;
        this.kind = kind;
    }

    @Override
    public void finalValue(Number minValue, Number maxValue) {
        cutter.startSecond = minValue.intValue();
        cutter.endSecond = maxValue.intValue();
        cutter.playPosition = cutter.startSecond;
        cutter.update();
    }
}
