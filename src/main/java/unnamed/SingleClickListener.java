package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the ButterKnife bindings: a second click in the same frame is dropped.
 */
public abstract class SingleClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
