package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One row of the search panel's results (ScreenLambda kind 3; the arity 4 matches (scope, index,
 * composer, changed)): the channel's name, with its number below, focusable through its own focus
 * requester in rows. A click hands the channel to onSubmit. The up key of the first row goes back
 * to the search field; up and down elsewhere keep selected on the row they move to, and the last
 * row keeps the down key.
 */
public final class ItemContentLambda implements QuadArgFunction {
    public final List results;
    public final Function1 onSubmit;
    public final List rows;
    public final StateHolder selected;
    public final FocusHandle searchField;
    public final StateHolder resultsState;

    public ItemContentLambda(List results, Function1 onSubmit, List rows, StateHolder selected, FocusHandle searchField,
            StateHolder resultsState) {
        this.results = results;
        this.onSubmit = onSubmit;
        this.rows = rows;
        this.selected = selected;
        this.searchField = searchField;
        this.resultsState = resultsState;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        p21 composer = (p21) composerArg;
        int index = ((Number) indexArg).intValue();
        Channel channel = (Channel) this.results.get(index);
        int count = this.results.size();
        Function1 submit = this.onSubmit;
        StateHolder selectedIndex = this.selected;
        FocusHandle field = this.searchField;
        Callback onClick = () -> submit.invoke(channel);
        Callback onUp = () -> {
            if (index == 0) {
                field.requestFocus();
                return Boolean.TRUE;
            }
            selectedIndex.setValue(index - 1);
            return Boolean.FALSE;
        };
        Callback onDown = () -> {
            if (index + 1 >= count) {
                return Boolean.TRUE;
            }
            selectedIndex.setValue(index + 1);
            return Boolean.FALSE;
        };
        String number = channel.number != null ? channel.number.toString() : null;
        Object focusRequester = index < this.rows.size() ? this.rows.get(index) : null;
        SettingsComposables.IconSettingRow(DbUtil.getLiveIcon(), channel.name, number, onClick, focusRequester, onUp, onDown,
                composer, 0);
        return UnitValue.INSTANCE;
    }
}
