/*
 * Callback interface that receives a long position on each tick.
 */
package unnamed;

public interface TickListener extends BaseListener {

    void onTick(long position);
}
