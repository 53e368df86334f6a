/*
 * Singleton that installs or removes the shared TranslationCallback as a View's translation
 * callback.
 */
package app.core;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslation(View view) {
        view.setViewTranslationCallback(TranslationCallback.INSTANCE);
    }
}
