/*
 * Callback that receives the app a user picked from a share list.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.AppShare;

public interface AppShareCallback {
    public void onAppSelected(AppShare app);
}
