package unnamed;

/** A checked failure that TypedDelegate2's helpers throw for their callers. */
public final class PlainCheckedException extends Exception {
    public PlainCheckedException() {
    }
}
