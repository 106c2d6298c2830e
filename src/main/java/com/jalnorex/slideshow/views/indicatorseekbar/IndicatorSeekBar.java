package com.jalnorex.slideshow.views.indicatorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the duration and quality panels.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    /**
     * Told when the user starts dragging (onSeekStop) and when the drag ends (applySettings).
     */
    public interface OnSeekChangeListener {
        void onSeekStop(IndicatorSeekBar seekBar);

        void applySettings(IndicatorSeekBar seekBar);
    }

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar stops on that many ticks: progress runs from 0 to count - 1. */
    public void setTickCount(int count) {
        setMax(count - 1);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The duration bar's listener also takes the tick under the thumb as its option.
                if (fromUser && listener instanceof unnamed.OptionListener) {
                    ((unnamed.OptionListener) listener).onOptionSelected(new unnamed.OptionItem(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onSeekStop(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.applySettings(IndicatorSeekBar.this);
            }
        });
    }
}
