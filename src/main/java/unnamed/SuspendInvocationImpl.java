/*
 * Continuation used when ProtoSerializer.process suspends. On resumption it stores the result and
 * re-enters process with itself, so the state machine continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocationImpl extends ContinuationImpl {
   public int label;
   public final ProtoSerializer owner;
   public Object savedResult;

   public SuspendInvocationImpl(ProtoSerializer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      // Setting the sign bit marks a resumed call; for example, label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      ProtoSerializer serializer = this.owner;
      return serializer.process(null, null, this);
   }
}
