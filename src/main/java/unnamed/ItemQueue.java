/*
 * Plain mutable holder: two flags, one payload and an item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemQueue {
    public boolean finished;
    public final ArrayList items = new ArrayList();
    public Object payload;
    public boolean started;
}
