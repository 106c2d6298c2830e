/*
 * Contract that pairs a collect step, given a collector and a suspend state machine, with a
 * one-object transform.
 */
package unnamed;

public interface ContinuationHandler {
    Object collect(ValueCollector collector, SuspendStateMachine suspendStateMachine);

    Object transform(Object obj);
}
