package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A drawWithContent body chosen by kind. 1 is the text field's indicator line: the content, then a
 * line of the state's BorderStroke along the bottom edge (nothing for a zero width).
 */
public final class FadeDrawListener implements Function1<Object, Object>, ex2 {
    public final StateHolder state;
    public final int kind;

    public FadeDrawListener(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 1: {
                ContentDrawScope drawScope = (ContentDrawScope) scope;
                drawScope.drawContent();
                BorderStroke stroke = (BorderStroke) this.state.getValue();
                float widthDp = (Float) KotlinCalls.callOn(stroke, "getWidth-D9Ej5fM");
                if (widthDp == 0.0f) {
                    return Unit.INSTANCE;
                }
                float strokeWidth = widthDp * drawScope.getDensity();
                long size = (Long) KotlinCalls.callOn(drawScope, "getSize-NH-jbRc");
                float width = (Float) KotlinCalls.call(Size.class, "getWidth-impl", size);
                float y = (Float) KotlinCalls.call(Size.class, "getHeight-impl", size) - strokeWidth / 2;
                // drawLine(brush, start, end, strokeWidth) with the other parameters at their defaults.
                KotlinCalls.call(DrawScope.class, "drawLine-1RTmtNc$default", drawScope, stroke.getBrush(), OffsetKt.Offset(0.0f, y),
                        OffsetKt.Offset(width, y), strokeWidth, 0, null, 0.0f, null, 0, 496, null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FadeDrawListener kind " + this.kind);
        }
    }
}
