package app.core;

/** Compose's LazyListState under its short name: holds the real state, which LazyColumn/LazyRow receive (p21.real). */
public class c24 implements p21.Real {
    public final androidx.compose.foundation.lazy.LazyListState state;

    public c24(androidx.compose.foundation.lazy.LazyListState state) {
        this.state = state;
    }

    @Override
    public final Object real() {
        return state;
    }
}
