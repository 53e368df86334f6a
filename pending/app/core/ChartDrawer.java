/*
 * Canvas drawing callback for a chart: each invocation receives a DrawScope, calls its reset, then
 * passes the stored brush, start and end offsets and path to ChartRenderer.draw, together with a
 * zero float and a fixed int argument.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChartDrawer implements Function1 {
    public final Brush background;
    public final long startOffset;
    public final long endOffset;
    public final ChartPath path;

    public ChartDrawer(Brush brush, long startOffset, long endOffset, ChartPath path) {
        this.background = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.path = path;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope $this$Canvas = (DrawScope) p1;
        $this$Canvas.reset();
        ChartRenderer.draw($this$Canvas, this.background, this.startOffset, this.endOffset, 0.0f, this.path, 104);
        return Unit.INSTANCE;
    }
}
