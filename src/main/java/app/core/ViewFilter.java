package app.core;

import android.view.View;

/** Predicate over a view. */
public interface ViewFilter {
  /**
   * Returns true for views the caller should keep. The view passed may be of any type.
   */
  boolean accepts(View view);
}
