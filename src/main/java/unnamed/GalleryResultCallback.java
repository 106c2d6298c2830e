package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Back from the photo picker (mode 0) or the permission settings (mode 1): access and media are read again. */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GalleryFragment fragment;
    public final byte mode;

    public GalleryResultCallback(GalleryFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        GalleryFragmentHelper.updatePermissionState(fragment);
        GalleryFragmentHelper.refreshPermissionViews(fragment);
        GalleryFragmentHelper.loadGallery(fragment, true);
    }
}
