/*
 * Continuation for a suspending call on CoroutineOwner. On resume it stores the result, sets the
 * sign bit of state and re-enters owner.execute with itself, so the owner can read label, state
 * and result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
   public final CoroutineOwner owner;
   public long label;
   public int state;
   public ResultHolder resultHolder;
   public Object result;

   public ContinuationWrapper(CoroutineOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed.
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
