package unnamed;

/** A request whose result a ResultCallback2 receives. */
public interface SuspendCallable {
}
