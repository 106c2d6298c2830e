/*
 * Passes focus changes on to the SearchView's query-text focus listener and reports the SearchView
 * itself as the view whose focus changed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusForwarder implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        View.OnFocusChangeListener l = this.searchView.mOnQueryTextFocusChangeListener;
        // When no listener is set, the focus change is ignored.
        if (l != null) {
            l.onFocusChange(this.searchView, z);
        }
    }
}
