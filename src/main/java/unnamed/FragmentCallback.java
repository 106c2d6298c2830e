package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The online music list's "use" click: the chosen position goes back to the music screen's caller
 * (DeferredCallback2 kind 3) on the main thread.
 */
public final class FragmentCallback implements ClickHandler {
    public final Object fragment;
    public final byte kind;

    public FragmentCallback(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        new Handler(Looper.getMainLooper()).post(new DeferredCallback2(this, (Integer) position, (byte) 3));
        return kotlin.Unit.INSTANCE;
    }
}
