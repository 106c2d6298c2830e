/*
 * Immutable name/value pair compared by content: equals matches both strings through
 * TextUtils.equals, and hashCode combines them as 31 * name.hashCode() + value.hashCode(), so
 * equal headers hash alike and work as map keys.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {

  public final String name;

  public final String value;

  public HttpHeader(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HttpHeader header = (HttpHeader) o;
    return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Header["
        + "name="
        + name
        + ","
        + "value="
        + value
        + "]";
  }
}
