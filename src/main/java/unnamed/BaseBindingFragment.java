package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the app's data-binding fragments (home, AI studio, gallery): it inflates the layout
 * that getLayoutId() names into binding, creates the view model of getViewModelClass() on first
 * use, and then runs the subclass's view and data set-up. Subclasses name their hooks either way
 * (getLayoutId or getLayoutResId, initViews or initView, bindData or initData).
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM> extends Fragment {
    public B binding;
    public final Lazy viewModelLazy = LazyKt.lazy(new LazyProvider2(this, (byte) 4));
    private PrefsStore prefs;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    public Class getBindingClass() {
        return ViewDataBinding.class;
    }

    public Object getViewModel() {
        return viewModelLazy.getValue();
    }

    public final PrefsStore getPrefs() {
        if (prefs == null) {
            prefs = new PrefsStore(requireContext());
        }
        return prefs;
    }

    /** The media permissions the screen's photos need. */
    public final PermissionManager getPermissionHelper() {
        return new PermissionManager(requireContext());
    }

    public final PermissionManager getPermissionChecker() {
        return getPermissionHelper();
    }

    public final Analytics getAnalytics() {
        return Analytics.INSTANCE;
    }

    /** True while the fragment is added and its view exists. */
    public final boolean isViewReady() {
        return isAdded() && binding != null && getView() != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    public void initData() {
        bindData();
    }

    public void bindData() {
    }
}
