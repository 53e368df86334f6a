/*
 * Implements the measuring scope by passing every unit conversion, density and font query, layout
 * direction and layout call to the delegate unchanged and returning its result. Construction also
 * builds a LayoutContent from the scope's content factory and a new LayoutCache, which the
 * forwarding methods leave untouched.
 */
package app.core;

import java.util.Map;

/** Measure scope that forwards every call to a delegate. */
public final class DelegatingMeasureScope implements MeasuringScope {
  public final ContentSource scope;
  public final MeasureScopeDelegate delegate;
  public final LayoutContent content;
  public final LayoutCache cache;

  public DelegatingMeasureScope(ContentSource scope, MeasureScopeDelegate delegate) {
    this.scope = scope;
    this.delegate = delegate;
    // The factory runs once per construction, and its result must be a LayoutContent or the cast
    // throws.
    this.content = (LayoutContent) scope.contentFactory.invoke();
    // Snapshot initialization happens after the content is created and before the cache is made.
    SnapshotInit.initialize();
    this.cache = new LayoutCache();
  }

  @Override
  public final int roundToPx(float value) {
    // Every override here returns the delegate's value as is, so behavior and any exception come
    // from the delegate.
    return delegate.roundToPx(value);
  }

  @Override
  public final float toSpFromDp(float value) {
    return delegate.toSpFromDp(value);
  }

  @Override
  public final boolean isLookingAhead() {
    return delegate.isLookingAhead();
  }

  @Override
  public final float getFontScale() {
    return delegate.getFontScale();
  }

  @Override
  public final long toSpSize(float value) {
    return delegate.toSpSize(value);
  }

  @Override
  public final long toDpSize(float value) {
    return delegate.toDpSize(value);
  }

  @Override
  public final float toPxFromDp(float value) {
    return delegate.toPxFromDp(value);
  }

  @Override
  public final float toDpFromPx(int value) {
    return delegate.toDpFromPx(value);
  }

  @Override
  public final long toPxSizeFromDp(long value) {
    return delegate.toPxSizeFromDp(value);
  }

  @Override
  public final Context2 getLayoutDirection() {
    return delegate.getLayoutDirection();
  }

  @Override
  public final MetricsSource layout(int width, int height, Map alignmentLines, LayoutCallback placementBlock) {
    // Width, height, alignment lines and both callbacks reach the delegate unchanged; this scope
    // does no placement itself.
    return delegate.layout(width, height, alignmentLines, placementBlock);
  }

  @Override
  public final MetricsSource layoutWithAlignment(int width, int height, Map alignmentLines, LayoutCallback placementBlock, LayoutCallback onAlignmentLinesQueried) {
    return delegate.layoutWithAlignment(width, height, alignmentLines, placementBlock, onAlignmentLinesQueried);
  }

  @Override
  public final long toPxFromSp(long value) {
    return delegate.toPxFromSp(value);
  }

  @Override
  public final float toDpFromSize(long value) {
    return delegate.toDpFromSize(value);
  }

  @Override
  public final float toSpFromPx(long value) {
    return delegate.toSpFromPx(value);
  }

  @Override
  public final float getDensity() {
    return delegate.getDensity();
  }
}
