// Stand-in for Play Core's in-app update client (the Play Store service that installs a
// downloaded update); there is no Play Store here, so the service never binds.
package unnamed;

/** An update request that failed, with Play Core's error code (-9: the service is not available). */
public final class UpdateFailedException extends Exception {
    public final int errorCode;

    public UpdateFailedException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
