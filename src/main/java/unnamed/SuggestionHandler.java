/*
 * Serves the text input dialog through two invoke overloads. The String one writes a suggestion
 * into the edit field. The Object one reads the field and passes the result to dialog.sendResult.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * On the text input dialog: a tapped suggestion fills the field (kind 0); Done sends the text
 * (kind 1).
 */
public final class SuggestionHandler implements TemplateTextAction, ClickHandler {
    public final TextInputDialog dialog;
    public final TextInputBinding binding;
    public final byte kind;

    public SuggestionHandler(TextInputDialog dialog, TextInputBinding binding, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void invoke(String text) {
        AppCompatEditText editText = binding.editText;
        editText.setText(text);
        // Moving the cursor to the end lets typing continue after the inserted suggestion.
        editText.setSelection(editText.length());
    }

    @Override
    public Object invoke(Object view) {
        CharSequence text = binding.editText.getText();
        // A null field text is sent as null; otherwise leading and trailing whitespace is trimmed
        // before sending.
        dialog.sendResult(text == null ? null : text.toString().trim());
        return kotlin.Unit.INSTANCE;
    }
}
