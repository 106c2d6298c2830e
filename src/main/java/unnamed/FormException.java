/*
 * Checked exception that carries an error code and a message, which toFormError turns into a
 * FormError.
 */
package unnamed;

import com.google.android.ump.FormError;

import java.io.IOException;

public final class FormException extends Exception {
    public final byte code;

    public FormException(int code, IOException cause, String message) {
        super(message, cause);
        // The code is narrowed to a byte, so only -128 to 127 survive intact; for example, 200
        // becomes -56.
        this.code = (byte) code;
    }

    public FormException(int code, String errorMessage) {
        super(errorMessage);
        this.code = (byte) code;
    }

    public final FormError toFormError() {
        if (getCause() == null) {
            super.getMessage();
        } else {
            super.getMessage();
            getCause();
        }
        return new FormError(this.code, super.getMessage());
    }
}
