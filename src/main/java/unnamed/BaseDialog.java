package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose layout is a data binding: the first getBinding() inflates getLayoutId() and hands
 * the binding to bindBinding, so a subclass's constructor can set what getLayoutId() reads before
 * that. The views and buttons are set up when the dialog is first created.
 */
public abstract class BaseDialog extends Dialog {
    public final PrefsStore prefsStore;
    public final PrefsStore prefs;
    public ViewDataBinding binding;
    public View rootView;
    /** How long a dialog waits before its delayed task runs. */
    public long delayMillis = 1000L;

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        prefsStore = new PrefsStore(context);
        prefs = prefsStore;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public final ViewDataBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
            rootView = binding.getRoot();
            setContentView(rootView);
            bindBinding(binding);
        }
        return binding;
    }

    public final int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public void bindBinding(ViewDataBinding binding) {
        onBindingCreated(binding);
    }

    public void onBindingCreated(ViewDataBinding binding) {
        bindViewData(binding);
    }

    public void bindViewData(ViewDataBinding binding) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog without a layout id (VipDialog, TextInputDialog) sets its own content.
        if (getLayoutId() != 0) {
            getBinding();
        }
        setupViews();
        setupButtons();
    }

    public void setupViews() {
        bindViews();
    }

    public void bindViews() {
    }

    public void setupButtons() {
        setupClickListeners();
    }

    public void setupClickListeners() {
        setupListeners();
    }

    public void setupListeners() {
        bindListeners();
    }

    public void bindListeners() {
        bindClickListeners();
    }

    public void bindClickListeners() {
    }
}
