package unnamed;

import android.app.Application;

public final class ApplicationViewModelFactory extends ComponentOwnerZ {

    public ApplicationViewModelFactory(Application application) {
        super(application);
        // A null application throws NullPointerException here, unless super already failed on it.
        application.getClass();
    }
}
