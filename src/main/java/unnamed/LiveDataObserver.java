package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

/** Runs action on every value the observed LiveData gets. */
public final class LiveDataObserver implements Observer {
    public final Function0 action;
    public final byte mode;

    public LiveDataObserver(Function0 action, byte mode) {
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke();
    }
}
