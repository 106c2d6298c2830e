/*
 * Serialized form of an ArrayBackedMap. The constructor copies the entries into parallel key and
 * value arrays in iteration order, and readResolve uses MapBuilder to rebuild a map from them when
 * the object is deserialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class SerializedMapProxy implements Serializable {
  public final Object[] keys;
  public final Object[] values;

  public SerializedMapProxy(SimpleMap map) {
    // The arrays are sized from the map's size field, so the iterator must yield exactly that many
    // entries.
    int size = ((ArrayBackedMap) map).size;
    Object[] keys = new Object[size];
    Object[] values = new Object[size];

    int i = 0;
    for (Iterator iterator = map.entrySet().unmodifiableIterator(); iterator.hasNext(); ++i) {
      Map.Entry entry = (Map.Entry) iterator.next();
      keys[i] = entry.getKey();
      values[i] = entry.getValue();
    }

    this.keys = keys;
    this.values = values;
  }

  public final Object readResolve() {
    if (!(((Object) this.keys) instanceof ImmutableSet)) {
      // Pairs keys[i] with values[i], so both arrays must have the same length and order.
      MapBuilder mapBuilder = new MapBuilder((byte) 4, this.keys.length);
      for (int i = 0; i < this.keys.length; i++) {
        mapBuilder.put(this.keys[i], this.values[i]);
      }
      return mapBuilder.build();
    }
    ImmutableSet keySet = (ImmutableSet) (Object) this.keys;
    ImmutableCollection valueCollection = (ImmutableCollection) (Object) this.values;
    MapBuilder mapBuilder = new MapBuilder((byte) 4, keySet.size());
    Iterator keyIterator = keySet.unmodifiableIterator();
    Iterator valueIterator = valueCollection.unmodifiableIterator();
    while (keyIterator.hasNext()) {
      mapBuilder.put(keyIterator.next(), valueIterator.next());
    }
    return mapBuilder.build();
  }
}
