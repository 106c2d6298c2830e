/*
 * Holds the views of the text input dialog so other code can reach them as fields; the constructor
 * only stores what it is given, and getRoot returns the layout root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of dialog_text_input.
 */
public final class TextInputBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText editText;
    public final AppCompatImageView closeImage;
    public final RecyclerView suggestList;
    public final AppCompatTextView doneText;
    public final AppCompatTextView limitText;
    public final View suggestBackground;

    /**
     * Each argument is stored as given, with no lookup and no null check, so the caller must
     * already have found every view in the inflated layout.
     */
    public TextInputBinding(ConstraintLayout root, AppCompatEditText editText, AppCompatImageView closeImage, RecyclerView suggestList,
                            AppCompatTextView doneText, AppCompatTextView limitText, View suggestBackground) {
        this.root = root;
        this.editText = editText;
        this.closeImage = closeImage;
        this.suggestList = suggestList;
        this.doneText = doneText;
        this.limitText = limitText;
        this.suggestBackground = suggestBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
