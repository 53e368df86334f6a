/*
 * Wraps an optional TransformationMethod and then runs its result through EmojiCompat, so emoji
 * are replaced with compatible spans. Focus changes are only passed on to the delegate.
 */
package app.core;

import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappedTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public WrappedTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Load state 1 is EmojiCompat's succeeded state; before loading finishes, text passes
        // through unprocessed.
        if (charSequence != null && EmojiCompat.get().getLoadState() == 1) {
            EmojiCompat bidiHelper = EmojiCompat.get();
            int length = charSequence.length();
            // Integer.MAX_VALUE removes any cap on how many emoji are replaced.
            return bidiHelper.process(charSequence, 0, length, Integer.MAX_VALUE);
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
