/*
 * Returns the TextClassifier from the TextView context's TextClassificationManager, or
 * TextClassifier.NO_OP when that service is not available.
 */
package app.core;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {

  public static TextClassifier resolveTextClassifier(final TextView textView) {
    TextClassificationManager manager =
        textView.getContext().getSystemService(TextClassificationManager.class);
    if (manager != null) {
      return manager.getTextClassifier();
    }
    return TextClassifier.NO_OP;
  }
}
