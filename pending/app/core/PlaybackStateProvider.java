/*
 * Shared supplier that wraps a new PlaybackStateImpl in an InstanceSupplier when built; get
 * returns that supplier's instance field cast to PlaybackState.
 */
package app.core;

public final class PlaybackStateProvider implements ValueSupplier {
    public static final PlaybackStateProvider INSTANCE = new PlaybackStateProvider();
    public final InstanceSupplier lazyState;

    public PlaybackStateProvider() {
        PlaybackStateImpl playbackStateImpl = new PlaybackStateImpl();
        lazyState = new InstanceSupplier(playbackStateImpl);
    }

    @Override
    public final Object get() {
        return (PlaybackState) lazyState.instance;
    }
}
