package androidx.databinding;

/**
 * The binding component that the data binding compiler generates for an app. This app's binding
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
