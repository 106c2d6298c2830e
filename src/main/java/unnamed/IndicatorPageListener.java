/*
 * Forwards page selections to a CircleIndicator so its dot follows the page; scroll and
 * scroll-state events are ignored.
 */
package unnamed;

import me.relex.circleindicator.CircleIndicator;

public final class IndicatorPageListener implements PageChangeListener {

    public final CircleIndicator indicator;

    public IndicatorPageListener(CircleIndicator circleIndicator) {
        this.indicator = circleIndicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }

    @Override
    public final void onPageSelected(int i) {
        CircleIndicator circleIndicator = this.indicator;
        // Skips the update when the indicator's pager has no adapter or that adapter's c() returns
        // zero or less.
        if (circleIndicator.k.getAdapter() == null || circleIndicator.k.getAdapter().c() <= 0) {
            return;
        }
        circleIndicator.a(i);
    }
}
