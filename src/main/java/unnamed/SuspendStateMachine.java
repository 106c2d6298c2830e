package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Each resume stores the result and re-enters execute with this object, which carries the saved
 * label.
 */
public final class SuspendStateMachine extends Continuation3 {

   public int label;
   public Object result;
   public final SuspendFunctionOwner this$0;

   public SuspendStateMachine(SuspendFunctionOwner owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as resumed so the owner continues from the saved state
      this.label |= Integer.MIN_VALUE;
      return this.this$0.execute(null, this);
   }
}
