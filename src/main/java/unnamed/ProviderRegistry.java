/*
 * Shared list of the built-in, extra and app-configured KeyedRegistry instances, in that order.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ProviderRegistry {

    public static final ArrayList providers = ListFactory.arrayListOf(
            new KeyedRegistry[]{BuiltInRegistry.INSTANCE, ExtraRegistry.INSTANCE, AppDependencies.configuredInstance});

}
