/*
 * Input-event callback contract whose defaults make onConfigChanged and onError both call cancel,
 * report not ready, and use SizeConstants2.ZERO_SIZE as the default timeout.
 */
package app.core;

public interface PlaybackCallbacks extends NodeHooks {
    void handleEvent(InputEvent event, EventPass pass, long size);

    default void onReset() {
    }

    @Override
    default void onConfigChanged() {
        cancel();
    }

    default long getDefaultTimeout() {
        int kind = SizeConstants2.KIND;
        return SizeConstants2.ZERO_SIZE;
    }

    default boolean isReady() {
        return false;
    }

    default void onError() {
        cancel();
    }

    void cancel();
}
