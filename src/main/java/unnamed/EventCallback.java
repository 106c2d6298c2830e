/*
 * Callback receiving a JobResult through its single onComplete2 method.
 */
package unnamed;

public interface EventCallback {
    void onComplete2(JobResult result);
}
