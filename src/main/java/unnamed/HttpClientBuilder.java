/*
 * Holds three mutable timeouts, each 20 seconds by default. Each setter overwrites one of them,
 * and HttpClientConfig reads them through the builder it keeps.
 */
package unnamed;

/**
 * Timeouts, in seconds, for the asset downloads.
 */
public final class HttpClientBuilder {
    public long connectTimeout = 20L;
    public long readTimeout = 20L;
    public long writeTimeout = 20L;

    public void connectTimeout(long seconds) {
        this.connectTimeout = seconds;
    }

    public void readTimeout(long seconds) {
        this.readTimeout = seconds;
    }

    public void writeTimeout(long seconds) {
        this.writeTimeout = seconds;
    }
}
