/*
 * Binder interface whose descriptor is built by turning every '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

}
