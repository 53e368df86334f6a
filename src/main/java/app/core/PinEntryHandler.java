/*
 * Takes an entered PIN and launches a MediaCoroutine in the view model's scope. The coroutine
 * receives the view model, the PIN and a PinResultCallback wrapping onResult. Both kinds do the
 * same work and differ only in the kind number given to PinResultCallback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PinEntryHandler implements ex2 {
    public final int kind;
    public final ChannelListViewModel scope;
    public final Function1 onResult;

    public PinEntryHandler(ChannelListViewModel channelListViewModel, Function1 onResult, int kind) {
        this.kind = kind;
        this.scope = channelListViewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String pin = (String) obj;
                // A null pin throws before any coroutine is launched.
                Intrinsics.checkNotNullParameter(pin, "pin");
                PinResultCallback resultCallback = new PinResultCallback(0, this.onResult);
                ChannelListViewModel viewModel = this.scope;
                // invoke returns Unit whatever the launched coroutine later does.
                InputCaptureFlags.launch(DbUtil.viewModelScope(viewModel), null, null, new MediaCoroutine(viewModel, pin, resultCallback, null, 1), 3);
                return Unit.INSTANCE;
            default:
                String otherPin = (String) obj;
                Intrinsics.checkNotNullParameter(otherPin, "pin");
                PinResultCallback otherCallback = new PinResultCallback(1, this.onResult);
                ChannelListViewModel otherViewModel = this.scope;
                InputCaptureFlags.launch(DbUtil.viewModelScope(otherViewModel), null, null, new MediaCoroutine(otherViewModel, otherPin, otherCallback, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
