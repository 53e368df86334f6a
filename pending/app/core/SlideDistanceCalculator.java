/*
 * Computes the starting translation for a leanback FadeAndShortSlide transition by offsetting the
 * view's current translation by slide.a or slide.b of the scene root. Modes 0 to 2 act on X and
 * modes 3 and 4 act on Y. Any other mode, on either axis, falls back to the superclass.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class SlideDistanceCalculator extends Notifier {
    public final int mode;

    public SlideDistanceCalculator(int i) {
        this.mode = i;
    }

    @Override
    public float calculateTranslationX(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position) {
        switch (mode) {
            case 0:
                // Layout direction 1 is right-to-left, so mode 0 shifts toward the start edge and
                // mode 1 toward the end edge, whichever the direction.
                if (sceneRoot.getLayoutDirection() == 1) {
                    return view.getTranslationX() + slide.a(sceneRoot);
                }
                return view.getTranslationX() - slide.a(sceneRoot);
            case 1:
                if (sceneRoot.getLayoutDirection() == 1) {
                    return view.getTranslationX() - slide.a(sceneRoot);
                }
                return view.getTranslationX() + slide.a(sceneRoot);
            case 2:
                // position[0] is read before getLocationOnScreen overwrites the array with the
                // scene root's location. Example: position[0] 100 and width 200 give center 200;
                // with no epicenter and a root at 0 that is 1080 wide, the reference is 540, so
                // 200 < 540 and the view shifts left.
                int startX = position[0];
                int halfWidth = view.getWidth() / 2;
                int startX2 = startX + halfWidth;
                sceneRoot.getLocationOnScreen(position);
                Rect epicenter = slide.getEpicenter();
                int epicenterCenter = epicenter == null ? position[0] + (sceneRoot.getWidth() / 2) : epicenter.centerX();
                if (startX2 < epicenterCenter) {
                    return view.getTranslationX() - slide.a(sceneRoot);
                }
                return view.getTranslationX() + slide.a(sceneRoot);
            default:
                return super.calculateTranslationX(slide, sceneRoot, view, position);
        }
    }

    @Override
    public float calculateTranslationY(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] position) {
        switch (mode) {
            case 3:
                return view.getTranslationY() + slide.b(sceneRoot);
            case 4:
                return view.getTranslationY() - slide.b(sceneRoot);
            default:
                return super.calculateTranslationY(slide, sceneRoot, view, position);
        }
    }
}
