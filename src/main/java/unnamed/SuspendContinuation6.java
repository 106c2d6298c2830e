package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

/**
 * Continuation of {@link SuspendHost#execute}; on resumption it stores the result and calls the
 * method again with itself.
 */
public final class SuspendContinuation6 extends ContinuationImpl {
  public final SuspendHost owner;
  public Object result;
  public int label;
  public Object spilledObject;
  public Serializable spilledSerializable;
  public boolean spilledFlag;

  public SuspendContinuation6(SuspendHost owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // delegate back to the method to resume the execution:
    return this.owner.execute(null, null, this);
  }
}
