package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** State of the tabbed main screen: the "create for you" items and whether they are on. */
public final class NewMainViewModel extends ViewModel {
    public final MutableLiveData<List> createForYouItems = new MutableLiveData<>(new ArrayList());
    public final MutableLiveData<Boolean> createForYouEnabled = new MutableLiveData<>(Boolean.FALSE);
}
