/*
 * Runs a composable body with two paths. When size holds a usable value, it sets up a layout node
 * with an arrangement and an x/y-adjusted modifier, then calls ComposeUtils.p with qv4.v. When
 * size is unspecified, it calls ComposeUtils.p directly on the stored modifier. Both paths
 * remember a FiniteCheck keyed on the interaction source and pass it, together with the
 * roundedCorners flag, to ComposeUtils.p. Each path is bracketed by composer calls: b0 opens it
 * and p(false) ends it, and the first path also wraps its node setup in f0 and p(true).
 */
package app.core;

public final class ContentWithBackground implements px2 {
   public final long size;
   public final boolean roundedCorners;
   public final tv4 modifier;
   public final lc5 interactionSource;

   public ContentWithBackground(long size, boolean roundedCorners, tv4 modifier, lc5 interactionSource) {
      this.size = size;
      this.roundedCorners = roundedCorners;
      this.modifier = modifier;
      this.interactionSource = interactionSource;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      p21 composer = (p21)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body runs only when composer.S accepts the low bit of changed and whether the low two
      // bits differ from 2; for example changed = 6 gives S(0, false). Otherwise only composer.V()
      // is called.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         long size = this.size;
         fr empty = g21.a;
         lc5 interactionSource = this.interactionSource;
         boolean roundedCorners = this.roundedCorners;
         // 9205357640488583168L is the packed "unspecified" value
         if (size != 9205357640488583168L) {
            composer.b0(3458246);
            // The same roundedCorners flag that picks kk4.b_2 over kk4.a_2 is also passed on to
            // ComposeUtils.p further down.
            ir arrangement = roundedCorners ? kk4.b_2 : kk4.a_2;
            // size packs two float bit patterns, x in the high 32 bits and y in the low 32; for x
            // = 8f and y = 4f, size is floatToRawIntBits(8f) << 32 | floatToRawIntBits(4f).
            float x = Float.intBitsToFloat((int)(size >> 32));
            float y = Float.intBitsToFloat((int)(size & 4294967295L));
            tv4 offsetModifier = androidx.compose.foundation.layout.c.j(this.modifier, x, y, 0.0F, 0.0F, 12);
            zu6 measurePolicy = yu6.a(arrangement, x33.F, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            dp5 localMap = composer.l();
            tv4 materializedModifier = cj8.N1(composer, offsetModifier);
            d21.c.getClass();
            m31 factory = c21.b;
            composer.f0();
            // While the composer's S flag is set, a new node is created from the factory;
            // otherwise the existing node is kept via p0.
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            kv6.m(measurePolicy, composer, c21.e);
            kv6.m(localMap, composer, c21.d);
            v setCompositeKeyHash = c21.f;
            // The composite key hash is written only when inserting or when the current slot holds
            // a different value, so recomposition with an unchanged hash skips the write.
            if (composer.S || !gk3.e(composer.P(), compositeKeyHash)) {
               qh1.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            kv6.m(materializedModifier, composer, c21.c);
            boolean sourceChanged = composer.h(interactionSource);
            Object remembered = composer.P();
            // A new FiniteCheck is built only when interactionSource changed or the slot still
            // holds the g21.a marker; otherwise the remembered instance is reused. This branch
            // passes 0 as its second argument, the other branch passes 1.
            if (sourceChanged || remembered == empty) {
               remembered = new FiniteCheck(interactionSource, 0);
               composer.m0(remembered);
            }

            Callback callback = (Callback)remembered;
            ComposeUtils.p(qv4.v, callback, roundedCorners, composer, 6);
            // This branch ends with p(true) then p(false), while the other branch, which starts no
            // node, ends with p(false) alone.
            composer.p(true);
            composer.p(false);
         } else {
            composer.b0(4389176);
            boolean sourceChanged = composer.h(interactionSource);
            Object remembered = composer.P();
            if (sourceChanged || remembered == empty) {
               remembered = new FiniteCheck(interactionSource, 1);
               composer.m0(remembered);
            }

            Callback callback = (Callback)remembered;
            // No arrangement or layout node is built here: this.modifier goes straight to
            // ComposeUtils.p, with a last argument of 0 instead of 6.
            ComposeUtils.p(this.modifier, callback, roundedCorners, composer, 0);
            composer.p(false);
         }
      } else {
         composer.V();
      }

      return zl8.a;
   }
}
