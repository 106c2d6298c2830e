package unnamed;

/**
 * Signals completion only; no result or error is passed.
 */
public interface Callback2 {
   void onDone();
}
