package app.core;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.runtime.State;

/**
 * The text field indicator line as state (animateBorderStrokeAsState): its colour and thickness
 * follow enabled, error and focus, animated over 150 ms while enabled.
 */
public final class FadeStateFactory {
    private static final int ANIMATION_DURATION = 150;

    private FadeStateFactory() {
    }

    /** The line's BorderStroke state; thicknesses are in dp. */
    public static StateHolder createState(boolean enabled, boolean isError, boolean focused, FadeContent colors,
            float focusedThickness, float unfocusedThickness, Object composer, int changed) {
        p21 c = p21.of(composer);
        long targetColor = colors.indicatorColor(enabled, isError, focused);
        long color;
        float thickness;
        // Each branch is its own group, so the animations' remembered slots stay apart.
        if (enabled) {
            c.startReplaceGroup(-1245621853);
            State<?> animatedColor = (State<?>) KotlinCalls.call(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
                    targetColor, AnimationSpecKt.tween(ANIMATION_DURATION, 0, null), null, null, c.composer, 0, 12);
            State<?> animatedThickness = (State<?>) KotlinCalls.call(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI",
                    focused ? focusedThickness : unfocusedThickness, AnimationSpecKt.tween(ANIMATION_DURATION, 0, null), null, null,
                    c.composer, 0, 12);
            color = (Long) KotlinCalls.callOn(animatedColor.getValue(), "unbox-impl");
            thickness = (Float) KotlinCalls.callOn(animatedThickness.getValue(), "unbox-impl");
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1245613310);
            color = targetColor;
            thickness = unfocusedThickness;
            c.endReplaceGroup();
        }
        Object stroke = KotlinCalls.call(BorderStrokeKt.class, "BorderStroke-cXLIe8U", thickness, color);
        return SnapshotStateKt.rememberUpdated(stroke, c);
    }
}
