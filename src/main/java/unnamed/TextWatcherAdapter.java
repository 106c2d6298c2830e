/*
 * Listens to an editable text and acts only after each change, choosing the action by kind; the
 * other two callbacks do nothing. Kind 6 casts owner to the chat binding, and kind 7 uses the
 * EditText stored in view, so each kind needs the matching owner or view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reacts to typing, chosen by kind: 6 lets the support chat's send button work only while the
 * message has visible text; 7 keeps the text input dialog's field centred while it has text.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Object owner;
    public final byte kind;
    /**
     * Set only by the three-argument constructor, and kind 7 reads it.
     */
    public Object view;

    public TextWatcherAdapter(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The dialog becomes the owner with kind 7, and the field is stored as view.
     */
    public TextWatcherAdapter(Object dialog, Object suggestions, android.widget.EditText editText) {
        this(dialog, (byte) 7);
        this.view = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 6: {
                // Trimming makes whitespace count as empty: "  " disables the send button and dims
                // it to 0.4 alpha.
                boolean hasText = s != null && s.toString().trim().length() > 0;
                ChatContentBinding binding = (ChatContentBinding) owner;
                binding.btnSend.setEnabled(hasText);
                binding.btnSend.setAlpha(hasText ? 1f : 0.4f);
                break;
            }
            case 7: {
                android.widget.EditText editText = (android.widget.EditText) view;
                // Empty text sits at the start, centred vertically; any text is centred both ways.
                int gravity = s == null || s.length() == 0 ? android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.CENTER;
                // Gravity is set only when it differs, so keystrokes that keep the same state
                // leave the view alone.
                if (editText.getGravity() != gravity) {
                    editText.setGravity(gravity);
                }
                break;
            }
        }
    }
}
