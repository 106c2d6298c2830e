/*
 * Inflates the subclass's data-binding layout and keeps the binding for the subclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A fragment whose view is the data binding of getLayoutId(), kept in binding. */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager adds the returned root
        // itself; the view lifecycle owner keeps LiveData updates within the view's life.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
