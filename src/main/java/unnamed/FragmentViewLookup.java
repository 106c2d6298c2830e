/*
 * Implements ViewProvider by choosing between two sources. If fragment.c() returns true,
 * findViewById uses fragment.b and isAttached reports true; otherwise both calls defer to the
 * host's onFindViewById and onHasView.
 */
package unnamed;

import android.view.View;

public final class FragmentViewLookup extends ViewProvider {

    public final androidx.fragment.app.g host;
    public final androidx.fragment.app.i fragment;

    public FragmentViewLookup(androidx.fragment.app.g host, androidx.fragment.app.i fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int viewId) {
        androidx.fragment.app.i fragment = this.fragment;
        return fragment.c()
                ? fragment.b(viewId)
                : host.onFindViewById(viewId);
    }

    @Override
    public final boolean isAttached() {
        androidx.fragment.app.i fragment = this.fragment;
        return fragment.c() || host.onHasView();
    }
}
