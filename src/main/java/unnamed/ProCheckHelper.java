/*
 * Tracks which selections in the edit screen need a premium unlock. checkProStatus inspects one
 * selected item, updates the matching flag and name in a shared EffectState, and tells the
 * listener that item's own status. hasProSelection then reports whether any tracked selection is
 * still marked. For frames, effects, transitions and filters, a sub-config value of "0" makes
 * every item count as free; quality items depend only on their own isPro flag.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.QualityObj;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.data.model.Transition;

public final class ProCheckHelper {

    public final EffectState proState;

    public final EditActivity activity;

    public ProCheckHelper(EditActivity activity) {
        this.activity = activity;
        this.proState = new EffectState();
    }

    /**
     * True if any flag is set, including the feature state's enabled flag, which checkProStatus
     * never changes.
     */
    public final boolean hasProSelection() {
        EffectState p = this.proState;
        return p.extraPro || p.transitionPro || p.framePro || p.effectPro || p.qualityPro || p.filterPro || p.feature.enabled;
    }

    public final void checkProStatus(Object item, PrefsStore prefsStore, ProStateListener listener) {
        // These calls throw NullPointerException at once if item or prefsStore is null.
        item.getClass();
        prefsStore.getClass();
        // The value is compared as a string, so any sub-config value other than "0" lets pro items
        // count as pro.
        final boolean isConfigDefault = prefsStore.getSubConfig().equals("0");
        final EffectState p = this.proState;

        // Only the branch for the item's type runs; an item of any other type leaves the state
        // untouched and the listener is not called.
        if (item instanceof Frame) {
            final Frame frameItem = (Frame) item;
            if (frameItem.isPro() && !isConfigDefault) {
                final String frameName = frameItem.getName();
                p.framePro = true;
                p.frameName = frameName;
                // The listener hears only about this item while other categories' flags may still
                // be set, so callers use hasProSelection for the overall result.
                listener.onProStateChanged(true);
            } else {
                p.framePro = false;
                // Setting the name to "None" keeps it consistent with the cleared flag.
                p.frameName = "None";
                listener.onProStateChanged(false);
            }
        } else if (item instanceof Effect) {
            final Effect effectItem = (Effect) item;
            if (effectItem.isPro() && !isConfigDefault) {
                final String effectName = effectItem.getName();
                p.effectPro = true;
                p.effectName = effectName;
                listener.onProStateChanged(true);
            } else {
                p.effectPro = false;
                p.effectName = "None";
                listener.onProStateChanged(false);
            }
        } else if (item instanceof Transition) {
            final Transition transitionItem = (Transition) item;
            if (transitionItem.isPro() && !isConfigDefault) {
                final String transitionName = transitionItem.getName();
                p.transitionPro = true;
                p.transitionName = transitionName;
                listener.onProStateChanged(true);
            } else {
                p.transitionPro = false;
                p.transitionName = "None";
                listener.onProStateChanged(false);
            }
        } else if (item instanceof QualityObj) {
            final QualityObj qualityObj = (QualityObj) item;
            if (qualityObj.isPro()) {
                // The label joins fps and quality with an underscore; for example, fps 30 and
                // quality 1080 give "30_1080".
                final String qualityLabel = qualityObj.getFps() + "_" + qualityObj.getQuality();
                p.qualityPro = true;
                p.qualityName = qualityLabel;
                listener.onProStateChanged(true);
            } else {
                p.qualityPro = false;
                p.qualityName = "None";
                listener.onProStateChanged(false);
            }
        } else if (item instanceof Filter) {
            final Filter filterItem = (Filter) item;
            if (filterItem.isPro() && !isConfigDefault) {
                final String filterName = filterItem.getName();
                p.filterPro = true;
                p.filterName = filterName;
                listener.onProStateChanged(true);
            } else {
                p.filterPro = false;
                p.filterName = "None";
                listener.onProStateChanged(false);
            }
        }
    }
}
