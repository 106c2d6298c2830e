package unnamed;

import android.os.Bundle;

import com.jalnorex.slideshow.data.model.TextItem;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.text.TextOverlayView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The editor's text panel: the texts laid over the preview (kept in the edit state, so they reach
 * the render), the row of text styles, and the text input dialog that adds or edits a text.
 */
public final class EditActivityHolder implements OverlayCallback {
    public final EditActivity activity;
    public final TextStyleAdapter adapter = new TextStyleAdapter();

    public EditActivityHolder(EditActivity activity) {
        this.activity = activity;
        overlayView().setCallback(this);
        // A tapped style restyles the selected text, or starts a new one (ClickAction's text style kind).
        adapter.onItemClick = new ClickAction(1, this, EditActivityHolder.class, "onStyleClicked", "onStyleClicked(Lunnamed/TextStyleSpec;)V", 0, (byte) 11);
        // The input dialog hands back its text, its style and, when it edited one, the text's id.
        activity.getSupportFragmentManager().setFragmentResultListener("text_input", activity, (key, result) -> {
            String text = result.getString("text");
            String styleId = result.getString("style_id");
            String itemId = result.getString("item_id");
            TextItem item = itemId != null ? findItem(itemId) : null;
            if (item == null) {
                item = new TextItem(UUID.randomUUID().toString(), text, styleId, 0.5f, 0.5f, 1f, 0f, 0f, 0f);
                textItems().add(item);
                refresh();
                select(item.getId());
            } else {
                updateItem(item.copy(item.getId(), text, styleId, item.getX(), item.getY(), item.getScale(), item.getRotation(), item.getWrapWidth(), item.getBoxHeight()));
            }
        });
    }

    @SuppressWarnings("unchecked")
    public ArrayList<TextItem> textItems() {
        return (ArrayList<TextItem>) activity.getState().textItems;
    }

    public TextOverlayView overlayView() {
        return ((EditVideoBinding) activity.getBinding()).textOverlay;
    }

    /** A new ratio: the texts over the preview keep their place in its shape. */
    public void updateRatio(com.jalnorex.slideshow.data.model.Ratio ratio) {
        overlayView().setRatio(ratio.getScale());
    }

    public TextItem findItem(String id) {
        for (TextItem item : textItems()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The overlay shows the texts again, and the style row marks the selected text's style. */
    public void refresh() {
        overlayView().setItems(textItems());
        String selectedId = overlayView().getSelectedId();
        TextItem selected = selectedId != null ? findItem(selectedId) : null;
        if (selected != null) {
            adapter.select(selected.getStyleId());
        }
    }

    public void select(String id) {
        overlayView().setSelectedId(id);
        TextItem item = id != null ? findItem(id) : null;
        if (item != null) {
            adapter.select(item.getStyleId());
        }
    }

    /** The text goes; the last one left is selected (SwitchAction kind 23). */
    public void deleteItem(String id) {
        new SwitchAction(this, id, (byte) 23).invoke();
    }

    /** With no text selected, the style row marks none. */
    public void onItemSelected(TextItem item) {
        adapter.select(item != null ? item.getStyleId() : null);
    }

    /** A text moved, was resized or restyled: it replaces the one with its id. */
    public void updateItem(TextItem item) {
        ArrayList<TextItem> items = textItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(item.getId())) {
                items.set(i, item);
            }
        }
        refresh();
    }

    public void applyItems(List<TextItem> items) {
        textItems().clear();
        textItems().addAll(items);
        refresh();
    }

    /** Opens the input dialog for a new text in the given style. */
    public void addText(String styleId, String text, String id) {
        TextInputDialog dialog = new TextInputDialog();
        Bundle args = new Bundle();
        args.putString("style_id", styleId);
        args.putString("initial_text", text);
        args.putString("item_id", id);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "text_input");
    }

    /** Opens the input dialog on an existing text. */
    public void editText(String styleId, String text, String id) {
        addText(styleId, text, id);
    }
}
