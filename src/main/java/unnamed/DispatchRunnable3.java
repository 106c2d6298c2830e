/*
 * Hands a task and its completion signal to the bundle's delegate executor, wrapped in a
 * DispatchTask whose mode is picked from this runnable's mode.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
   public final byte mode;
   public final ExecutorBundle executor;
   public final Runnable task;
   public final CompletionSignal completion;

   public DispatchRunnable3(ExecutorBundle executor, Runnable task, CompletionSignal completion, byte mode) {
      this.mode = mode;
      this.executor = executor;
      this.task = task;
      this.completion = completion;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      CompletionSignal completion = this.completion;
      Runnable task = this.task;
      ExecutorBundle executor = this.executor;
      // Mode 0 maps to DispatchTask mode 0 and mode 1 maps to mode 2; any other value, such as 2,
      // maps to mode 1.
      switch (mode) {
         case 0:
            executor.delegate.execute(new DispatchTask(task, completion, (byte)0));
            break;
         case 1:
            executor.delegate.execute(new DispatchTask(task, completion, (byte)2));
            break;
         default:
            executor.delegate.execute(new DispatchTask(task, completion, (byte)1));
      }
   }
}
