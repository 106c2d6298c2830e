package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Shared by the main screen's tabs: refreshEvent fires when the user's media changed. */
public final class MainSharedViewModel extends ViewModel {
    public final MutableLiveData refreshEvent = new MutableLiveData();
}
