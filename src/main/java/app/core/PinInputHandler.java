/*
 * Handles episode selection and PIN entry for a SeriesDetailViewModel, chosen by kind. Kinds 0 and
 * 2 take an episode id; kind 1 and every other value take a PIN and start a coroutine in the view
 * model's scope that reports back through a ValueCallback built from the same state holder and
 * onSelect callback.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PinInputHandler implements ex2 {
    public final int kind;
    public final Function1 onSelect;
    public final StateHolder state;
    public final SeriesDetailViewModel viewModel;

    public PinInputHandler(SeriesDetailViewModel seriesDetailViewModel, Function1 function1, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = seriesDetailViewModel;
        this.onSelect = function1;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Function1 function1 = this.onSelect;
        SeriesDetailViewModel seriesDetailViewModel = this.viewModel;
        StateHolder stateHolder = this.state;
        switch (kind) {
            case 0:
                String epId = (String) argument;
                Intrinsics.checkNotNullParameter(epId, "episodeId");
                // When tryRefreshDetails returns true the id is kept in the state holder and
                // onSelect is not called; otherwise onSelect gets it at once.
                if (seriesDetailViewModel.tryRefreshDetails()) {
                    stateHolder.setValue(epId);
                } else {
                    function1.invoke(epId);
                }
                return Unit.INSTANCE;
            case 1:
                String pin = (String) argument;
                Intrinsics.checkNotNullParameter(pin, "pin");
                ValueCallback valueCallback = new ValueCallback(stateHolder, function1, 2);
                // launch$default's final 3 marks the context and start arguments, passed as null,
                // as defaults; launch returns at once without waiting for the body.
                CoroutineLauncher.launch$default(DbUtil.scopeOf(seriesDetailViewModel), null, null, new CoroutineBody(seriesDetailViewModel, pin, valueCallback, null, 27), 3);
                return Unit.INSTANCE;
            case 2:
                String epId2 = (String) argument;
                Intrinsics.checkNotNullParameter(epId2, "episodeId");
                if (seriesDetailViewModel.tryRefreshDetails()) {
                    stateHolder.setValue(epId2);
                } else {
                    function1.invoke(epId2);
                }
                return Unit.INSTANCE;
            default:
                String pin2 = (String) argument;
                Intrinsics.checkNotNullParameter(pin2, "pin");
                // Same as kind 1 except that the ValueCallback gets kind 3 rather than 2.
                ValueCallback valueCallback2 = new ValueCallback(stateHolder, function1, 3);
                CoroutineLauncher.launch$default(DbUtil.scopeOf(seriesDetailViewModel), null, null, new CoroutineBody(seriesDetailViewModel, pin2, valueCallback2, null, 27), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the state holder before the callback but fills the same fields as the other
     * constructor.
     */
    public PinInputHandler(SeriesDetailViewModel seriesDetailViewModel, StateHolder stateHolder, Function1 function1, int kind) {
        this.kind = kind;
        this.viewModel = seriesDetailViewModel;
        this.state = stateHolder;
        this.onSelect = function1;
    }
}
