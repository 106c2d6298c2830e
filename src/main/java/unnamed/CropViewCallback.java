/*
 * Receives a crop view together with a crop result for it.
 */
package unnamed;

import com.canhub.cropper.CropImageView;

public interface CropViewCallback {
    void onCropImage(CropImageView cropImageView, CropImageView.CropResult result);
}
