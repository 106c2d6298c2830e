package androidx.databinding;

/** The app declares no binding adapters that need a component (data binding's build step normally writes this interface). */
public interface DataBindingComponent {
}
