/*
 * Parcelable holder of three ints and two booleans, written as one safe-parcel section with a
 * numbered field per value. CREATOR is a SafeParcelCreator constructed with 29.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SafeParcelData> CREATOR = new SafeParcelCreator(29);
   public final int level;
   public final int rank;
   public final boolean locked;
   public final boolean active;
   public final int count;

   public SafeParcelData(int level,int rank,int count,boolean active,boolean locked) {
      this.level = level;
      this.active = active;
      this.locked = locked;
      this.rank = rank;
      this.count = count;
   }

   @Override
   public final void writeToParcel(Parcel dest,int flags) {
      // The field ids, not the constructor's parameter order, fix the layout: level is 1, active
      // 2, locked 3, rank 4 and count 5, and the booleans are written as 1 or 0.
      int start = SettingsComposables.beginSection(dest,20293);
      SettingsComposables.writeHeader(dest,1,4);
      dest.writeInt(this.level);
      SettingsComposables.writeHeader(dest,2,4);
      dest.writeInt(this.active?1:0);
      SettingsComposables.writeHeader(dest,3,4);
      dest.writeInt(this.locked?1:0);
      SettingsComposables.writeHeader(dest,4,4);
      dest.writeInt(this.rank);
      SettingsComposables.writeHeader(dest,5,4);
      dest.writeInt(this.count);
      // finishSection gets the start value returned by beginSection so that it closes that same
      // section.
      SettingsComposables.finishSection(dest,start);
   }
}
