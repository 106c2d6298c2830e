/*
 * Keeps a config connection's progress flag, status and failure count, and reads error or response
 * bodies as single-line text. Connections are closed through disconnect, which accepts null.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * One connection to the config server: its state, back-off and response.
 */
public class ConfigFetchTask {
    public boolean inProgress;
    public int status;
    public ConfigStore backoffStore;
    public int failures;

    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Server errors and throttling may be retried. */
    public static boolean isRetryable(int code) {
        // 408 request timeout, 429 too many requests and the 502 to 504 gateway and unavailable
        // codes; any other code, including 500, is not retryable.
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /**
     * Lines are joined without separators, so the two lines "a" and "b" read as "ab"; a null
     * stream or a read error gives an empty string.
     */
    public static String readErrorMessage(InputStream stream) {
        if (stream == null) {
            return "";
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            return "";
        }
    }

    /** The response body, read to its end by consume. */
    public Body readResponse(HttpURLConnection connection) {
        return new Body(connection);
    }

    public void updateBackoff(Date now) {
        // Each call adds exactly one to failures.
        failures++;
    }

    public void retryConnection() {
    }

    public void reportFailure() {
        status = 1;
    }

    public static final class Body {
        private final HttpURLConnection connection;
        public String text = "";

        Body(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void consume() throws IOException {
            // getInputStream can throw before readErrorMessage runs, which leaves text empty and
            // passes the IOException to the caller.
            text = readErrorMessage(connection.getInputStream());
        }
    }
}
