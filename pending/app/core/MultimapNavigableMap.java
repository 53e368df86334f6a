/*
 * Presents the multimap's backing NavigableMap as a NavigableMap of keys to value collections. Key
 * lookups go straight to the backing map. Entry lookups wrap the entry they find with wrapEntry
 * and return null when there is none. Every head, tail, sub or descending view is a new
 * MultimapNavigableMap over the backing map's own view, with the same multimap. pollFirstEntry and
 * pollLastEntry remove through an entry-set iterator and hand back a copy of the values.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class MultimapNavigableMap extends AbstractMultimapMap implements NavigableMap {
   /**
    * Kept so that derived views and collectEntry reach the same multimap, both for wrapping and
    * for creating value collections.
    */
   public final Multimap multimap;

   public MultimapNavigableMap(Multimap multimap, NavigableMap map) {
      super(multimap, map);
      this.multimap = multimap;
   }

   @Override
   public final SortedSet createKeySet() {
      // The key set is built over the current navigable map, so it covers only this view's range.
      return new MultimapKeySet(this.multimap, this.getNavigableMap());
   }

   @Override
   public final SortedSet sortedKeySet() {
      return (NavigableSet)super.sortedKeySet();
   }

   @Override
   public final Map.Entry ceilingEntry(Object key) {
      Map.Entry entry = this.getNavigableMap().ceilingEntry(key);
      return entry == null ? null : this.wrapEntry(entry);
   }

   @Override
   public final Object ceilingKey(Object key) {
      return this.getNavigableMap().ceilingKey(key);
   }

   @Override
   public final NavigableSet descendingKeySet() {
      // Built from the descending view, so it iterates in the reverse order of keySet.
      return (NavigableSet)((MultimapNavigableMap)this.descendingMap()).sortedKeySet();
   }

   @Override
   public final NavigableMap descendingMap() {
      NavigableMap descending = this.getNavigableMap().descendingMap();
      return new MultimapNavigableMap(this.multimap, descending);
   }

   // Copies the next entry's values into a fresh collection, removes the entry and returns the snapshot.
   public final MultimapEntry collectEntry(Iterator iterator) {
      MultimapEntry result;
      // An empty map gives null, as NavigableMap requires of its poll methods.
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // The values are copied before iterator.remove, so the returned snapshot keeps them after
         // the entry is gone; createCollection must return a List for the cast below.
         Collection collection = this.multimap.createCollection();
         collection.addAll((Collection)entry.getValue());
         iterator.remove();
         Object key = entry.getKey();
         result = new MultimapEntry(key, Collections.unmodifiableList((List)collection));
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Map.Entry firstEntry() {
      Map.Entry entry = this.getNavigableMap().firstEntry();
      return entry == null ? null : this.wrapEntry(entry);
   }

   @Override
   public final Map.Entry floorEntry(Object key) {
      Map.Entry entry = this.getNavigableMap().floorEntry(key);
      return entry == null ? null : this.wrapEntry(entry);
   }

   @Override
   public final Object floorKey(Object key) {
      return this.getNavigableMap().floorKey(key);
   }

   @Override
   public final NavigableMap getNavigableMap() {
      // Casts the inherited map field; every constructor call shown passes a NavigableMap to
      // super, so the cast holds for instances made here.
      return (NavigableMap)(SortedMap)this.map;
   }

   @Override
   public final SortedMap headMap(Object toKey) {
      // Follows the SortedMap rule that toKey itself is excluded.
      return this.headMap(toKey, false);
   }

   @Override
   public final Map.Entry higherEntry(Object key) {
      Map.Entry entry = this.getNavigableMap().higherEntry(key);
      return entry == null ? null : this.wrapEntry(entry);
   }

   @Override
   public final Object higherKey(Object key) {
      return this.getNavigableMap().higherKey(key);
   }

   @Override
   public final Set keySet() {
      return (NavigableSet)super.sortedKeySet();
   }

   @Override
   public final Map.Entry lastEntry() {
      Map.Entry entry = this.getNavigableMap().lastEntry();
      return entry == null ? null : this.wrapEntry(entry);
   }

   @Override
   public final Map.Entry lowerEntry(Object key) {
      Map.Entry entry = this.getNavigableMap().lowerEntry(key);
      return entry == null ? null : this.wrapEntry(entry);
   }

   @Override
   public final Object lowerKey(Object key) {
      return this.getNavigableMap().lowerKey(key);
   }

   @Override
   public final NavigableSet navigableKeySet() {
      return (NavigableSet)super.sortedKeySet();
   }

   @Override
   public final Map.Entry pollFirstEntry() {
      return this.collectEntry(((MultimapEntrySet)this.entrySet()).iterator());
   }

   @Override
   public final Map.Entry pollLastEntry() {
      // Iterating the descending view's entries starts at the highest key, so this removes the
      // last entry of this map.
      return this.collectEntry(((MultimapEntrySet)((MultimapNavigableMap)this.descendingMap()).entrySet()).iterator());
   }

   @Override
   public final SortedMap subMap(Object fromKey, Object toKey) {
      // fromKey is included and toKey excluded, as SortedMap.subMap specifies.
      return this.subMap(fromKey, true, toKey, false);
   }

   @Override
   public final SortedMap tailMap(Object fromKey) {
      // fromKey is included.
      return this.tailMap(fromKey, true);
   }

   @Override
   public final NavigableMap headMap(Object toKey, boolean inclusive) {
      // Writes through the returned view reach the same backing map, since only the key range
      // changes.
      return new MultimapNavigableMap(this.multimap, this.getNavigableMap().headMap(toKey, inclusive));
   }

   @Override
   public final NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
      return new MultimapNavigableMap(this.multimap, this.getNavigableMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
   }

   @Override
   public final NavigableMap tailMap(Object fromKey, boolean inclusive) {
      return new MultimapNavigableMap(this.multimap, this.getNavigableMap().tailMap(fromKey, inclusive));
   }
}
