/*
 * Applies the stored Target to a Switch through setOnState. Both values of kind lead to the same
 * call, and a non-Switch argument fails the cast.
 */
package app.core;

public final class SwitchConsumer implements Consumer2 {
   public final int kind;
   public final Target sw;

   public SwitchConsumer(Target sw, int kind) {
      super();
      this.kind = kind;
      this.sw = sw;
   }

   @Override
   public final void invoke(Object o) {
      switch (kind) {
         case 0:
            {
               Target sw = this.sw;
               ((Switch) o).setOnState(sw);
               return;
            }
         default:
            {
               Target sw = this.sw;
               ((Switch) o).setOnState(sw);
               return;
            }
      }
   }
}
