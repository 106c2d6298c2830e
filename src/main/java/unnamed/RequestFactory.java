package unnamed;

/** Makes a request bound to the argument it is given. */
public interface RequestFactory {
    ScopedRequest createRequest(RequestArgument argument);
}
