/*
 * Forwards each global layout pass of the observed view tree to the owner's refreshLayout and
 * keeps no state of its own.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final HostView owner;

   public GlobalLayoutListener(HostView owner) {
      this.owner = owner;
   }

   public final void onGlobalLayout() {
      this.owner.refreshLayout();
   }
}
