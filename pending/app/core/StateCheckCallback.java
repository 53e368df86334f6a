/*
 * Zero-argument callback bound to a FormViewModel. With kind 0 it reports whether the form has
 * changes; with any other kind it returns evaluate().
 */
package app.core;

public final class StateCheckCallback implements VoidAction {
    public final int kind;
    public final FormViewModel viewModel;

    public StateCheckCallback(FormViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FormViewModel model = this.viewModel;

                Object value = model.currentValue.getValue();
                MovieKey movieKey = model.movieKey;
                // True if the current value differs from the saved one, or pendingTime is not
                // Long.MIN_VALUE, or busyState is true. Example: equal values, pendingTime
                // Long.MIN_VALUE and busy false give false.
                boolean hasChanges = !(Checks.areEqual(value, movieKey.savedValue()) && ((LongStateRecord) SnapshotReads.readable(model.pendingTime.firstRecord, model.pendingTime)).value == Long.MIN_VALUE && !((Boolean) model.busyState.getValue()).booleanValue());

                return hasChanges;
            default:
                FormViewModel owner = this.viewModel;
                return owner.evaluate();
        }
    }
}
