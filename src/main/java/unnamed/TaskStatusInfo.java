/*
 * Result holder that keeps a Task and describes it as text, or as an empty string when no task is
 * set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskStatusInfo extends SettableResult {
    public Task task;

    @Override
    public final void reset() {
        // After reset the description is empty until a new task is set.
        task = null;
    }

    @Override
    public final String getTaskDescription() {
        Task task = this.task;
        if (task == null) {
            return "";
        } else {
            return task.toString();
        }
    }
}
