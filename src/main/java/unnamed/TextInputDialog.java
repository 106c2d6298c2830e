/*
 * Full-screen dialog fragment for typing a short text, with a horizontal list of suggestion
 * strings. onCreateView binds the layout's views into a TextInputBinding. onViewCreated configures
 * the window, suggestions, input filter, text watcher and click handlers. sendResult publishes the
 * text to the parent fragment manager under the key "text_input" and then dismisses. The binding
 * exists only between onCreateView and onDestroyView, so methods that use it return early or skip
 * work when it is null.
 */
package unnamed;

import kotlin.Pair;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TextInputDialog extends BaseDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held after the view
     * hierarchy is gone.
     */
    public TextInputBinding binding;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        Analytics.instance.getClass();
        // Only records an analytics event; cancelling publishes no fragment result.
        Analytics.track("TextScr_Edit_Close_Clicked");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the theme supplies the dialog's look.
        setStyle(0, R.style.TextInputDialogTheme);
        // A recreated instance, one with saved state present, dismisses itself at once instead of
        // being shown again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text_input, container, false);
        // i1 always holds the id currently being looked up, so a failed lookup names that first
        // missing view. imgSuggest is checked for presence but not kept in the binding.
        int i1 = R.id.edtText;
        AppCompatEditText text = (AppCompatEditText) ViewLookup.findChildViewById(R.id.edtText, view);
        if (text != null) {
            i1 = R.id.imgClose;
            AppCompatImageView viewById = (AppCompatImageView) ViewLookup.findChildViewById(R.id.imgClose, view);
            if (viewById != null) {
                i1 = R.id.imgSuggest;
                if ((AppCompatImageView) ViewLookup.findChildViewById(R.id.imgSuggest, view) != null) {
                    i1 = R.id.rcvSuggest;
                    RecyclerView viewById2 = (RecyclerView) ViewLookup.findChildViewById(R.id.rcvSuggest, view);
                    if (viewById2 != null) {
                        i1 = R.id.txtDone;
                        AppCompatTextView viewById3 = (AppCompatTextView) ViewLookup.findChildViewById(R.id.txtDone, view);
                        if (viewById3 != null) {
                            i1 = R.id.txtLimit;
                            AppCompatTextView viewById4 = (AppCompatTextView) ViewLookup.findChildViewById(R.id.txtLimit, view);
                            if (viewById4 != null) {
                                i1 = R.id.viewSuggestBg;
                                View viewById5 = ViewLookup.findChildViewById(R.id.viewSuggestBg, view);
                                if (viewById5 != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new TextInputBinding(root, text, viewById, viewById2, viewById3, viewById4, viewById5);
                                    root.getClass();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message contains the resource name of
        // i1.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i1)));
        return null;
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            View v = binding.editText;
            // Posting through the view runs the runnable later on the UI thread, once the view is
            // attached, rather than during onResume itself.
            v.post(new SwitchRunnable(this, v, (byte) 20));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextInputBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // The show event is tracked only on a fresh creation, not on recreation from saved state.
        if (savedInstanceState == null) {
            Analytics.instance.getClass();
            Analytics.track("TextScr_Edit_Show");
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
                // The keyboard is requested visible and the window resizes around it.
                window.setLayout(-1, -1);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // Draw the dialog behind the system bars
                WindowUtils.setDecorFitsSystemWindows(window, false);
                WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                // False asks for light status bar icons. Navigation bars are hidden and can be
                // shown briefly by a swipe.
                insetsController.setAppearanceLightStatusBars(false);
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                insetsController.hide(WindowInsetsCompat.Type.navigationBars());
            }
        }

        ConstraintLayout root = binding.root;
        DispatchHelper insetsListener = new DispatchHelper((byte) 1);
        WeakHashMap tags = ViewCompatCache.tagMap;
        // The root handles insets itself through DispatchHelper, since the window was set to draw
        // behind the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        TemplateTextAdapter suggestionAdapter = new TemplateTextAdapter(new SuggestionHandler(this, binding, (byte) 0));
        String[] stringArray = getResources().getStringArray(R.array.text_input_suggestions);
        stringArray.getClass();
        // Suggestions come from the string array resource and are copied into the adapter's items
        // before the adapter is attached.
        ArrayList suggestions = new ArrayList(java.util.Arrays.asList(stringArray));
        suggestionAdapter.items.addAll(suggestions);
        RecyclerView suggestList = binding.suggestList;
        suggestList.setLayoutManager(new LinearLayoutManager(suggestList.getContext(), RecyclerView.HORIZONTAL, false));
        FutureUtils.disableItemAnimation(suggestList);
        suggestList.setAdapter(suggestionAdapter);

        AppCompatEditText editText = binding.editText;
        InputFilterAdapter[] filters = new InputFilterAdapter[1];
        filters[0] = new InputFilterAdapter(new SwitchAction(editText, this, (byte) 24));
        // setFilters replaces any filters from the layout with this single adapter.
        editText.setFilters(filters);
        editText.addTextChangedListener(new TextWatcherAdapter(this, suggestionAdapter, editText));
        // Initial text is applied only on a fresh creation. setSelection(length) puts the cursor
        // at the end, so "Hi" places it at 2.
        if (savedInstanceState == null) {
            BaseBundle args = getArguments();
            String initialText = null;
            if (args != null) {
                initialText = args.getString("initial_text");
            }
            if (initialText != null) {
                editText.setText(initialText);
                editText.setSelection(editText.length());
            }
        }

        CharSequence text = editText.getText();
        int gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // Empty text is start-aligned and non-empty text centred; gravity is set only when it
        // differs from the current value.
        if (text == null || text.length() == 0) {
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }
        if (editText.getGravity() != gravity) {
            editText.setGravity(gravity);
        }

        editText.requestFocus();

        // Close goes through UiEventHandler, while Done reuses SuggestionHandler with a different
        // selector byte.
        ViewAnimHelper.setClickListener(binding.closeImage, new UiEventHandler(this, (byte) 11));
        ViewAnimHelper.setClickListener(binding.doneText, new SuggestionHandler(this, binding, (byte) 1));
    }

    public void sendResult(@Nullable String text) {
        AppCompatEditText editText = null;
        // Null or empty text publishes nothing, but the keyboard is still hidden and the dialog
        // dismissed.
        if (text != null && text.length() != 0) {
            androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
            Pair textPair = new Pair("text", text);
            BaseBundle styleArgs = getArguments();
            String styleId;
            if (styleArgs == null || (styleId = styleArgs.getString("style_id")) == null) {
                // style_id falls back to "love" when there are no arguments or the key is absent.
                // item_id is passed as null in those cases.
                styleId = "love";
            }
            Pair stylePair = new Pair("style_id", styleId);
            BaseBundle itemArgs = getArguments();
            Pair itemPair = new Pair("item_id", itemArgs != null ? itemArgs.getString("item_id") : null);
            fragmentManager.setFragmentResult("text_input", androidx.core.os.BundleKt.bundleOf(textPair, stylePair, itemPair));
        }

        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        TextInputBinding binding = this.binding;
        if (binding != null) {
            editText = binding.editText;
        }
        if (window != null && editText != null) {
            // The keyboard is hidden through the insets controller only when both the window and
            // the binding still exist.
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, editText);
            insetsController.hide(WindowInsetsCompat.Type.ime());
        }
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved.
        dismissAllowingStateLoss();
    }

    public void updateLimit(boolean shown) {
        TextInputBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        TextView limitText = binding.limitText;
        // False hides the counter. True shows it with the current length and 200, so 57 characters
        // gives the format arguments 57 and 200.
        if (!shown) {
            ViewAnimHelper.hide(limitText);
            return;
        }
        AppCompatEditText editText = binding.editText;
        limitText.setText(getString(R.string.text_input_limit, Integer.valueOf(editText.length()), Integer.valueOf(200)));
        ViewAnimHelper.setVisible(limitText);
    }
}
