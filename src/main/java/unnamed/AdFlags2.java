/*
 * Defines two named flags with defaults: the ad-key flag is on by default and the instrumentation
 * flag is off.
 */
package unnamed;

public abstract class AdFlags2 {

	public static final FlagDefinition adKeyEnabledFlag;

	public static final FlagDefinition adShieldInstrumentationFlag;

	static {
		adKeyEnabledFlag = FlagDefinition.define("gads:ad_key_enabled", true);
		adShieldInstrumentationFlag = FlagDefinition.define("gads:adshield:enable_adshield_instrumentation", false);
	}
}
