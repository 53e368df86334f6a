package app.core;

/**
 * A sidebar action on two state holders, by kind: 10 Back on the search screen folds the sidebar
 * (expanded and opened false), 11 its Sidebar's onRequestClose (an entry picked, or the focus leaves
 * it) folds it the same way; 14 the series screen's sidebar is left (its expanded flag false; the
 * second holder, the series grid's view, stays).
 */
public final class pk0 implements Callback {
    public final c45 first;
    public final c45 second;
    public final int kind;

    public pk0(c45 first, c45 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean open = false;
        // first is the opened flag, second the expanded flag.
        first.setValue(open);
        if (kind != 14) {
            second.setValue(open);
        }
        return kotlin.Unit.INSTANCE;
    }
}
