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

    public TextInputBinding binding;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        Analytics.instance.getClass();
        Analytics.track("TextScr_Edit_Close_Clicked");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.TextInputDialogTheme);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text_input, container, false);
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
                                    ConstraintLayout a1 = (ConstraintLayout) view;
                                    binding = new TextInputBinding(a1, text, viewById, viewById2, viewById3, viewById4, viewById5);
                                    a1.getClass();
                                    return a1;
                                }
                            }
                        }
                    }
                }
            }
        }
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
            v.post(new SwitchRunnable(this, v, (byte) 20));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextInputBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (savedInstanceState == null) {
            Analytics.instance.getClass();
            Analytics.track("TextScr_Edit_Show");
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // Draw the dialog behind the system bars
                WindowUtils.setDecorFitsSystemWindows(window, false);
                WindowInsetsControllerCompat np = WindowCompat.getInsetsController(window, window.getDecorView());
                np.setAppearanceLightStatusBars(false);
                np.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                np.hide(WindowInsetsCompat.Type.navigationBars());
            }
        }

        ConstraintLayout a1 = binding.root;
        DispatchHelper bd = new DispatchHelper((byte) 1);
        WeakHashMap tags = ViewCompatCache.tagMap;
        ViewCompat.setOnApplyWindowInsetsListener(a1, bd);

        TemplateTextAdapter yf = new TemplateTextAdapter(new SuggestionHandler(this, binding, (byte) 0));
        String[] stringArray = getResources().getStringArray(R.array.text_input_suggestions);
        stringArray.getClass();
        ArrayList t1 = new ArrayList(java.util.Arrays.asList(stringArray));
        yf.items.addAll(t1);
        RecyclerView d = binding.suggestList;
        d.setLayoutManager(new LinearLayoutManager(d.getContext(), RecyclerView.HORIZONTAL, false));
        FutureUtils.disableItemAnimation(d);
        d.setAdapter(yf);

        AppCompatEditText b = binding.editText;
        InputFilterAdapter[] kgs = new InputFilterAdapter[1];
        kgs[0] = new InputFilterAdapter(new SwitchAction(b, this, (byte) 24));
        b.setFilters(kgs);
        b.addTextChangedListener(new TextWatcherAdapter(this, yf, b));
        if (savedInstanceState == null) {
            BaseBundle t3 = getArguments();
            String t4 = null;
            if (t3 != null) {
                t4 = t3.getString("initial_text");
            }
            if (t4 != null) {
                b.setText(t4);
                b.setSelection(b.length());
            }
        }

        CharSequence text = b.getText();
        int i = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        if (text == null || text.length() == 0) {
            i = Gravity.START | Gravity.CENTER_VERTICAL;
        }
        if (b.getGravity() != i) {
            b.setGravity(i);
        }

        b.requestFocus();

        ViewAnimHelper.setClickListener(binding.closeImage, new UiEventHandler(this, (byte) 11));
        ViewAnimHelper.setClickListener(binding.doneText, new SuggestionHandler(this, binding, (byte) 1));
    }

    public void sendResult(@Nullable String v) {
        AppCompatEditText v1 = null;
        if (v != null && v.length() != 0) {
            androidx.fragment.app.FragmentManager f = getParentFragmentManager();
            Pair t = new Pair("text", v);
            BaseBundle attr4 = getArguments();
            String styleId;
            if (attr4 == null || (styleId = attr4.getString("style_id")) == null) {
                styleId = "love";
            }
            Pair t1 = new Pair("style_id", styleId);
            BaseBundle attr = getArguments();
            Pair t2 = new Pair("item_id", attr != null ? attr.getString("item_id") : null);
            f.setFragmentResult("text_input", androidx.core.os.BundleKt.bundleOf(t, t1, t2));
        }

        Dialog dialog = getDialog();
        Window a = dialog != null ? dialog.getWindow() : null;
        TextInputBinding binding = this.binding;
        if (binding != null) {
            v1 = binding.editText;
        }
        if (a != null && v1 != null) {
            WindowInsetsControllerCompat np = WindowCompat.getInsetsController(a, v1);
            np.hide(WindowInsetsCompat.Type.ime());
        }
        dismissAllowingStateLoss();
    }

    public void updateLimit(boolean v) {
        TextInputBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        TextView v1 = binding.limitText;
        if (!v) {
            ViewAnimHelper.hide(v1);
            return;
        }
        AppCompatEditText attr2 = binding.editText;
        v1.setText(getString(R.string.text_input_limit, Integer.valueOf(attr2.length()), Integer.valueOf(200)));
        ViewAnimHelper.setVisible(v1);
    }
}
