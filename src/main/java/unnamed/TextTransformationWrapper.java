/*
 * Wraps an optional TransformationMethod. It applies the delegate first and then runs EmojiCompat
 * over the whole result when EmojiCompat's load state is 1. In edit mode the text comes back
 * untouched, and focus changes are forwarded to the delegate when there is one.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TextTransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TextTransformationWrapper(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Returns before EmojiCompat.get(), which throws when EmojiCompat has not been
        // initialized. In edit mode the delegate is skipped as well.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        // A null delegate leaves the text as passed in.
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // In any load state other than 1 the text is returned as it is. Null text skips processing
        // altogether.
        if (charSequence != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat emoji = EmojiCompat.get();
            int length = charSequence.length();
            emoji.getClass();
            // Processes the whole range 0..length of the already-transformed text.
            return emoji.process(charSequence, 0, length);
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, focused, i, rect);
        }
    }
}
