/*
 * Declares operations to track an action and to show, dismiss or clear messages.
 */
package unnamed;

public interface FeedbackView {

    void track(String action, String value);

    void showMessage(String message);

    void showWarning(String message);

    void showError(String message);

    void dismiss();

    void clear();
}
