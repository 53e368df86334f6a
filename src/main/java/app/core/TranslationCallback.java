package app.core;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * The view translation callback that ViewTranslationHelper sets. It handles none of the calls,
 * so the platform's default translation display applies.
 */
public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    private TranslationCallback() {
    }

    @Override
    public boolean onShowTranslation(View view) {
        return false;
    }

    @Override
    public boolean onHideTranslation(View view) {
        return false;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return false;
    }
}
