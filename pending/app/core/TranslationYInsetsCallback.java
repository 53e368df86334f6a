/*
 * Keeps a view visually in place while the IME animates, then slides it to its new layout
 * position. onPrepare records the view's screen Y before the layout changes, and onStart measures
 * it afterwards and offsets translationY by the difference. onProgress eases that offset to zero
 * using the IME animation's interpolated fraction, and onEnd clears it.
 */
package app.core;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class TranslationYInsetsCallback extends InsetsAnimationCallback {

    public final View view;
    public int startY;
    public int translationOffset;
    public final int[] location = new int[2];

    public TranslationYInsetsCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0f);
    }

    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    public final InsetsState onProgress(InsetsState insets, List animations) {
        Iterator it = animations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimation animation = (InsetsAnimation) it.next();
            // type mask 8 is the IME
            if ((animation.impl.getTypeMask() & 8) != 0) {
                int i = this.translationOffset;
                float offset = Interpolation.lerp(animation.impl.getInterpolatedFraction(), i, 0);
                this.view.setTranslationY(offset);
                // Only the first IME animation in the list drives the offset.
                break;
            }
        }
        return insets;
    }

    @Override
    public final InsetsBounds onStart(InsetsAnimation animation, InsetsBounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int endY = location[1];
        int i = this.startY;
        // Example: startY 1200 and endY 900 give an offset of 300, so the view first draws where
        // it was; at fraction 0.5, onProgress sets 150.
        int offset = i - endY;
        this.translationOffset = offset;
        this.view.setTranslationY(offset);
        return bounds;
    }
}
