/*
 * A work request that passes its id, spec and tags unchanged to BaseWorkRequest.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class TaggedWorkRequest extends BaseWorkRequest {
    public TaggedWorkRequest(UUID id, ActionKey workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
