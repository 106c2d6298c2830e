/*
 * Task vertex that resolves once to a count and then pushes the change to each dependent link.
 */
package unnamed;

import java.util.ArrayList;

public class SequenceTask extends TaskVertex {

    public int count;

    public SequenceTask(TaskNode node) {
        super(node);
        // Horizontal nodes get type 2 and every other node gets type 3.
        if (node instanceof HorizontalTaskNode) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void resolve(int newCount) {
        // The resolved flag turns later calls into no-ops, so the first count wins and dependents
        // are notified only once.
        if (!resolved) {
            resolved = true;

            value = newCount;

            for (TaskLink link : (ArrayList<TaskLink>) dependents) {
                TaskLink that = link;
                // Each link is passed to its own update method as the argument.
                that.update(that);
            }
        }
    }
}
