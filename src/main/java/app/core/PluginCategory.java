/*
 * Immutable value type for a plugin category with an optional parent. Equality compares all five
 * fields. writeToParcel writes them in the order id, name, type, parentId, order, and the reader
 * behind CREATOR must consume them in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PluginCategory implements Parcelable {
   public final String id;
   public final String name;
   public final String type;
   public final String parentId;
   public final int order;
   public static final Creator<PluginCategory> CREATOR = new ParcelableCreators(8);

   public PluginCategory(String id, String name, String type, String parentId, int order) {
      this.id = id;
      this.name = name;
      this.type = type;
      this.parentId = parentId;
      this.order = order;
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PluginCategory)) {
         return false;
      } else {
         PluginCategory category = (PluginCategory) other;
         if (!Objects.equals(this.id, category.id)) {
            return false;
         } else if (!Objects.equals(this.name, category.name)) {
            return false;
         } else if (!Objects.equals(this.type, category.type)) {
            return false;
         } else if (!Objects.equals(this.parentId, category.parentId)) {
            return false;
         } else {
            return this.order == category.order;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with multiplier 31 in declaration order. id, name and type are
      // dereferenced directly, so a null in any of them throws NullPointerException here; a null
      // parentId contributes 0.
      int result = this.id.hashCode();
      result = (result * 31 + this.name.hashCode()) * 31 + this.type.hashCode();
      int parentHash;
      if (this.parentId == null) {
         parentHash = 0;
      } else {
         parentHash = this.parentId.hashCode();
      }

      return (result * 31 + parentHash) * 31 + Integer.hashCode(this.order);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PluginCategory(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.id);
      dest.writeString(this.name);
      dest.writeString(this.type);
      // writeString accepts null, so a category without a parent survives parceling.
      dest.writeString(this.parentId);
      dest.writeInt(this.order);
   }
}
