/*
 * Holds a TextClassifier and a TextView together in two mutable fields.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {

    public TextClassifier textClassifier;

    public TextView textView;
}
