/*
 * Measure policy for a text layout kept in a k34 state. The intrinsic call b reads a value from
 * the delegate's intrinsics after refreshing them for the layout direction. Measuring in c reuses
 * the previous paragraph when text, style, placeholders, line limit, soft wrap, overflow, density,
 * direction, font resolver and the relevant constraints all match. Otherwise it builds a new h25.
 * A changed result is stored back into the state and reported through onLayoutResult, and the
 * first-line baseline and two alignment lines are published with the measured size.
 */
package app.core;

import java.util.List;

public final class LayoutMeasurePolicy implements ck4 {
   public final k34 state;
   public final ex2 onLayoutResult;
   public final o68 owner;
   public final jc5 measurer;
   public final nu1 density;
   /**
    * Only compared with 1: for a single line, the first line's b(0) value becomes the baseline;
    * any other value stores a baseline of 0.
    */
   public final int maxLines;

   public LayoutMeasurePolicy(k34 state, ex2 onLayoutResult, o68 owner, jc5 measurer, nu1 density, int maxLines) {
      this.state = state;
      this.onLayoutResult = onLayoutResult;
      this.owner = owner;
      this.measurer = measurer;
      this.density = density;
      this.maxLines = maxLines;
   }

   @Override
   public final int b(ak3 scope, List measurables, int height) {
      k34 state = this.state;
      state.a.a(scope.getLayoutDirection());
      e56 intrinsics = state.a.j;
      if (intrinsics == null) {
         throw new IllegalStateException("layoutIntrinsics must be called first");
      }
      return z37.a(intrinsics.q());
   }

