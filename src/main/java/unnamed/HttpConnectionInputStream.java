package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

// 輸入資料處理
/**
 * Wraps an {@link InputStream} obtained from an {@link HttpURLConnection} to ensure that the {@link
 * HttpURLConnection} is disconnected when the {@link InputStream} is {@linkplain #close() closed}.
 */
public final class HttpConnectionInputStream extends FilterInputStream {
  public final HttpURLConnection connection;

  public HttpConnectionInputStream(HttpURLConnection connection) throws IOException {
    super(openStream(connection));
    this.connection = connection;
  }

  private static InputStream openStream(HttpURLConnection connection) throws IOException {
    try {
      return connection.getInputStream();
    } catch (IOException e) {
      InputStream errorStream = connection.getErrorStream();
      if (errorStream == null) throw e;
      return errorStream;
    }
  }

  @Override
  public final void close() throws IOException {
    super.close();
    connection.disconnect();
  }
}
