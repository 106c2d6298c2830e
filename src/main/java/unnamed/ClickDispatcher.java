/*
 * Forwards a View click to ClickCallback.onClick with the action id fixed at construction; the
 * clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
   public final ClickCallback callback;
   public final byte actionId;

   public ClickDispatcher(ClickCallback callback, int actionId) {
      this.callback = callback;
      // The id is narrowed to a byte, so values outside -128..127 wrap.
      this.actionId = (byte)actionId;
   }

   @Override
   public final void onClick(View view) {
      this.callback.onClick(this.actionId);
   }
}
