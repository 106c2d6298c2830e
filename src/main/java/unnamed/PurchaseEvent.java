package unnamed;

/** Sticky bus event: the user bought the app, so screens drop their ads. */
public final class PurchaseEvent {
}
