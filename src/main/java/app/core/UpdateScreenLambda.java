/*
 * Re-invokes CardComposable.ItemCard with one stored set of arguments. The lambda keeps every
 * argument of that call plus its changed and defaults masks, and each invoke with a composer calls
 * ItemCard again with exactly those values. The second invoke argument is unboxed, but its value
 * is ignored; the changed mask is recomputed from the stored one instead, and Unit is returned.
 */
package app.core;

import kotlin.Unit;

public final class UpdateScreenLambda extends LambdaBase implements SuspendFunction2, px2 {
   public final boolean isEnabled;
   public final ElevationValues elevation;
   public final Callback callback;
   public final FrameFactory border;
   public final BorderStroke contentPadding;
   public final ComposableLambda2 modifier;
   public final PaddingValues2 interactionSource;
   public final CardColorSet colors;
   public final int defaults;
   public final ComposeModifier label;
   public final int changed;

   public UpdateScreenLambda(Callback callback, ComposeModifier label, boolean isEnabled, FrameFactory border, CardColorSet colors, ElevationValues elevation, BorderStroke contentPadding, PaddingValues2 interactionSource, ComposableLambda2 modifier, int changed, int defaults) {
      super(2);
      this.callback = callback;
      this.label = label;
      this.isEnabled = isEnabled;
      this.border = border;
      this.colors = colors;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer currentComposer = (Composer) composer;
      ((Number) changedFlags).intValue();
      // The stored mask is ORed with 1 before updateChangedFlags adjusts it, so the low bit is
      // always set on the new call; defaults is passed through unchanged.
      int updatedFlags = CloseableHelper.updateChangedFlags(this.changed | 1);
      int defaultFlags = this.defaults;
      CardComposable.ItemCard(this.callback, this.label, this.isEnabled, this.border, this.colors, this.elevation, this.contentPadding, this.interactionSource, this.modifier, currentComposer, updatedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
