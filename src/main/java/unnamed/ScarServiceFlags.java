/*
 * Holds one boolean flag definition, looked up by its string key, that defaults to false.
 */
package unnamed;

public abstract class ScarServiceFlags { 

  public static final FlagDefinition limitScarServiceThread =
      FlagDefinition.create(
          "gads:limit_scar_service_thread_ph:enabled", 
          /* defaultValue= */ false);

}
