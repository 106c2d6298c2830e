package unnamed;

import java.util.ArrayList;

/** The running work of a presenter, held so that it can be dropped with the screen. */
public final class DisposableBag {
    public final ArrayList items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }
}
