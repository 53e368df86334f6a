package app.core;

/**
 * The answer to a permission request, by kind: 0 the search screen's microphone permission
 * (granted: the view model starts listening; refused: nothing happens).
 */
public final class PermissionResultHandler implements ex2 {
    public final SearchViewModel2 viewModel;
    public final int kind;

    public PermissionResultHandler(SearchViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            viewModel.startVoiceSearch();
        }
        return kotlin.Unit.INSTANCE;
    }
}
