/*
 * Function object used to create a new SemaphoreSegment from an id and the previous segment. It is
 * kept as a single shared reference that names SemaphoreConfig.createSegment with its JVM
 * signature and arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
   public static final CreateSegmentFunction createSegmentRef = new CreateSegmentFunction(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object index, Object previous) {
      // The first argument must be a Number; it is read as a long segment id.
      long id = ((Number) index).longValue();
      SemaphoreSegment prev = (SemaphoreSegment) previous;
      int spinCycles = SemaphoreConfig.MAX_SPIN_CYCLES;
      // The new segment is linked to prev, and its third argument is always 0.
      return new SemaphoreSegment(id, prev, 0);
   }

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
