/*
 * Brush that turns a list of colors into an Android RadialGradient shader, centred by yz6.f on the
 * given size, with a radius from ci7.c and CLAMP tiling. Equality depends only on the colors list,
 * and hashing mixes that list's hash with constants.
 */
package app.core;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.List;

public final class RadialGradientBrush extends yd7 {
   public final List colors;

   public RadialGradientBrush(List colors) {
      this.colors = colors;
   }

   @Override
   public final Shader b(long size) {
      // center holds x in the high 32 bits and y in the low 32 as float bit patterns; offset is
      // rebuilt from those same two floats.
      long center = yz6.f(size);
      float centerX = Float.intBitsToFloat((int)(center >> 32));
      float centerY = Float.intBitsToFloat((int)(center & 4294967295L));
      long offset = (long)Float.floatToRawIntBits(centerX) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L;
      // The radius is half of ci7.c(size); if that returns 100, the gradient radius is 50.
      float radius = yz6Radius(size);
      List colors = this.colors;
      // nj9.H runs on the colors with a null second argument before nj9.h counts them. That one
      // count then goes to both nj9.u and nj9.v, so both arrays passed to RadialGradient are built
      // from the same length.
      nj9.H(colors, null);
      int count = nj9.h(colors);
      return new RadialGradient(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)), radius, nj9.u(count, colors), nj9.v(count, null, colors), Shader.TileMode.CLAMP);
   }

   private static float yz6Radius(long size) {
      return ci7.c(size) / 2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Two brushes are equal when their colors lists are equal by List.equals, which means the
      // same elements in the same order.
      if (other instanceof RadialGradientBrush) {
         List otherColors = ((RadialGradientBrush)other).colors;
         if (this.colors.equals(otherColors) && hc5.b(9205357640488583168L, 9205357640488583168L)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = j35.c(9205357640488583168L, this.colors.hashCode() * 961, 31);
      hash = ad2.b(Float.POSITIVE_INFINITY, hash, 31);
      return Integer.hashCode(0) + hash;
   }

   @Override
   public final String toString() {
      String radius;
      if ((Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & Integer.MAX_VALUE) < 2139095040) {
         radius = "radius=Infinity, ";
      } else {
         radius = "";
      }

      return "RadialGradient(colors=" + this.colors + ", stops=null, " + radius + "tileMode=Clamp)";
   }
}
