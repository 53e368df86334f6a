package app.core;

/** Closes the series lock dialog (kind 0). */
public final class PinDismissAction implements Callback {
    public final SeriesDetailViewModel viewModel;
    public final int kind;

    public PinDismissAction(SeriesDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SeriesDetailParts.dismissPin(viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
