package unnamed;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.EditActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Puts a newly chosen effect (kind 0) or transition (kind 2) on the preview, as a coroutine body
 * on the editor's main scope. Only the latest choice applies: an older request id is dropped.
 * The choice's key is then remembered and the loading bar goes.
 */
public final class EditPreviewUpdater implements Function2<Object, Continuation<Object>, Object> {
    public final Object manager;
    public final int requestId;
    public final Object item;
    public final String key;
    public final boolean userChoice;
    public final byte kind;

    public EditPreviewUpdater(Object manager, int requestId, Object item, String key, boolean userChoice, Continuation<Object> completion, byte kind) {
        this.manager = manager;
        this.requestId = requestId;
        this.item = item;
        this.key = key;
        this.userChoice = userChoice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        EditActivity activity;
        if (kind == 0) {
            EffectManager effects = (EffectManager) manager;
            if (requestId != effects.requestId) {
                return Unit.INSTANCE;
            }
            activity = effects.activity;
            Effect effect = (Effect) item;
            boolean none = "None".equals(effect.getName());
            String path = effect.getPath() == null ? "" : effect.getPath();
            activity.getEditState().effectPath = none ? "" : path;
            activity.hasEffect = !none;
            activity.getPlayer().setOverlayJson(none ? "" : path);
            // A pro effect counts at the save, as a pro transition does.
            activity.getProManager().checkProStatus(effect, activity.getPrefs(), new FilterCallbackImpl(activity.getFilterManager(), (byte) 0));
            effects.lastEffectKey = key;
        } else {
            TransitionManager transitions = (TransitionManager) manager;
            if (requestId != transitions.selectionCounter) {
                return Unit.INSTANCE;
            }
            activity = transitions.activity;
            activity.getPlayer().setTransition((Transition) item, null);
            activity.hasTransition = true;
            transitions.lastSelectionKey = key;
            transitions.maybeShowSaveDialog(userChoice);
        }
        activity.getPlayer().redraw();
        if (activity.isActive()) {
            ViewAnimHelper.hide(((EditVideoBinding) activity.getBinding()).layoutLoadingVideo);
        }
        return Unit.INSTANCE;
    }
}
