/*
 * Singleton exposing a channel buffer size read once, at class initialization, from a system
 * property; every later read sees that fixed value.
 */
package app.core;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    // The name ChannelSpec reads the shared instance under.
    public static final ChannelDefaults instance = INSTANCE;
    public static final int defaultBufferSize;

    static {
        defaultBufferSize = (int) SystemProps.getInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
    }
}
