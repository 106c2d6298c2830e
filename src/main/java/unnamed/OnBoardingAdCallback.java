package unnamed;

import com.jalnorex.slideshow.features.onboarding.old.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Called when the onboarding's interstitial is done, shown or not: kind 1 opens the next screen. */
public final class OnBoardingAdCallback implements Function1<Boolean, Unit> {
    public final OnBoardingActivity activity;
    public final byte kind;

    public OnBoardingAdCallback(OnBoardingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean shown) {
        activity.openNextScreen();
        return Unit.INSTANCE;
    }
}
