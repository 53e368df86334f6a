package app.core;

import java.util.List;

/**
 * Content of the voice search panel's result list (VoiceSearchContent, LazyColumn through nk8.f):
 * one focusable row per result, the list's own LazyListScope as receiver. A row shows the matched
 * channel, movie or series by name; a click hands the result (VoiceMatch or MatchItem, as the
 * panel's caller lists them) to onItemClick. highlights holds the rows' focus requesters, one per
 * index (a row shows its focus as its highlight); a row past its end takes none. kind is the
 * panel's tag (0, 1, 2): the three panels share the row.
 */
public final class ItemsLambda implements ex2, QuadArgFunction {
    public final List results;
    public final ex2 onItemClick;
    public final List highlights;
    public final int kind;

    public ItemsLambda(List results, ex2 onItemClick, List highlights, int kind) {
        this.results = results;
        this.onItemClick = onItemClick;
        this.highlights = highlights;
        this.kind = kind;
    }

    // The list: one row per result; the row body is invoke(scope, index, composer, changed) below.
    @Override
    public Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scope;
        lazyListScope.items(this.results.size(), null, new ItemFunction(this.kind, this.results),
                (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1430288119, this));
        return UnitValue.INSTANCE;
    }

    // One row: the result's icon and name.
    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        p21 composer = (p21) composerArg;
        int index = ((Number) indexArg).intValue();
        Object result = this.results.get(index);
        Object item = result instanceof MatchItem ? ((MatchItem) result).item : result;
        be3 icon;
        String name;
        if (item instanceof VoiceMatch) {
            icon = DbUtil.getLiveIcon();
            name = ((VoiceMatch) item).getChannel().name;
        } else if (item instanceof Channel) {
            icon = DbUtil.getLiveIcon();
            name = ((Channel) item).name;
        } else if (item instanceof Movie) {
            icon = CloseableHelper.getMoviesIcon();
            name = ((Movie) item).name;
        } else if (item instanceof SeriesEntity) {
            icon = SpacerComposable.getSeriesIcon();
            name = ((SeriesEntity) item).getName();
        } else {
            icon = SpacerComposable.getSeriesIcon();
            name = String.valueOf(item);
        }
        Object focusRequester = index < this.highlights.size() ? this.highlights.get(index) : null;
        ex2 onClick = this.onItemClick;
        Callback clickAction = () -> onClick.invoke(result);
        SettingsComposables.IconSettingRow(icon, name, null, clickAction, focusRequester, null, null, composer, 0);
        return UnitValue.INSTANCE;
    }
}
