/*
 * Represents a SmallSortedMap2 entry whose key is always null, holding a value that setValue can
 * replace. equals and hashCode follow the Map.Entry contract for a null key, so it equals any
 * entry with a null key and an equal value.
 */
package unnamed;

import java.util.Map;

public final class NullKeyMapEntry implements Map.Entry, Comparable {
   public Object value;
   public final SmallSortedMap2 map;

   @Override
   public final Object getKey() {
      return null;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if(entry.getKey() != null) {
               return false;
            }

            Object value = this.value;
            Object otherValue = entry.getValue();
            if(value == null ? otherValue == null : value.equals(otherValue)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      // The Map.Entry hash is the key hash XOR the value hash, and a null key contributes 0, so
      // only the value's hash remains.
      return value == null?0:value.hashCode();
   }

   @Override
   public final Object setValue(Object newValue) {
      // checkMutable runs before the write, so if it throws, the old value stays in place.
      this.map.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      String valueText = String.valueOf(this.value);
      int keyLength = "null".length();
      // The capacity is exactly the length of "null=" plus the value text.
      StringBuilder builder = new StringBuilder(keyLength + 1 + valueText.length());
      builder.append("null");
      builder.append('=');
      builder.append(valueText);
      return builder.toString();
   }

   @Override
   public final int compareTo(Object other) {
      NullKeyMapEntry entry = (NullKeyMapEntry)other;
      throw null;
   }

   public NullKeyMapEntry(SmallSortedMap2 map, Object value) {
      this.map = map;
      this.value = value;
   }
}
