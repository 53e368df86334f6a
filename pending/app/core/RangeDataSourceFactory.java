/*
 * Builds repeating animation specs. Each create wraps the spec made by source in a RepeatingSpec
 * with a fixed timing mode, a cycle length and an offset. equals and hashCode cover all three
 * fields, so factories compare by value.
 */
package app.core;

public final class RangeDataSourceFactory implements ScopeProvider {
    public final KeyFactory2 source;
    public final TimingMode timeSource;
    public final long timeoutSeconds;

    public RangeDataSourceFactory(KeyFactory2 keyFactory2, TimingMode timingMode, long timeout) {
        this.source = keyFactory2;
        this.timeSource = timingMode;
        this.timeoutSeconds = timeout;
    }

    @Override
    public final bq8 create(ValueConverter valueConverter) {
        TimedSpec timedSpec = this.source.create(valueConverter);
        RepeatingSpec repeatingSpec = new RepeatingSpec();
        repeatingSpec.animation = timedSpec;
        repeatingSpec.timing = this.timeSource;
        // Delay plus duration is scaled by 1,000,000, so delay 100 and duration 300 give
        // 400,000,000. The offset uses the same factor, so timeoutSeconds 50 gives 50,000,000.
        repeatingSpec.cycleNanos = (timedSpec.getDelay() + timedSpec.getDuration()) * 1000000L;
        repeatingSpec.offsetNanos = this.timeoutSeconds * 1000000L;
        return repeatingSpec;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RangeDataSourceFactory) {
            RangeDataSourceFactory rangeDataSourceFactory = (RangeDataSourceFactory) obj;
            // timeSource is compared by identity, and source through gk3.e.
            if (gk3.e(rangeDataSourceFactory.source, this.source) && rangeDataSourceFactory.timeSource == this.timeSource && rangeDataSourceFactory.timeoutSeconds == this.timeoutSeconds) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A 31-based mix: (source hash × 31 + timeSource hash) × 31 + the Long hash of
        // timeoutSeconds.
        return Long.hashCode(this.timeoutSeconds) + ((this.timeSource.hashCode() + (this.source.hashCode() * 31)) * 31);
    }
}
