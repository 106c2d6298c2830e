package unnamed;

/** A screen's presenter: the view it reports to and the work it disposes of with it. */
public abstract class BasePresenter {
    public final byte variant;
    public Object view;
    public final Object disposables = new DisposableBag();

    public BasePresenter(byte variant) {
        this.variant = variant;
    }

    public void attach(Object view) {
        this.view = view;
    }
}
