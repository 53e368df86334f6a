/*
 * Builds a table with one slot per zxing QR Mode constant, where index 4 holds 1 and every other
 * slot holds 0.
 */
package app.core;

import com.google.zxing.qrcode.decoder.Mode;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$sl$Mode;

   static {
      int[] map = new int[Mode.values().length];
      try {
         map[4] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$sl$Mode = map;
   }
}