   @Override
   public final dk4 c(ek4 scope, List measurables, long constraints) {
      k34 state = this.state;
      nj7 snapshot = bn5.m();
      ex2 readObserver;
      if (snapshot != null) {
         readObserver = snapshot.e();
      } else {
         readObserver = null;
      }

      // state.d() is read while bn5.p has switched the snapshot; the finally block restores
      // previousSnapshot and the saved read observer even when d() throws.
      nj7 previousSnapshot = bn5.p(snapshot);

      i78 layoutResult;
      try {
         layoutResult = state.d();
      } finally {
         bn5.r(snapshot, previousSnapshot, readObserver);
      }

      h78 previousResult;
      if (layoutResult != null) {
         previousResult = layoutResult.a;
      } else {
         previousResult = null;
      }

      l48 textDelegate = state.a;
      vw3 layoutDirection = scope.getLayoutDirection();
      int overflow = textDelegate.f;
      boolean softWrap = textDelegate.e;
      int lineLimit = textDelegate.c;
      h78 result;
      computeLayout: {
         // Reuse the previous paragraph when nothing that affects layout has changed
         if (previousResult != null) {
            h25 previousParagraph = previousResult.b;
            g78 previousInput = previousResult.a;
            tl text = textDelegate.a;
            a88 style = textDelegate.b;
            List placeholders = textDelegate.i;
            nu1 textDensity = textDelegate.g;
            ws2 fontFamilyResolver = textDelegate.h;
            // Reuse is tried only when previousParagraph.a.d() returns false.
            if (!previousParagraph.a.d()) {
               tl previousText = previousInput.a;
               long previousConstraints = previousInput.j;
               // o81.j of both constraints must always match; o81.h and o81.g must also match
               // whenever softWrap is true or overflow is 2. With softWrap false and overflow 1,
               // only a changed o81.j or a changed input forces a new layout.
               if (gk3.e(previousText, text) && previousInput.b.c(style) && gk3.e(previousInput.c, placeholders) && previousInput.d == lineLimit && previousInput.e == softWrap && previousInput.f == overflow
                       && gk3.e(previousInput.g, textDensity) && previousInput.h == layoutDirection && gk3.e(previousInput.i, fontFamilyResolver) && o81.j(constraints) == o81.j(previousConstraints)
                       && (!softWrap && overflow != 2 || o81.h(constraints) == o81.h(previousConstraints) && o81.g(constraints) == o81.g(previousConstraints))) {
                  // The reused input keeps every previous field except the style, taken from the
                  // delegate, and the constraints, taken from this call.
                  g78 input = new g78(previousInput.a, textDelegate.b, previousInput.c, previousInput.d, previousInput.e, previousInput.f, previousInput.g, previousInput.h, previousInput.i, constraints);
                  int width = z37.a(previousParagraph.d);
                  // Width is packed into the high 32 bits and height into the low 32 before r81.d
                  // combines the size with constraints; the fresh path packs it the same way.
                  long size = r81.d(constraints, z37.a(previousParagraph.e) & 4294967295L | (long)width << 32);
                  result = new h78(input, previousParagraph, size);
                  break computeLayout;
               }
            }
         }

         textDelegate.a(layoutDirection);
         int minWidth = o81.j(constraints);
         int maxWidth;
         // maxWidth is Integer.MAX_VALUE when the text neither wraps nor uses overflow 2, or when
         // o81.d(constraints) is false; otherwise it is o81.h(constraints). Example: softWrap
         // false with overflow 1 gives Integer.MAX_VALUE.
         if (!softWrap && overflow != 2 || !o81.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
         } else {
            maxWidth = o81.h(constraints);
         }

         // softWrap false with overflow 2 forces a single line; every other combination uses
         // lineLimit.
         int paragraphMaxLines = !softWrap && overflow == 2 ? 1 : lineLimit;
         // Only when the two widths differ is maxWidth replaced by m29.u applied to the
         // intrinsics' q() value with minWidth and maxWidth; equal widths leave maxWidth as is.
         if (minWidth != maxWidth) {
            e56 intrinsics = textDelegate.j;
            if (intrinsics == null) {
               throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            maxWidth = m29.u(z37.a(intrinsics.q()), minWidth, maxWidth);
         }

         e56 intrinsics = textDelegate.j;
         if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
         }

         // The paragraph is laid out from 0 to the chosen maxWidth horizontally and from 0 to
         // o81.g vertically, and the new g78 records the delegate's current inputs.
         long paragraphConstraints = uj9.z(0, maxWidth, 0, o81.g(constraints));
         h25 paragraph = new h25(intrinsics, paragraphConstraints, paragraphMaxLines, textDelegate.f);
         long size = r81.d(constraints, (long)z37.a(paragraph.d) << 32 | z37.a(paragraph.e) & 4294967295L);
         g78 input = new g78(textDelegate.a, textDelegate.b, textDelegate.i, textDelegate.c, textDelegate.e, textDelegate.f, textDelegate.g, layoutDirection, textDelegate.h, constraints);
         result = new h78(input, paragraph, size);
      }

      long packedSize = result.c;
      int layoutWidth = (int)(packedSize >> 32);
      int layoutHeight = (int)(packedSize & 4294967295L);
      // Only a result that gk3.e reports as different is pushed: the state gets a new i78 keeping
      // the old coordinates, p is cleared, onLayoutResult runs and fk3.T is called. An unchanged
      // result skips all of this but still republishes the baseline below.
      if (!gk3.e(previousResult, result)) {
         uw3 coordinates = layoutResult != null ? layoutResult.c : null;
         i78 newLayoutResult = new i78(result, coordinates);
         state.i.setValue(newLayoutResult);
         state.p = false;
         this.onLayoutResult.invoke(result);
         fk3.T(state, this.owner, this.measurer);
      }

      int firstBaseline = this.maxLines == 1 ? z37.a(result.b.b(0)) : 0;
      float baselineDp = this.density.L(firstBaseline);
      state.g.setValue(new e12(baselineDp));
      dl5[] alignmentLines = new dl5[2];
      // result.d and result.e are rounded with Math.round to form the two alignment line values;
      // 12.5f becomes 13.
      Integer first = Math.round(result.d);
      alignmentLines[0] = new dl5(vb.a, first);
      Integer last = Math.round(result.e);
      alignmentLines[1] = new dl5(vb.b, last);
      return scope.A(layoutWidth, layoutHeight, ci4.N(alignmentLines), new ul(26));
   }
}
