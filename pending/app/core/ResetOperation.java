/*
 * Resets a vi7 operator. When operator.n is nonzero, q21.c is called with a message. Then F()
 * runs, t, i, j and o are zeroed, and u becomes o() minus h.
 */
package app.core;

public final class ResetOperation extends yo2 {
   public static final ResetOperation DEFAULT = new ResetOperation(0, 0, 3);

   @Override
   public final void c(yt0 context, yq composer, vi7 operator, io6 preview, qg5 bookkeeper) {
      if (operator.n != 0) {
         q21.c("Cannot reset when inserting");
      }

      operator.F();
      operator.t = 0;
      operator.u = operator.o() - operator.h;
      operator.i = 0;
      operator.j = 0;
      operator.o = 0;
   }

   public ResetOperation(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
