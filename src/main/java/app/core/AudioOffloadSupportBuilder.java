/*
 * Collects offload flags and builds an OffloadSupportInfo from itself, rejecting gapless or
 * speed-change support unless format support is set.
 */
package app.core;

public final class AudioOffloadSupportBuilder {
   public boolean isFormatSupported;
   public boolean isGaplessSupported;
   public boolean isSpeedChangeSupported;

   public OffloadSupportInfo build() {
      if (!this.isFormatSupported) {
         if (this.isSpeedChangeSupported || this.isGaplessSupported) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
         }
      }

      return new OffloadSupportInfo(this);
   }
}
