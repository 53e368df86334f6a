package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The series lock dialog's PIN actions: kind 0 checks the PIN and flips the series' lock, kind 1
 * (a profile without a PIN) makes the PIN.
 */
public final class PinAction implements Function1<Object, Object>, ex2 {
    public final SeriesDetailViewModel viewModel;
    public final int kind;

    public PinAction(SeriesDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pin) {
        if (kind == 1) {
            SeriesDetailParts.createPin(viewModel, (String) pin);
        } else {
            viewModel.submitPin((String) pin);
        }
        return kotlin.Unit.INSTANCE;
    }
}
