/*
 * Creates threads whose name or wrapper depends on factoryType: 0 wraps the runnable and names the
 * thread glide-active-resources, 3 names it fonts-androidx, and any value other than 0 to 3 names
 * it ExoPlayer:AudioTrackReleaseThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte factoryType;

    public NamedThreadFactory2(byte factoryType) {
      this.factoryType = factoryType;
    }

    @Override
    public final Thread newThread(Runnable r) {
      switch (this.factoryType) {
        case 0: return new Thread(new WrappedRunnable(r, (byte) 0), "glide-active-resources");
        case 1: return new NamedThread(r);
        case 2: return new Thread(new WrappedRunnable(this,  r));
        case 3: return new NamedThread(r, "fonts-androidx", (byte) 2);
        default: {
          String info = PlayerUtil.INFO_STRING;
          return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
      }
    }
}
