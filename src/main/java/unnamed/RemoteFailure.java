package unnamed;

/**
 * A call to a remote adapter failed.
 */
public class RemoteFailure extends Exception {
    public RemoteFailure(Throwable cause) {
        super(cause);
    }
}
