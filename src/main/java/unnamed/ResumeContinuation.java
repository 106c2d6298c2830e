/*
 * Suspension state for ChatRepository.requestConversation: when resumed, it stores the result,
 * sets the label's sign bit and calls requestConversation again with itself, passing on the
 * suspended marker or else wrapping the returned value in Results.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final ChatRepository outer;


   public ResumeContinuation(ChatRepository outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.outer.requestConversation(null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED? value : new Results(value);
   }
}
