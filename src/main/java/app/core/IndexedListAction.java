package app.core;

import java.util.List;

/**
 * An action over a position and a list, chosen by kind. Kind 4 is the up key of a file browser
 * row (TrackItemLambda): the row above takes the focus (list holds the rows' focus requesters);
 * the first row leaves the key to the default focus search, which goes on to the ".." row.
 * Kinds 1 to 3 are the down key of the search panel's search, clear and voice buttons
 * (SearchContent, built with no position): the first result row takes the focus.
 */
public final class IndexedListAction implements Callback {
    public final int index;
    public final int kind;
    public final List list;

    public IndexedListAction(int index, int kind, List list) {
        this.index = index;
        this.kind = kind;
        this.list = list;
    }

    public IndexedListAction(int kind, List list) {
        this(0, kind, list);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 2:
            case 3: {
                FocusRequester.requestFocus(this.list.get(0));
                return Boolean.TRUE;
            }
            case 4: {
                if (this.index <= 0) {
                    return Boolean.FALSE;
                }
                FocusRequester.requestFocus(this.list.get(this.index - 1));
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("IndexedListAction kind " + this.kind);
        }
    }
}
