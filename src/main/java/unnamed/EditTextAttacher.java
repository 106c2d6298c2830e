/*
 * Moves a text watcher and the icon delegate's focus listener from the previously tracked EditText
 * to the one now inside a TextInputLayout, keeping the shared TextInputState in step.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
   public final TextInputState state;

   public EditTextAttacher(TextInputState state) {
      this.state = state;
   }

   public final void attach(TextInputLayout textInputLayout) {
      EditTextWatcher watcher = this.state.textWatcher;
      // Runs only when the layout holds a different EditText, so calling attach again with the
      // same field never adds a second watcher.
      if (this.state.editText != textInputLayout.getEditText()) {
         if (this.state.editText != null) {
            this.state.editText.removeTextChangedListener(watcher);
            // The focus listener is cleared only while it is still the delegate's own, so a
            // listener set by other code stays in place.
            if (this.state.editText.getOnFocusChangeListener() == this.state.getIconDelegate().getFocusChangeListener()) {
               this.state.editText.setOnFocusChangeListener((View.OnFocusChangeListener)null);
            }
         }

         this.state.editText = textInputLayout.getEditText();
         if (this.state.editText != null) {
            this.state.editText.addTextChangedListener(watcher);
         }

         // Also runs when the new EditText is null, so the delegate and focus listeners still see
         // the detach.
         this.state.getIconDelegate().onEditTextAttached(this.state.editText);
         this.state.updateFocusListeners(this.state.getIconDelegate());
      }
   }
}
