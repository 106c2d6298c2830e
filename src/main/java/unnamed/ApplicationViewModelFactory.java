package unnamed;

import android.app.Application;

public final class ApplicationViewModelFactory extends BaseViewModel {

    public ApplicationViewModelFactory(Application application) {
        super(application);
        // A null application throws NullPointerException here, unless super already failed on it.
        application.getClass();
    }

    /** The gallery reads its videos itself (GalleryFragmentHelper.loadGallery): this model holds none to load. */
    public void loadData() {
    }
}
