/*
 * Marks a raw java.util.List as a Kotlin mapped collection type.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

public interface ExtendedList extends List, KMappedMarker {}
