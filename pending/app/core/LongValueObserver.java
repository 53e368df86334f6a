/*
 * Calls onChange with the new size wrapped in PackedSize, but only when the size differs from
 * lastValue, then records it.
 */
package app.core;

public final class LongValueObserver extends ConfigurableState implements SizeObserver {
    public ValueCallback onChange;
    public long lastValue;

    @Override
    public final void onSizeChanged(long size) {
        if (PackedSize.isEqual(this.lastValue, size)) {
            return;
        }
        this.onChange.invoke(new PackedSize(size));
        // Saved after the callback, so if invoke throws, the same size is reported again on the
        // next call.
        this.lastValue = size;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }
}
