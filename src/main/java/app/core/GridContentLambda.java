package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The series grid's content (kind 1): one SeriesItemCard per series, with the card's focus
 * requester; a click opens the series by its id, a focused card is recorded in pathArcs; the first card asks for the focus
 * once it is laid out, until a card has had it.
 */
public final class GridContentLambda implements Function1<Object, kotlin.Unit> {
    public final List items;
    public final Function1 onSeriesClick;
    public final List focusRequesters;
    public final PathArcs pathArcs;
    public final CoroutineScope scope;
    public final LoggerHolderType gridState;
    public final int kind;

    public GridContentLambda(List items, Function1 onSeriesClick, List focusRequesters, PathArcs pathArcs, CoroutineScope scope,
            LoggerHolderType gridState, int kind) {
        this.items = items;
        this.onSeriesClick = onSeriesClick;
        this.focusRequesters = focusRequesters;
        this.pathArcs = pathArcs;
        this.scope = scope;
        this.gridState = gridState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.Unit invoke(Object gridScope) {
        ((androidx.compose.foundation.lazy.grid.LazyGridScope) gridScope).items(this.items.size(), null, null, index -> null,
                (Function4) new ComposableLambda2(true, -1427516399, new Item()));
        return kotlin.Unit.INSTANCE;
    }

    private final class Item implements Function4<Object, Object, Object, Object, Object> {
        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composer, Object changed) {
            int index = ((Number) indexArg).intValue();
            SeriesInfo2 series = (SeriesInfo2) items.get(index);
            Callback onClick = () -> onSeriesClick.invoke(series.id);
            Callback onFocused = () -> {
                pathArcs.focusedIndex = index;
                return kotlin.Unit.INSTANCE;
            };
            SeriesScreenKt.SeriesItemCard(series, onClick, (FocusRequester) CollectionUtils3.getOrNull(index, focusRequesters), onFocused,
                    p21.of(composer), 0);
            // The cards come in the grid's layout, after the screen's effects: the first card takes the focus once it is
            // there, until a card has had it.
            p21.of(composer).startReplaceGroup(-1427516400);
            if (index == 0 && pathArcs.focusedIndex < 0) {
                CornerTreatment.launchedEffect(items, composer, new FocusRequestLambda((FocusRequester) focusRequesters.get(0), null, 8));
            }
            p21.of(composer).end(false);
            return kotlin.Unit.INSTANCE;
        }
    }
}
