package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CoroutineUtils implements CoroutineMarker {
    public static final ChannelSymbol NO_THREAD_ELEMENTS_MARKER = new ChannelSymbol("NO_THREAD_ELEMENTS", (byte) 2);
    public static final int ZERO = 0;

    public static final int findHeightOfFirstMatch(RecyclerView recyclerView, ActionCallback predicate) {
        int count = recyclerView.getChildCount();
        int i = 0;

        while (i < count) {
            View itemView = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = null;
            if (itemView != null) viewHolder = recyclerView.M(itemView);

            if (viewHolder != null) {
                int viewType = viewHolder.getItemViewType();
                if ((boolean) predicate.invoke((Object) viewType)) {
                    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = null;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) marginParams = ((ViewGroup.MarginLayoutParams) layoutParams);

                    int totalHeight = itemView.getHeight() + (marginParams != null ? marginParams.topMargin : 0) + (marginParams != null ? marginParams.bottomMargin : 0);
                    if (totalHeight > 0) return totalHeight;
                }
            }
            ++i;
        }

        return 0;
    }

    public static final int ceilDivide(int numerator, int denominator, int fallback) {
        if (numerator <= 0 || denominator <= 0) return fallback;

        int result = (numerator + denominator - 1) / denominator;
        return Math.max(fallback, result);
    }

    public static final void restoreThreadContext(Operation context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS_MARKER) return;

        if (!(oldState instanceof ThreadLocalState state)) {
            Object e = context.get(null, ThreadContextKeys.RESTORE);
            ((ThreadLocalSlot) e).threadLocal.set(oldState);
            return;
        }

        int i = state.slots.length - 1;
        if (i < 0) return;

        while (true) {
            ThreadLocalSlot slot = state.slots[i];
            Object value = state.values[i];
            slot.threadLocal.set(value);
            if (--i < 0) break;
        }

    }

    public static final Object updateThreadContext(Operation context, Object countOrElement) {
        Integer zero = 0;
        if (countOrElement == null) countOrElement = context.get(zero, ThreadContextKeys.UPDATE);

        // identity check against the boxed zero
        if (countOrElement == zero) {
            return NO_THREAD_ELEMENTS_MARKER;
        }

        if (countOrElement instanceof Integer) {
            ThreadLocalState state = new ThreadLocalState(((Number) countOrElement).intValue(), context);
            return context.get(state, ThreadContextKeys.CREATE);
        }

        ThreadLocalSlot slot = (ThreadLocalSlot) countOrElement;
        ThreadLocal local = slot.threadLocal;
        Object oldValue = local.get();

        local.set(slot.savedValue);

        return oldValue;
    }
}
