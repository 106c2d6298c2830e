/*
 * Request value with URL, method, headers, body and tags in final fields, plus a mutable
 * cacheControl the constructor leaves null. toBuilder seeds an ErrorContext with these values, and
 * toString renders them as Request{...}.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequestHolder {
    public final CacheKeyRequest url;
    public final String method;
    public final HeaderList headers;
    public final RequestPayload body;
    public final Map tags;
    public CacheSettings cacheControl;

    public HttpRequestHolder(CacheKeyRequest url, String method, HeaderList headers, RequestPayload body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    public final ErrorContext toBuilder() {
        ErrorContext errorContext = new ErrorContext(false);
        errorContext.tags = new LinkedHashMap();
        errorContext.url = this.url;
        errorContext.method = this.method;
        errorContext.body = this.body;
        Map map = this.tags;
        // A fresh LinkedHashMap copy, so tag changes made through the returned ErrorContext leave
        // this request's map untouched.
        LinkedHashMap tagsCopy = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        errorContext.tags = tagsCopy;
        errorContext.headers = this.headers.newBuilder();
        return errorContext;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        HeaderList headers = this.headers;
        // The headers section is left out when there are none. Example: headers Accept=x and
        // Host=y give ", headers=[Accept:x, Host:y]".
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int index = 0;
            while (true) {
                MultiIterator ordinaryIterator = (MultiIterator) it;
                if (!ordinaryIterator.hasNext()) {
                    break;
                }
                Object next = ordinaryIterator.next();
                int nextIndex = index + 1;
                // The counter goes negative only after wrapping past Integer.MAX_VALUE headers,
                // and that case is routed to ListUtils3.throwIndexOverflow.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                PairValue pair = (PairValue) next;
                String name = (String) pair.first;
                String value = (String) pair.second;
                // Each header is a PairValue of name and value; the separator goes only before the
                // second and later entries.
                if (index > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                sb.append(value);
                index = nextIndex;
            }
            sb.append(']');
        }
        Map map = this.tags;
        // Tags are appended with the map's own toString, and only when the map is non-empty.
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
