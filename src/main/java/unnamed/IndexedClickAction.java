package unnamed;

import com.jalnorex.slideshow.data.model.Ratio;

import kotlin.Unit;

/** A tap on a list row that knows its position. Kind 1: a ratio of the ratio panel is chosen. */
public final class IndexedClickAction implements ClickHandler {
    public final int position;
    public final Object adapter;
    public final Object holder;
    public final byte kind;

    public IndexedClickAction(int position, Object adapter, Object holder, byte kind) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        RatioAdapter ratioAdapter = (RatioAdapter) adapter;
        ratioAdapter.listener.selectRatio((Ratio) ratioAdapter.ratios.get(position), position);
        return Unit.INSTANCE;
    }
}
