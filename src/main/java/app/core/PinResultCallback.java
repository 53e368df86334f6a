package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result callback of a PIN unlock (PinEntryHandler): ChannelListViewModel.unlockWithPin calls
 * it with the id of the channel that it plays, and it hands the id on to onResult.
 */
public final class PinResultCallback implements ex2 {
    public final int kind;
    public final Function1 onResult;

    public PinResultCallback(int kind, Function1 onResult) {
        this.kind = kind;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object channelId) {
        this.onResult.invoke(channelId);
        return Unit.INSTANCE;
    }
}
