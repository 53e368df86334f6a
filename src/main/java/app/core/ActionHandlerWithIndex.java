package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A keyboard action over a list and two state holders, chosen by kind. Kind 5 is the search
 * field's IME search action (SearchContent): the same search as the search button
 * (ListStateAction kind 6) over the channels, the query and the results.
 */
public final class ActionHandlerWithIndex implements ex2 {
    public final List channels;
    public final StateHolder query;
    public final StateHolder results;
    public final int kind;

    public ActionHandlerWithIndex(List channels, StateHolder query, StateHolder results, int kind) {
        this.channels = channels;
        this.query = query;
        this.results = results;
        this.kind = kind;
    }

    // scope is the real KeyboardActionScope.
    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 5:
                ListStateAction.search(this.channels, this.query, this.results);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionHandlerWithIndex kind " + this.kind);
        }
    }
}
