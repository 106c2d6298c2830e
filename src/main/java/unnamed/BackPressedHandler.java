package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

/**
 * Back press handler of a screen: the back key closes it through finishScreen.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final byte kind;

    public BackPressedHandler(BaseActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    public Object invoke() {
        activity.finishScreen();
        return Unit.INSTANCE;
    }

    @Override
    public void handleOnBackPressed() {
        invoke();
    }
}
