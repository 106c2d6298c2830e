/*
 * Zero-argument Kotlin lambda that, when invoked, asks the main activity to select the tab at the
 * stored index and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;

public final class MainActivityAction extends Lambda implements Function0 {
    public final NewMainActivity activity;
    public final int index;

    public MainActivityAction(NewMainActivity newMainActivity, int index) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.activity = newMainActivity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.activity.selectTab(this.index);
        return Unit.INSTANCE;
    }
}
