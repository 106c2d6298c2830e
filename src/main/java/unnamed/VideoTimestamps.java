/*
 * Holds two nullable Long values; g copies them into a new map under keys 0 and 1.
 */
package unnamed;

import java.util.HashMap;

public final class VideoTimestamps extends da7 {
  public Long firstValue;
  public Long secondValue;

  @Override
  public final HashMap g() {
    HashMap hashMap = new HashMap();
    hashMap.put(0, this.firstValue);
    hashMap.put(1, this.secondValue);
    return hashMap;
  }
}
