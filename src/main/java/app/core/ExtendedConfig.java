/*
 * Immutable configuration record. It passes its first eleven values to ConfigBase and adds two
 * flags of its own, isRestricted and isHidden, which are fixed at construction.
 */
package app.core;

public final class ExtendedConfig extends ConfigBase {
   public final boolean isRestricted;
   public final boolean isHidden;

   public ExtendedConfig(String id, SubtitleCue cue, long startTime, int index, long endTime, SchemeDataList schemes, String name, String hash, long flags, long color, boolean isSecure, boolean isRestricted, boolean isHidden) {
      super(id, cue, startTime, index, endTime, schemes, name, hash, flags, color, isSecure);
      this.isRestricted = isRestricted;
      this.isHidden = isHidden;
   }
}
