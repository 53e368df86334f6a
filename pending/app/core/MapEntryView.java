/*
 * Live Map.Entry over one slot of a gh4 map. The key is read from the map's v array and the value
 * from its w array at the same index, so each read reflects the arrays' current contents.
 */
package app.core;

import java.util.Map;

public final class MapEntryView implements Map.Entry, ms3 {
   public final gh4 map;
   public final int index;

   public MapEntryView(gh4 map, int index) {
      gk3.w(map, "map");
      this.map = map;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Accepts any Map.Entry whose key and value match under gk3.e, not only other MapEntryView
      // instances.
      if (other instanceof Map.Entry && gk3.e(((Map.Entry)other).getKey(), this.getKey()) && gk3.e(((Map.Entry)other).getValue(), this.getValue())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object getKey() {
      return this.map.v[this.index];
   }

   @Override
   public final Object getValue() {
      Object[] values = this.map.w;
      gk3.r(values);
      return values[this.index];
   }

   @Override
   public final int hashCode() {
      Object key = this.getKey();
      int valueHash = 0;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      Object value = this.getValue();
      if (value != null) {
         valueHash = value.hashCode();
      }

      // A null key or value hashes as 0, so a key hash of 5 with a null value gives 5; this is the
      // java.util.Map.Entry hash formula.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // map.c() runs before any write. A missing w array is then allocated with the key array's
      // length, so the first setValue creates storage for every slot and returns null as the
      // previous value.
      this.map.c();
      Object[] values = this.map.w;
      if (values == null) {
         int capacity = this.map.v.length;
         if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
         }
         values = new Object[capacity];
         this.map.w = values;
      }

      int index = this.index;
      Object previous = values[index];
      values[index] = value;
      return previous;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
