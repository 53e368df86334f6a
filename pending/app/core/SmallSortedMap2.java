/*
 * Implements a sorted map that keeps up to maxSize entries in an ordered list searched by binary
 * search, and spills larger keys into a TreeMap overflow. Every list key sorts below every
 * overflow key: an insert into a full list moves the list's last entry to the overflow, and a
 * removal from the list pulls the smallest overflow entry back. Each mutator calls checkMutable
 * first, so once readOnly is set they throw UnsupportedOperationException. Both stores start as
 * immutable empty collections and are replaced by mutable ones on the first write.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap2 extends AbstractMap {
   public final int maxSize;
   public List smallList;
   public Map overflow;
   public boolean readOnly;
   /**
    * Created lazily by entrySet and then reused.
    */
   public volatile EntrySetView entrySetCache;
   public static final int DEFAULT_INDEX = 0;

   public SmallSortedMap2(int maxArraySize) {
      this.maxSize = maxArraySize;
      this.smallList = Collections.<SmallMapEntry>emptyList();
      this.overflow = Collections.<Comparable, Object>emptyMap();
   }

   public final void checkMutable() {
      if (this.readOnly) {
         throw new UnsupportedOperationException();
      }
   }

   public final Iterable getOverflowEntries() {
      if (this.overflow.isEmpty()) {
         // An empty overflow returns a shared empty iterable instead of the map's own entry set.
         return Empties.ITERABLE;
      }
      return this.overflow.entrySet();
   }

   @Override
   public void clear() {
      this.checkMutable();
      if (!this.smallList.isEmpty()) {
         this.smallList.clear();
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }
   }

   @Override
   public boolean containsKey(final Object key) {
      Comparable k = (Comparable)key;
      return this.indexOfKey(k) >= 0 || this.overflow.containsKey(k);
   }

   public final SortedMap getOverflowMap() {
      this.checkMutable();
      // Replaces the initial immutable empty map with a TreeMap the first time overflow is needed;
      // the cast below relies on that replacement.
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         this.overflow = new TreeMap<>();
      }
      return (SortedMap)this.overflow;
   }

   public Set entrySet() {
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySetView(this, 1);
      }

      return this.entrySetCache;
   }

   public final Object putEntry(final Comparable key, final Object value) {
      this.checkMutable();
      int index = this.indexOfKey(key);
      if (index >= 0) {
         return ((SmallMapEntry)this.smallList.get(index)).setValue(value);
      } else {
         this.checkMutable();
         // The first insert swaps the immutable empty list for an ArrayList sized to maxSize.
         if (this.smallList.isEmpty() && !(this.smallList instanceof ArrayList)) {
            this.smallList = new ArrayList<>(this.maxSize);
         }

         // Decodes the insertion point from the negative index; for example, index -3 gives
         // position 2.
         int insertionPoint = -(index + 1);
         // A key that sorts past the last slot of a full list goes straight to the overflow.
         if (insertionPoint >= this.maxSize) {
            return this.getOverflowMap().put(key, value);
         } else {
            // When the list is full, its largest entry moves to the overflow to make room, which
            // keeps every list key below every overflow key.
            if (this.smallList.size() == this.maxSize) {
               SmallMapEntry last = (SmallMapEntry)this.smallList.remove(this.maxSize - 1);
               this.getOverflowMap().put(last.key, last.value);
            }

            this.smallList.add(insertionPoint, new SmallMapEntry(this, key, value));
            return null;
         }
      }
   }

   // Index of the key in the sorted list, or -(insertion point + 1) when absent.
   public final int indexOfKey(final Comparable k) {
      int left = 0;
      int right = this.smallList.size() - 1;
      if (right >= 0) {
         // Checking the last entry first makes appending a larger key O(1). For example, with size
         // 4, a key above the last entry returns -(3+2) = -5, which is insertion point 4.
         int cmp = k.compareTo(((SmallMapEntry)this.smallList.get(right)).key);
         if (cmp > 0) {
            return -(right + 2);
         }

         if (cmp == 0) {
            return right;
         }
      }

      while (left <= right) {
         int mid = (left + right) / 2;
         int cmp = k.compareTo(((SmallMapEntry)this.smallList.get(mid)).key);
         if (cmp < 0) {
            right = mid - 1;
         } else if (cmp > 0) {
            left = mid + 1;
         } else {
            return mid;
         }
      }

      return -(left + 1);
   }

   public final Object removeAt(final int index) {
      this.checkMutable();
      Object removed = ((SmallMapEntry)this.smallList.remove(index)).value;
      // Refills the freed slot with the smallest overflow entry. It is appended at the end because
      // it sorts above every list key.
      if (!this.overflow.isEmpty()) {
         Iterator<Entry<Comparable, Object>> iterator = this.getOverflowMap().entrySet().iterator();
         Entry<Comparable, Object> entry = (Entry)iterator.next();
         this.smallList.add(new SmallMapEntry(this, entry.getKey(), entry.getValue()));
         iterator.remove();
      }

      return removed;
   }

   @Override
   public Object get(final Object key) {
      Comparable k = (Comparable)key;
      int index = this.indexOfKey(k);
      return index >= 0 ? ((SmallMapEntry)this.smallList.get(index)).value : this.overflow.get(k);
   }

   @Override
   public Object put(final Object key, final Object value) {
      // Keys are cast to FieldKey, so a key of any other type throws ClassCastException here.
      return this.putEntry((FieldKey)key, value);
   }

   @Override
   public Object remove(final Object key) {
      this.checkMutable();
      Comparable k = (Comparable)key;
      int index = this.indexOfKey(k);
      return index >= 0 ? this.removeAt(index) : (this.overflow.isEmpty() ? null : this.overflow.remove(k));
   }

   @Override
   public int size() {
      return this.smallList.size() + this.overflow.size();
   }
}
