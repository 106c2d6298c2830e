// Stand-in for Play Core's in-app update client (the Play Store service that installs a
// downloaded update); there is no Play Store here, so the service never binds.
package unnamed;

/** The connection to the Play Store's update service: binder stays null, as nothing binds. */
public final class UpdateServiceClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    public UpdateBinder binder;
}
