/*
 * Declares an empty abstract subtype of FeatureGate that adds no members.
 */
package unnamed;

public abstract class BaseComponent extends FeatureGate {
}
