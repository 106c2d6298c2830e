/*
 * Extends ChannelBase with fork(int) and take(), and both return a ChannelBase.
 */
package unnamed;

public interface ChannelSource extends ChannelBase {
    ChannelBase fork(int i);

    ChannelBase take();
}
