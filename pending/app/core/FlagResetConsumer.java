/*
 * Forwards system callbacks to a ChildManager, one of four events chosen by kind, and only while
 * manager.isParentAdded() is true. Each branch casts the incoming value to the type its kind
 * expects, so a mismatched value throws ClassCastException. The value's contents are never passed
 * on, and every forwarded call passes false.
 */
package app.core;

import android.content.res.Configuration;

public final class FlagResetConsumer implements ValueConsumer {
   // Selects which dispatch accept performs.
   public final int kind;
   public final ChildManager manager;

   public FlagResetConsumer(ChildManager manager, int kind) {
      this.kind = kind;
      this.manager = manager;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
         {
            Configuration configuration = (Configuration)value;
            ChildManager manager = this.manager;
            if (manager.isParentAdded()) {
               manager.onConfigurationChanged(false);
            }

            return;
         }
         case 1:
         {
            Integer level = (Integer)value;
            ChildManager manager = this.manager;
            // Only a level of exactly 80 triggers onLowMemory; any other Integer is ignored.
            if (manager.isParentAdded() && level.intValue() == 80) {
               manager.onLowMemory(false);
            }

            return;
         }
         case 2:
         {
            WindowModeChange change = (WindowModeChange)value;
            ChildManager manager = this.manager;
            if (manager.isParentAdded()) {
               boolean active = change.active;
               manager.onWindowModeChanged(false);
            }

            return;
         }
         // Any kind other than 0, 1 or 2 lands here and treats the value as a DisplayModeChange.
         default:
         {
            DisplayModeChange change = (DisplayModeChange)value;
            ChildManager manager = this.manager;
            if (manager.isParentAdded()) {
               boolean active = change.active;
               manager.onDisplayModeChanged(false);
            }

            return;
         }
      }
   }

}
