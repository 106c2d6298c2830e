/*
 * Wraps a pooled Resource and holds off recycling while it is locked. recycle marks the wrapper as
 * recycled and, if it is unlocked, recycles the wrapped resource and hands this wrapper back to
 * POOL. unlock then carries out any recycle that was asked for earlier.
 */
package unnamed;

public final class LockedResource implements Resource, Poolable {
  public static final PreferenceTokenLoader POOL = cp5.k(20, new SharedHelperHost((byte) 19));
  public final la4 stateVerifier = new la4();
  public Resource wrapped;
  public boolean recycled;
  public boolean locked;

  @Override
  public la4 getVerifier() {
    return stateVerifier;
  }

  // Returns this to the pool unless it is still locked.
  @Override
  public synchronized void recycle() {
    stateVerifier.a();
    recycled = true;
    if (!locked) {
      wrapped.recycle();
      // After wrapped is cleared, get, getSize and getResourceClass throw NullPointerException
      // until a new resource is assigned.
      wrapped = null;
      POOL.release(this);
    }
  }

  @Override
  public Class getResourceClass() {
    return wrapped.getResourceClass();
  }

  public synchronized void unlock() {
    stateVerifier.a();
    if (!locked) {
      // Calling unlock twice without locking again in between throws.
      throw new IllegalStateException("Already unlocked");
    }
    locked = false;
    if (recycled) {
      recycle();
    }
  }

  @Override
  public Object get() {
    return wrapped.get();
  }

  @Override
  public int getSize() {
    return wrapped.getSize();
  }
}
