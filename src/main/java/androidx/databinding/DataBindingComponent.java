package androidx.databinding;

/** The app's binding component, which data binding generates for each app; this app's has no adapters of its own. */
public interface DataBindingComponent {
}
