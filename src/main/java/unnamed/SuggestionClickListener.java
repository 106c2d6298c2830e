/*
 * Forwards one suggestion, chosen by the index fixed at construction, to the chat adapter's
 * listener on click.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Hands the tapped suggestion's text to the chat's suggestion listener. */
public final class SuggestionClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final List suggestions;
    public final int index;

    public SuggestionClickListener(ChatAdapter adapter, List suggestions, int index) {
        this.adapter = adapter;
        this.suggestions = suggestions;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter at click time, so a listener set later still
        // receives the suggestion.
        adapter.suggestionListener.invoke(suggestions.get(index));
    }
}
