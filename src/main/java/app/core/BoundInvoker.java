/*
 * Holds the arguments of one MediaUtils.HomeScreen call, twelve callbacks and handlers plus a
 * WatchListViewModel, and replays that call when invoked with a UiComposer and an Integer. Both
 * branches of invoke pass the same arguments and the same flags, so variant does not change the
 * result.
 */
package app.core;

public final class BoundInvoker implements SuspendFunction2, px2 {

    public final Callback firstAction;

    public final ValueAction firstHandler;

    public final ValueAction secondHandler;

    public final Callback secondAction;

    public final Callback thirdAction;

    public final Callback fourthAction;

    public final Callback fifthAction;

    public final Callback sixthAction;

    public final Callback seventhAction;

    public final Callback eighthAction;

    public final Callback ninthAction;

    public final Callback tenthAction;

    public final WatchListViewModel viewModel;

    /**
     * Selects the switch branch in invoke; case 0 and every other value lead to the same
     * HomeScreen call.
     */
    public final int variant;

    public BoundInvoker(Callback firstAction, ValueAction firstHandler, ValueAction secondHandler, Callback secondAction, Callback thirdAction, Callback fourthAction, Callback fifthAction, Callback sixthAction, Callback seventhAction, Callback eighthAction, Callback ninthAction, Callback tenthAction, WatchListViewModel viewModel, int i, int variant) {
        // variant is assigned first but has no effect on the other fields, which are copied one to
        // one from the arguments.
        this.variant = variant;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.viewModel = viewModel;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch null-checks the Integer through getClass, ignores its value, and calls
        // HomeScreen with flags that CloseableHelper.updateChangedFlags derives from 1.
        switch (this.variant) {
            case 0:
                // The composer passed in by the caller is handed on to HomeScreen unchanged,
                // together with the view model captured at construction.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags = CloseableHelper.updateChangedFlags(1);
                MediaUtils.HomeScreen(this.firstAction, this.firstHandler, this.secondHandler, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.viewModel, composer, flags);
                // HomeScreen yields no value, so the function result is UnitResult.INSTANCE.
                return UnitResult.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int flags2 = CloseableHelper.updateChangedFlags(1);
                MediaUtils.HomeScreen(this.firstAction, this.firstHandler, this.secondHandler, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.viewModel, composer2, flags2);
                return UnitResult.INSTANCE;
        }
    }
}
