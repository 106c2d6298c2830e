/*
 * Supplies an accessibility delegate whose behaviour depends on the kind byte, and target is cast
 * to a type that depends on that same kind. Kind 0 links the node to the EditText of an
 * InputLayoutHolder's input layout. Kind 1 runs a Function0 after a click event has been sent. Any
 * other kind defers to the platform delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
  public final byte kind;
  public final Object target;

  public AccessibilityDelegateWrapper(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo ai) {
    switch (this.kind) {
      case 0: {
        super.onInitializeAccessibilityNodeInfo(v, ai);
        // The label is set only when the layout has an EditText; otherwise the node keeps what the
        // super call filled in.
        EditText editText = ((InputLayoutHolder) this.target).inputLayout.getEditText();
        if (editText != null) {
          ai.setLabeledBy(editText);
        }
        break;
      }
      default:
        super.onInitializeAccessibilityNodeInfo(v, ai);
        break;
    }
  }

  @Override
  public void sendAccessibilityEvent(View host, int eventType) {
    switch (this.kind) {
      case 1: {
        host.getClass();
        super.sendAccessibilityEvent(host, eventType);
        // The callback runs after the event has gone out, and only for view clicks; other event
        // types only pass through.
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
          ((Function0) this.target).invoke();
        }
        break;
      }
      default:
        super.sendAccessibilityEvent(host, eventType);
        break;
    }
  }
}
