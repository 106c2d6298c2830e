/*
 * Zero-argument Kotlin lambda that supplies one view-model piece of the support activity, chosen
 * by kind: 0 gives the default provider factory, 1 the view-model store, and any other value the
 * default creation extras. The activity is queried each time invoke runs, not at construction.
 */
package unnamed;

import com.jalnorex.slideshow.features.support.SupportAssistantActivity;

public final class SupportViewModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final SupportAssistantActivity activity;

    public SupportViewModelSupplier(SupportAssistantActivity supportAssistantActivity, byte b) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.kind = b;
        this.activity = supportAssistantActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SupportAssistantActivity supportAssistantActivity = this.activity;
        switch (b) {
            case 0:
                return supportAssistantActivity.getDefaultViewModelProviderFactory();
            case 1:
                return supportAssistantActivity.getViewModelStore();
            default:
                return supportAssistantActivity.getDefaultViewModelCreationExtras();
        }
    }
}
