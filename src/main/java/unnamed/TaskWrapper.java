/*
 * Adds nothing to TaskBase and only passes the given list to the base constructor.
 */
package unnamed;

public final class TaskWrapper extends TaskBase {
    public TaskWrapper(GeneratedListBase generatedListBase) {
        super(generatedListBase);
    }
}
