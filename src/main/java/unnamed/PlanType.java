package unnamed;

/** What the AI usage screen offers: its plans (subscriptions, lifetime) or its top-up packs. */
public enum PlanType {
    PLAN,
    TOPUP
}
