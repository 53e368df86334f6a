/*
 * Builds a new EventDescriptionPanel for each Context it receives and applies the stored theme,
 * enabled flag and elevation before returning it.
 */
package app.core;

import android.content.Context;

public final class ContextViewFactory implements SingleArgFunction, ex2 {
   public final InfoBarTheme viewFactory;
   public final boolean enabled;
   public final float elevation;

   public ContextViewFactory(InfoBarTheme viewFactory, boolean enabled, float elevation) {
      this.viewFactory = viewFactory;
      this.enabled = enabled;
      this.elevation = elevation;
   }

   public final Object invoke(Object context) {
      // A null context fails here; a non-null value that is not a Context fails at the cast.
      Guards.checkNotNullParam(context, "context");
      EventDescriptionPanel panel = new EventDescriptionPanel((Context)context);
      InfoBarTheme theme = this.viewFactory;
      boolean enabled = this.enabled;
      float elevation = this.elevation;
      panel.applyTheme(theme, enabled, elevation);
      return panel;
   }
}
