/*
 * Told the whole current list of selected images each time it changes.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.Image;

import java.util.ArrayList;

public interface OnPhotoSelectionListener {
    void onSelectionChanged(ArrayList<Image> selectedImages);
}
