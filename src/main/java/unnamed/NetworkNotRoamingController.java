/*
 * Work constraint controller for keys whose network type is 4. It treats the requirement as unmet
 * unless the tracked network is both connected and not roaming.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
   static {
      WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
   }

   public NetworkNotRoamingController(NetworkCallbackBase tracker) {
      super(tracker);
   }

   @Override
   public final int getConstraintType() {
      return 7;
   }

   @Override
   public final boolean isRequirementNotMet(Object value) {
      NetworkState state = (NetworkState)value;
      state.getClass();
      // For example, a connected but roaming network yields true, so the constraint is not met.
      return !state.isConnected || !state.isNotRoaming;
   }

   @Override
   public final boolean meetsRequirements(ActionKey key) {
      return key.constraints.networkType == 4;
   }
}
