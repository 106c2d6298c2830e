/*
 * Supplies a list of items and produces an object for a given Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    List getItems();

    Object provideFor(Context context);
}
