/*
 * Holds immutable UI state for favorite groups: the group list, the channel counts, a loading flag
 * and an optional error message. The constructor takes a flags mask that substitutes defaults for
 * arguments, and equals, hashCode and toString cover all four fields.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FavoriteGroupsUiState {
   public final List groups;
   public final Map channelCounts;
   public final boolean isLoading;
   public final String error;

   // Flag bits: 1 uses an empty group list, 2 empty counts, 4 marks the state as loading, 8 drops the error.
   public FavoriteGroupsUiState(List groups, LinkedHashMap channelCounts, String error, int flags) {
      Map counts = channelCounts;
      if ((flags & 1) != 0) {
         // Substitution happens before the null check, so a null groups argument passes when bit 1
         // is set. For example, flags 5 gives an empty list and isLoading true.
         groups = kotlin.collections.EmptyList.INSTANCE;
      }

      Map resolvedCounts = (flags & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : counts;
      RuntimeChecks.checkNotNull(groups, "groups");
      // isLoading has no argument of its own and is true only when bit 4 is set.
      boolean loading = (flags & 4) != 0;
      String resolvedError = (flags & 8) != 0 ? null : error;
      this.groups = groups;
      this.channelCounts = resolvedCounts;
      this.isLoading = loading;
      this.error = resolvedError;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteGroupsUiState)) {
         return false;
      } else {
         FavoriteGroupsUiState state = (FavoriteGroupsUiState)other;
         if (!RuntimeChecks.areEqual(this.groups, state.groups)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.channelCounts, state.channelCounts)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else {
            return RuntimeChecks.areEqual(this.error, state.error);
         }
      }
   }

   public int hashCode() {
      int result = this.groups.hashCode();
      // Folds the fields with multiplier 31 in the order groups, counts, then the loading flag
      // through HashUtil.combineBoolean. A null error adds 0.
      result = HashUtil.combineBoolean((this.channelCounts.hashCode() + result * 31) * 31, 31, this.isLoading);
      String error = this.error;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      return result + errorHash;
   }

   public String toString() {
      return "FavoriteGroupsUiState(groups=" + this.groups + ", channelCounts=" + this.channelCounts + ", isLoading=" + this.isLoading + ", error=" + this.error + ')';
   }
}
