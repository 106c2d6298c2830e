/*
 * Exposes four HashMap instances through four separate getters.
 */
package unnamed;

import java.util.HashMap;

public interface HashMapProvider {
    HashMap getFirstMap();

    HashMap getSecondMap();

    HashMap getThirdMap();

    HashMap getFourthMap();
}
