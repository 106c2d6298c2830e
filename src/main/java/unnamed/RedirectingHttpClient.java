/*
 * Resolves a request URL to a live HttpURLConnection by making each hop with automatic redirects
 * off and rebuilding the URL from each 3xx Location header. Intermediate hops are disconnected
 * once their Location is read. Only the connection that ends the chain is stored, so close() has
 * nothing to disconnect until a call has returned one.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

/**
 * Opens an HTTP connection for a request and follows up to 20 redirects by hand,
 * accepting only http and https targets.
 */
public final class RedirectingHttpClient implements Closeable {
   public ValueSource session;
   public HttpRequestSpec request;
   public HttpURLConnection connection;

   /**
    * Returns the connection to the final target, or null on an unsupported scheme,
    * a missing Location header, a non-HTTP connection or more than 20 redirects.
    */
   public final HttpURLConnection connectFollowingRedirects(HttpRequestSpec request) throws IOException {
      this.session = new VideoParser((byte) 13);
      this.request = request;
      ((Integer) this.session.getValue()).getClass();

      Set traceTags = TraceSettings.tags;
      RequestTracker tracker = ServiceRegistry.instance.requestTracker;
      ConfigFlag timeoutFlag = AdConstants.httpTimeout;
      // One timeout, read from the theme repository under AdConstants.httpTimeout, applies to both
      // connecting and reading on every hop.
      int timeout = (Integer) AppRepositories.INSTANCE.themeRepository.get(timeoutFlag);
      URL url = new URL(this.request.url);
      int redirects = 0;

      while (true) {
         // The check runs before each request, so at most 20 requests are made. If all 20 answer
         // with a redirect, the counter reaches 20 and null is returned without requesting the
         // last Location.
         if (redirects >= 20) {
            String msg = "Too many redirects (20)";
            Logger5.info(msg);
            return null;
         }

         URLConnection urlConnection = url.openConnection();
         urlConnection.setConnectTimeout(timeout);
         urlConnection.setReadTimeout(timeout);
         if (urlConnection instanceof HttpURLConnection) {
            final HttpURLConnection connection = (HttpURLConnection) urlConnection;
            ConnectionRecorder recorder = new ConnectionRecorder();
            recorder.onRequest(connection, null);
            // Automatic following is turned off so getResponseCode returns the 3xx itself and each
            // target's scheme can be checked here.
            connection.setInstanceFollowRedirects(false);
            int statusCode = connection.getResponseCode();
            recorder.onResponse(connection, statusCode);
            // Integer division groups codes 300 to 399, for example 302 / 100 is 3. A -1 code from
            // an invalid response gives 0 and is returned as final.
            if (statusCode / 100 == 3) {
               String location = connection.getHeaderField("Location");
               if (location == null) {
                  Logger5.info("Missing Location header in redirect");
                  connection.disconnect();
                  return null;
               }
               // The Location is resolved against the current URL, so a relative path keeps the
               // current scheme and host.
               url = new URL(url, location);
               String protocol = url.getProtocol();
               if (protocol == null) {
                  Logger5.info("Protocol is null");
                  connection.disconnect();
                  return null;
               }

               if (!protocol.equals("http") && !protocol.equals("https")) {
                  Logger5.info("Unsupported scheme: " + protocol);
                  connection.disconnect();
                  return null;
               }
               String msg = "Redirecting to ".concat(location);
               int level = Logger.defaultLevel;
               Logger.debug(msg);
               connection.disconnect();
               ++redirects;

               continue;
            }
            this.connection = connection;
            return connection;
         }

         Logger5.info("Invalid protocol.");
         return null;
      }
   }

   @Override
   public final void close() {
      HttpURLConnection connection = this.connection;
      if (connection != null) {
         connection.disconnect();
      }

   }

}
