/*
 * Sorted map view over one SortedMap held by a MapBackedMultimap. Ordering queries go straight to
 * that map. headMap, subMap and tailMap wrap the narrowed map in a new view with the same owner,
 * so writes through any view reach the same storage. Each view builds its key set once and caches
 * it.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class ForwardingSortedMap extends AsMapView implements SortedMap {
   public SortedSet cachedKeySet;
   public final MapBackedMultimap owner;

   public ForwardingSortedMap(MapBackedMultimap owner, SortedMap map) {
      super(owner, map, (byte)0);
      this.owner = owner;
   }

   @Override
   public final Comparator comparator() {
      return this.getSortedMap().comparator();
   }

   /**
    * Overridable factory for the key set; getCachedKeySet calls it only on first use.
    */
   public SortedSet createKeySet() {
      return new SortedKeySetView(this.owner, this.getSortedMap());
   }

   public SortedSet getCachedKeySet() {
      SortedSet keySet = this.cachedKeySet;
      if (keySet == null) {
         keySet = this.createKeySet();
         this.cachedKeySet = keySet;
      }

      return keySet;
   }

   public SortedMap getSortedMap() {
      // submap is set by the superclass; the cast holds because the constructor here receives a
      // SortedMap.
      return (SortedMap)this.submap;
   }

   @Override
   public final Object firstKey() {
      // Throws NoSuchElementException when the underlying map is empty, as the SortedMap contract
      // requires.
      return this.getSortedMap().firstKey();
   }

   @Override
   public SortedMap headMap(Object toKey) {
      return new ForwardingSortedMap(this.owner, this.getSortedMap().headMap(toKey));
   }

   @Override
   public Set keySet() {
      return this.getCachedKeySet();
   }

   @Override
   public final Object lastKey() {
      return this.getSortedMap().lastKey();
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      return new ForwardingSortedMap(this.owner, this.getSortedMap().subMap(fromKey, toKey));
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      return new ForwardingSortedMap(this.owner, this.getSortedMap().tailMap(fromKey));
   }
}
