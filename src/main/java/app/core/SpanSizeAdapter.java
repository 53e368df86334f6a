package app.core;

/** An adapter that tells its items' span sizes; GridSpanDecoration looks for it. */
public interface SpanSizeAdapter {
}
