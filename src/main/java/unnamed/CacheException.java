/*
 * IOException carrying a message, an optional cause and a mutable fatal flag.
 */
package unnamed;

import java.io.IOException;

public class CacheException extends IOException {

  public CacheException(String s) {
    super(s);
  }

  public CacheException(String s, Throwable e) {
    super(s, e);
  }

  public boolean fatal;

}
