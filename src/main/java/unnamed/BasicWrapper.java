/*
 * Concrete SequenceTask that adds nothing and passes its TaskNode to the parent.
 */
package unnamed;

public final class BasicWrapper extends SequenceTask {
    public BasicWrapper(TaskNode taskNode) {
        super(taskNode);
    }
}
