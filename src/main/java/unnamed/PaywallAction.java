package unnamed;

/** Opens the paywall from a screen's upgrade button. */
public interface PaywallAction {
    void startPaywallFlow();
}
