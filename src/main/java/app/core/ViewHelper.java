/*
 * Offers a shared instance whose canHandle throws a NullPointerException on every call.
 */
package app.core;

import android.view.View;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final boolean canHandle(View view, ViewRequest request, ViewCallback callback) {
      throw null;
   }
}
