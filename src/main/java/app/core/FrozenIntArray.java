/*
 * Wraps an int array as a serializable value with element-wise equality, a matching hash and
 * list-style text. The constructor keeps the passed array itself, so later writes to that array
 * show through this object. EMPTY is one shared zero-length instance.
 */
package app.core;

import java.io.Serializable;

public final class FrozenIntArray implements Serializable {
   public static final FrozenIntArray EMPTY = new FrozenIntArray(new int[0]);
   public final int[] values;
   public final int size;

   public FrozenIntArray(int[] values) {
      int length = values.length;
      this.values = values;
      this.size = length;
   }

   public final int get(int index) {
      Guards.checkIndex(index, this.size);
      return this.values[index];
   }

   public boolean equals(Object other) {
      if(other != this) {
         if(other instanceof FrozenIntArray) {
            FrozenIntArray array = (FrozenIntArray)other;
            if(array.size == this.size) {
               int size = this.size;

               for(int i = 0; i < size; ++i) {
                  if(this.get(i) != array.get(i)) {
                     return false;
                  }
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.size; ++i) {
         // Uses the same formula as Arrays.hashCode, so equal contents give equal hashes. For [1,
         // 2] the hash goes 1, then 1*31+1 = 32, then 32*31+2 = 994.
         hash = hash * 31 + this.values[i];
      }

      return hash;
   }

   public String toString() {
      int size = this.size;
      if(size == 0) {
         return "[]";
      } else {
         // 5 per element is only the starting capacity, and the builder grows for longer numbers.
         // Example: [3, 4] prints as "[3, 4]".
         StringBuilder builder = new StringBuilder(5 * size);
         builder.append('[');
         builder.append(this.values[0]);

         for(int i = 1; i < size; ++i) {
            builder.append(", ");
            builder.append(this.values[i]);
         }

         builder.append(']');
         return builder.toString();
      }
   }
}
