// Stand-in for Play Core's in-app update client (the Play Store service that installs a
// downloaded update); there is no Play Store here, so the service never binds.
package unnamed;

/** A request to complete a downloaded update, with the client state it was made in. */
public final class UpdateRequest {
    public final UpdateState state;

    public UpdateRequest(UpdateState state) {
        this.state = state;
    }
}
