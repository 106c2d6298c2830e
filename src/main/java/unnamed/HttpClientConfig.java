package unnamed;

/**
 * The downloader's settings, made from the timeouts.
 */
public final class HttpClientConfig {
    public final HttpClientBuilder builder;

    public HttpClientConfig(HttpClientBuilder builder) {
        this.builder = builder;
    }
}
