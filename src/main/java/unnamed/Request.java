/*
 * Holds a target id and two match checks that look only at whether their arguments are non-null.
 */
package unnamed;

import android.content.Context;

/**
 * A request for one holder's target id.
 */
public class Request {
    public String targetId;

    public boolean matchesContext(Context context, RequestHolder holder, boolean strict) {
        return context != null && holder != null;
    }

    public boolean matchesHolder(RequestHolder holder) {
        return holder != null;
    }
}
