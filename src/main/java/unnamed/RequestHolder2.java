/*
 * Holds one mutable reference to an HttpRequest.
 */
package unnamed;

public final class RequestHolder2 {
    public HttpRequest request;
}
