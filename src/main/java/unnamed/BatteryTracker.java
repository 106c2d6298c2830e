/*
 * Holds a default state of zero and tags a logger when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryTracker {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
    Logger.tagWithPrefix("BatteryChrgTracker");
  }
}
