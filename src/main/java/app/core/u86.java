package app.core;

/** A view-model action without arguments, by kind: 12 the search screen stops listening (voice state reset). */
public final class u86 implements Callback {
    public final SearchViewModel2 viewModel;
    public final int kind;

    public u86(SearchViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.clearSearch();
        return kotlin.Unit.INSTANCE;
    }
}
