/*
 * One-shot release guard. release sets the released flag under a private lock object and attaches
 * two pairs of callbacks to this pending result. Later calls find the flag already set, log, and
 * return, so the callbacks are attached once per instance.
 */
package unnamed;

public final class ReleasableLock extends PendingResult {
   public final LockOwner owner;
   public final Object lock = new Object();
   public boolean released = false;

   public ReleasableLock(LockOwner var1) {
      super((byte)7);
      this.owner = var1;
   }

   public final void release() {
      DebugLog.log("release: Trying to acquire lock");
      synchronized(this.lock) {
         DebugLog.log("release: Lock acquired");
         if (this.released) {
            DebugLog.log("release: Lock already released");
            return;
         }

         this.released = true;
         // Both attachments happen inside the synchronized block, so a concurrent release cannot
         // add them a second time.
         this.addCallbacks(new EndOfInput((byte)27), new FailureCallback((byte)29));
         this.addCallbacks(new CallbackRunnable(this), new ErrorCallback(this));
      }

      DebugLog.log("release: Lock released");
   }
}
