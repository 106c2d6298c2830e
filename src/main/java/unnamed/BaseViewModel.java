package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

/** ViewModel that keeps the application context for its screens. */
public class BaseViewModel extends AndroidViewModel {
    public final Context appContext;

    public BaseViewModel(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
    }
}
