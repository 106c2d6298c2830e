/*
 * AbstractCodedWriter subclass that adds nothing; the kind byte goes to the superclass.
 */
package unnamed;

public final class PlaceholderState extends AbstractCodedWriter {
    public PlaceholderState(byte kind) {
        super(kind);
    }
}
