/*
 * Builds the FilterItem the paywall previews for a named theme. It resolves the transition and the
 * effect by name from the activity's loaded lists and derives the pro flag from what it resolved.
 */
package unnamed;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

/**
 * Builds a theme for the paywall's preview from the screen's transition and effect lists. Names
 * match ignoring case; a blank or unknown name keeps the default (Shuffle_1, effect_single_16, no
 * frame).
 */
public final class ThemeFactory {
    private ThemeFactory() {
    }

    public static FilterItem create(PaywallSixActivity activity, String name, String file, String music, String transitionName, String effectName, String frameName) {
        Transition transition = new Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false);
        // Only a non-empty name is searched. The first case-insensitive match wins, and a null
        // list keeps the shuffle transition built above.
        if (!transitionName.isEmpty() && activity.transitions != null) {
            for (Object item : activity.transitions) {
                if (transitionName.equalsIgnoreCase(((Transition) item).getName())) {
                    transition = (Transition) item;
                    break;
                }
            }
        }
        // Unlike the transition, the effect has no fallback: it stays null when the list is null
        // or no name matches.
        Effect effect = null;
        if (activity.effects != null) {
            for (Object item : activity.effects) {
                if (effectName.equalsIgnoreCase(((Effect) item).getName())) {
                    effect = (Effect) item;
                    break;
                }
            }
        }
        // The frame is built from the name alone and is never looked up; an empty name becomes
        // "None".
        Frame frame = new Frame(frameName.isEmpty() ? "None" : frameName, "", false, false);
        // Pro if either the chosen transition or the matched effect is pro; a null effect counts
        // as not pro.
        boolean pro = transition.isPro() || (effect != null && effect.isPro());
        // Selected only when the name equals the activity's selectedTheme exactly, case included;
        // the icon resource is 0.
        return new FilterItem(name, file, 0, music, transition, effect, frame, name.equals(activity.selectedTheme), pro);
    }
}
