package unnamed;

/** A configuration left at its defaults (WidgetHelper.build): it sets nothing of its own. */
public final class DefaultConfig {
}
