/*
 * Forwards animation start to the owning AnimatedTintHelper. When an animation ends, it reapplies
 * the owner's target tint list to the drawable.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
   public final AnimatedTintHelper owner;

   public TintAnimationCallback(AnimatedTintHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      this.owner.onStart(drawable);
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      ColorStateList tint = this.owner.target.tintList;
      // A null tint leaves the drawable's current tint untouched.
      if (tint != null) {
         drawable.setTintList(tint);
      }
   }
}
