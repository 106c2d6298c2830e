/*
 * Runs a deferred action against an EditText or a SwitchCompat that is held only weakly, so the
 * view can be garbage collected before the action runs. The constructor used sets kind, which
 * selects the branch taken in apply and onFailed.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewAction extends ViewAction {

      /**
       * kind is 0 for an EditText and 1 for a SwitchCompat, and it is fixed at construction.
       */
      public final byte kind;
      public final WeakReference target;


      public WeakViewAction(EditText editText) {
         super();
         this.kind = 0;
         this.target = new WeakReference(editText);
      }

      public WeakViewAction(SwitchCompat switchCompat) {
         super();
         this.kind = 1;
         this.target = new WeakReference(switchCompat);
      }

      @Override
      public void onFailed() {
         // Only the switch reacts to a failure; an EditText target is left as it is.
         switch(this.kind) {
            case 1:
               SwitchCompat switchCompat = (SwitchCompat)this.target.get();
               if (switchCompat != null) {
                  switchCompat.c();
               }
               return;
            default:
               return;
         }
      }

      @Override
      public final void apply() {
         switch(this.kind) {
            case 0:
               EditText editText = (EditText)this.target.get();
               TextFieldUtils.processText(editText, 1);
               break;
            default:
               // Any kind other than 0 is treated as a switch, and a view that has already been
               // collected is skipped.
               SwitchCompat switchCompat = (SwitchCompat)this.target.get();
               if (switchCompat != null) {
                  switchCompat.c();
               }
         }
      }


}
