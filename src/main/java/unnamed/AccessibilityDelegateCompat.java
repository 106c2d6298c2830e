/*
 * Wraps a platform View.AccessibilityDelegate, by default one shared plain instance, and forwards
 * each accessibility callback to it. Compat node info is unwrapped to its raw node before
 * forwarding. A bridge object is built around the wrapper when it is constructed. Action handling
 * runs in three layers: first the actions stored in the view's action tag, then the wrapped
 * delegate, and last a clickable span named in the bundle argument, which is clicked only if it
 * still appears in the host's current text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
    /**
     * The no-arg constructor uses this shared default, so every wrapper built that way forwards to
     * the same platform delegate.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final DelegateBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        // The bridge receives this wrapper while construction is still running; delegate is
        // already assigned at this point.
        this.bridge = new DelegateBridge(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent accessibilityEvent) {
        return delegate.dispatchPopulateAccessibilityEvent(host, accessibilityEvent);
    }

    public SeekChangeListener getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider accessibilityNodeProvider = delegate.getAccessibilityNodeProvider(host);
        // A null provider from the delegate stays null; otherwise the provider is wrapped before
        // being returned.
        return accessibilityNodeProvider != null ? new SeekChangeListener(accessibilityNodeProvider, (byte) 1) : null;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The platform delegate works on the raw node held inside the compat wrapper, so any
        // change it makes is visible through info.
        delegate.onInitializeAccessibilityNodeInfo(host, info.mInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // These are the actions registered in the view tag; a missing tag counts as an empty list,
        // so the loop ends at once.
        List<AccessibilityActionCompat> actions = (List<AccessibilityActionCompat>) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.emptyList();
        }

        boolean actionHandled = false;
        int i = 0;
        while (true) {
            if (i < actions.size()) {
                AccessibilityActionCompat currentAction = actions.get(i);
                // The first action whose id matches ends the search, even if it has no command;
                // actionHandled then stays false and the delegate gets the action next.
                if (currentAction.getId() == action) {
                    final Class<?> argumentClass = currentAction.mViewCommandArgumentClass;
                    final ClickListener2 command = currentAction.mCommand;
                    if (command != null) {
                        if (argumentClass != null) {
                            // The arguments object is created but never accepted; the command runs without it.
                            try {
                                Constructor<?> constructor = argumentClass.getDeclaredConstructor(new Class[] {});
                                Object instance = constructor.newInstance(new Object[0]);
                                if (instance == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            } catch (Exception ignored) {
                            }
                        }
                        // The command's boolean result decides whether the later fallbacks run.
                        actionHandled = command.perform(host);
                    }
                    break;
                }
                i++;
            } else {
                break;
            }
        }

        // Fall back to the wrapped delegate when no registered action handled it.
        if (!actionHandled) {
            actionHandled = delegate.performAccessibilityAction(host, action, args);
        }

        // If still unhandled, try clicking a registered clickable span.
        if (!actionHandled && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing key gives -1, which finds a span only if one was stored under -1.
            int id = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray<WeakReference<ClickableSpan>> spans = (SparseArray<WeakReference<ClickableSpan>>) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (spans != null) {
                // Spans are held weakly, so a span that has been garbage-collected yields null and
                // the action stays unhandled.
                WeakReference<ClickableSpan> reference = spans.get(id);
                if (reference != null) {
                    ClickableSpan span = reference.get();
                    if (span != null) {
                        // A fresh node is built so the span is checked against the host's current
                        // text; if the text has been replaced and no longer contains the span,
                        // nothing is clicked.
                        AccessibilityNodeInfo node = host.createAccessibilityNodeInfo();
                        CharSequence text = node.getText();
                        // Text that is not Spanned, including null, leaves spans2 null, so the
                        // loop below does nothing.
                        if (!(text instanceof Spanned)) {
                            text = null;
                        }
                        Spanned spanned = (Spanned) text;
                        ClickableSpan[] spans2 = spanned != null
                                ? (ClickableSpan[]) spanned.getSpans(
                                0, text.length(),
                                ClickableSpan.class) : null;
                        for (int spanIndex = 0; spans2 != null && spanIndex < spans2.length; spanIndex++) {
                            // Spans are matched by equals; the first match is clicked once and the
                            // search stops.
                            if (span.equals(spans2[spanIndex])) {
                                span.onClick(host);
                                actionHandled = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // True if any of the three stages handled the action.
        return actionHandled;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
