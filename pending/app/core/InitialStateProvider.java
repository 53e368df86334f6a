/*
 * Result provider that always supplies the shared empty channel result.
 */
package app.core;

public final class InitialStateProvider implements ResultProvider {
    @Override
    public final ChannelResult run() {
        return ChannelResultFactory.EMPTY;
    }
}
