package unnamed;

/** A screen's presenter: the listener it reports to and the work it disposes of with it. */
public abstract class BasePresenter {
    public final byte variant;
    public Object listener;
    public final Object disposables = new DisposableBag();

    public BasePresenter(byte variant) {
        this.variant = variant;
    }

    /** Loads the presenter's items again. */
    public void reload() {
    }
}
