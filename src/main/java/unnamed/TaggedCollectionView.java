/*
 * Values-style view over one of several map types, where kind selects the backing type: 0 is a
 * MultimapBase, 1 a CompactMap, 3 and 6 a CompactHashMap, 5 an EntryTable, and 2, 4, 7 or any
 * other value a MapViewBase. Each method switches on kind and casts source, so a kind that doesn't
 * match the source fails with ClassCastException on first use. Kinds other than 2, 4 and 7 use
 * AbstractCollection's iterator-based remove, removeAll and retainAll.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TaggedCollectionView extends AbstractCollection {
  public final byte kind;
  public final Object source;

  /**
   * Both constructors store source and kind without checks; they differ only in the declared
   * source type.
   */
  public TaggedCollectionView(AbstractMap abstractMap, byte b) {
    this.kind = b;
    this.source = abstractMap;
  }

  public TaggedCollectionView(Serializable serializable, byte b) {
    this.kind = b;
    this.source = serializable;
  }

  @Override
  public final void clear() {
    // Kind 0 empties through clearAll and kind 5 through clearEntries; every kind not listed,
    // including 2, 4 and 7, clears the MapViewBase.
    switch (kind) {
      case 0 -> ((MultimapBase) source).clearAll();
      case 1 -> ((CompactMap) source).clear();
      case 3 -> ((CompactHashMap) source).clear();
      case 5 -> ((EntryTable) source).clearEntries();
      case 6 -> ((CompactHashMap) source).clear();
      default -> ((MapViewBase) source).clear();
    }
  }

  @Override
  public boolean contains(Object object) {
    return switch (kind) {
      // Scans the multimap's value collections in turn and stops at the first one that contains
      // object; an empty multimap gives false.
      case 0 -> {
        Iterator<Collection> it =
            ((MultimapBase) source).asMap().values().iterator();
        while (true) {
          if (!it.hasNext()) {
            yield false;
          }
          Collection collection = it.next();
          if (collection.contains(object)) {
            yield true;
          }
        }
      }
      case 2, 4 ->
          ((MapViewBase) source).containsValue(object);
      case 5 -> ((EntryTable) source).containsValue(object);
      case 7 ->
          ((MapViewBase) source).containsValue(object);
      // Kinds 1, 3, 6 and unknown kinds fall back to a linear scan over iterator().
      default -> super.contains(object);
    };
  }

  @Override
  public boolean isEmpty() {
    return switch (kind) {
      case 2, 4 -> ((MapViewBase) source).isEmpty();
      case 7 -> ((MapViewBase) source).isEmpty();
      // Other kinds use AbstractCollection.isEmpty, which is size() == 0.
      default -> super.isEmpty();
    };
  }

  @Override
  public final Iterator iterator() {
    return switch (kind) {
      case 0 ->
          new MultimapValueIterator((MultimapBase) source);
      // When the compact map has a delegate map, that map's own values iterator is used; otherwise
      // a CompactMapIterator over the map itself, in mode 2.
      case 1 -> {
        CompactMap compactMap = (CompactMap) source;
        Map c = compactMap.delegateOrNull();
        yield (c != null ? c.values().iterator() : new CompactMapIterator(compactMap, (byte) 2));
      }
      case 2 ->
          new EntryValueIterator(((MapViewBase) source).entrySet().iterator(), (byte) 0);
      case 3 -> {
        CompactHashMap compactHashMap = (CompactHashMap) source;
        Map h = compactHashMap.delegateOrNull();
        yield (h != null ? h.values().iterator() : new ArrayListView(compactHashMap, (byte) 2));
      }
      case 4 -> new ValueIteratorAdapter(((MapViewBase) source).entrySet().iterator());
      case 5 -> new EntryTableIterator((EntryTable) source);
      // Unlike kind 3, this reads alternateDelegateOrNull to choose between a delegate's values
      // and a CompactHashMapIterator.
      case 6 -> {
        CompactHashMap compactHashMap = (CompactHashMap) source;
        Map f = compactHashMap.alternateDelegateOrNull();
        yield (f != null ? f.values().iterator() : new CompactHashMapIterator(compactHashMap, (byte) 2));
      }
      default ->
          new TransformedValueIterator(((MapViewBase) source).entrySet().iterator(), (byte) 1);
    };
  }

  @Override
  public boolean remove(Object object) {
    byte b2 = kind;
    Object obj = source;
    switch (b2) {
      case 2:
        MapViewBase origi = (MapViewBase) obj;
        try {
          // Tries AbstractCollection.remove first, which removes through the view's iterator. If
          // that throws UnsupportedOperationException, the entry set is scanned and the key of the
          // first entry whose value matches is removed from the map, so with {a=1, b=1} only the
          // first of the two in entry-set order goes.
          return super.remove(object);
        } catch (UnsupportedOperationException e) {
          for (Map.Entry entry : (Set<Map.Entry>) origi.entrySet()) {
            if (XmlParserUtils.equal(object, entry.getValue())) {
              origi.remove(entry.getKey());
              return true;
            }
          }
          return false;
        }
      case 4:
        MapViewBase origin4 = (MapViewBase) obj;
        try {
          // Same fallback as kind 2, with a different equality helper.
          return super.remove(object);
        } catch (UnsupportedOperationException e) {
          for (Map.Entry entry2 : (Set<Map.Entry>) origin4.entrySet()) {
            if (BindingAdapters.equal(object, entry2.getValue())) {
              origin4.remove(entry2.getKey());
              return true;
            }
          }
          return false;
        }
      case 7:
        try {
          return super.remove(object);
        } catch (UnsupportedOperationException e2) {
          MapViewBase origin7 = (MapViewBase) obj;
          for (Map.Entry entry3 : (Set<Map.Entry>) origin7.entrySet()) {
            if (Objects.equals(object, entry3.getValue())) {
              origin7.remove(entry3.getKey());
              return true;
            }
          }
          return false;
        }
    }
    return super.remove(object);
  }

  @Override
  public boolean removeAll(Collection collection) {
    byte b = kind;
    Object obj = source;
    switch (b) {
      case 2:
        MapViewBase origin2 = (MapViewBase) obj;
        try {
          collection.getClass();
          // The fallback gathers every key whose value is in collection into a HashSet and then
          // removes those keys in one call, so the map isn't changed while its entry set is being
          // iterated; {a=1, b=2, c=1} with removeAll([1]) drops a and c.
          return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
          HashSet hashSet = new HashSet();
          for (Map.Entry entry : (Set<Map.Entry>) origin2.entrySet()) {
            if (collection.contains(entry.getValue())) {
              hashSet.add(entry.getKey());
            }
          }
          return origin2.keySet().removeAll(hashSet);
        }
      case 4:
        MapViewBase originObject = (MapViewBase) obj;
        try {
          // A null collection is rejected with a NullPointerException before anything is removed,
          // as getClass does for kind 2.
          if (collection == null) {
            throw null;
          }
          return super.removeAll(collection);
        } catch (UnsupportedOperationException e2) {
          HashSet hashSet2 = new HashSet();
          for (Map.Entry entry2 : (Set<Map.Entry>) originObject.entrySet()) {
            if (collection.contains(entry2.getValue())) {
              hashSet2.add(entry2.getKey());
            }
          }
          // Kind 4 removes the keys through its owner's keyCollection rather than through its own
          // keySet.
          return ((SerializableHolder) originObject.owner).keyCollection().removeAll(hashSet2);
        }
      case 7:
        MapViewBase origin3 = (MapViewBase) obj;
        try {
          if (collection == null) {
            throw null;
          }
          return super.removeAll(collection);
        } catch (UnsupportedOperationException e3) {
          HashSet hashSet3 = new HashSet();
          for (Map.Entry entry3 : (Set<Map.Entry>) origin3.entrySet()) {
            if (collection.contains(entry3.getValue())) {
              hashSet3.add(entry3.getKey());
            }
          }
          return origin3.keySet().removeAll(hashSet3);
        }
    }
    return super.removeAll(collection);
  }

  @Override
  public boolean retainAll(Collection collection) {
    byte b = kind;
    Object obj = source;
    switch (b) {
      case 2:
        MapViewBase origin2 = (MapViewBase) obj;
        try {
          collection.getClass();
          // The fallback keeps only the keys whose value is in collection: {a=1, b=2} with
          // retainAll([1]) leaves {a}, and an empty collection clears the map.
          return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
          HashSet hashSet = new HashSet();
          for (Map.Entry entry : (Set<Map.Entry>) origin2.entrySet()) {
            if (collection.contains(entry.getValue())) {
              hashSet.add(entry.getKey());
            }
          }
          return origin2.keySet().retainAll(hashSet);
        }
      case 4:
        MapViewBase origin3 = (MapViewBase) obj;
        try {
          if (collection == null) {
            throw null;
          }
          return super.retainAll(collection);
        } catch (UnsupportedOperationException e2) {
          HashSet hashSet2 = new HashSet();
          for (Map.Entry entry2 : (Set<Map.Entry>) origin3.entrySet()) {
            if (collection.contains(entry2.getValue())) {
              hashSet2.add(entry2.getKey());
            }
          }
          // As in removeAll, kind 4 applies the result through the owner's keyCollection.
          return ((SerializableHolder) origin3.owner).keyCollection().retainAll(hashSet2);
        }
      case 7:
        MapViewBase origin4 = (MapViewBase) obj;
        try {
          if (collection == null) {
            throw null;
          }
          return super.retainAll(collection);
        } catch (UnsupportedOperationException e3) {
          HashSet hashSet3 = new HashSet();
          for (Map.Entry entry3 : (Set<Map.Entry>) origin4.entrySet()) {
            if (collection.contains(entry3.getValue())) {
              hashSet3.add(entry3.getKey());
            }
          }
          return origin4.keySet().retainAll(hashSet3);
        }
    }
    return super.retainAll(collection);
  }

  @Override
  public final int size() {
    return switch (kind) {
      // Kinds 0 and 5 read a stored count field instead of calling size(); the default asks the
      // MapViewBase's delegate for its size.
      case 0 -> ((MultimapBase) source).totalSize;
      case 1 -> ((CompactMap) source).size();
      case 3 -> ((CompactHashMap) source).size();
      case 5 -> ((EntryTable) source).count;
      case 6 -> ((CompactHashMap) source).size();
      default -> ((MapViewBase) source).delegate.size();
    };
  }
}
