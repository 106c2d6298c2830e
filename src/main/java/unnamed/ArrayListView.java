/*
 * Indexed view over kz5's arrays for a MapIterator. Kind 0 returns element i of source.d, kind 1
 * wraps slot i in an IndexedEntry, and any other kind returns element i of source.e.
 */
package unnamed;

public final class ArrayListView extends MapIterator {

  public final kz5 source;
  public final byte kind2;

  public ArrayListView(kz5 compactHashMap, byte kind) {
    super(compactHashMap);
    kind2 = kind;
    source = compactHashMap;
  }

  @Override
  public final Object valueAt(int i) {
    switch (kind2) {
      case 0:
        Object[] objArr = this.source.d;
        // getClass makes a null array fail here with a NullPointerException before it is indexed.
        objArr.getClass();
        return objArr[i];
      case 1:
        return new IndexedEntry(this.source, i);
      default:
        Object[] obj = this.source.e;
        obj.getClass();
        return obj[i];
    }
  }
}
