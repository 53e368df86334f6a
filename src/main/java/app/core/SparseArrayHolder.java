/*
 * Holds fixed row and column counts together with five int-keyed SparseArray maps, all created
 * empty in the constructor. It also has two handler fields that stay null until assigned.
 */
package app.core;

import android.util.SparseArray;

public final class SparseArrayHolder {
   public final int rowCount;
   public final int columnCount;
   public final SparseArray rowLabels;
   public final SparseArray colLabels;
   public final SparseArray spanLabels;
   public final SparseArray flagLabels;
   public final SparseArray sizeLabels;
   public NodeHandler nodeHandler;
   public ItemHandler itemHandler;

   public SparseArrayHolder(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
      this.rowLabels = new SparseArray();
      this.colLabels = new SparseArray();
      this.spanLabels = new SparseArray();
      this.flagLabels = new SparseArray();
      this.sizeLabels = new SparseArray();
   }
}
