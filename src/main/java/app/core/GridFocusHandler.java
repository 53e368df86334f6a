package app.core;

/**
 * The settings view's onGridFocusChanged: the focused category position is kept in a state holder
 * (so back and refocus return to it) and handed on to the screen's listener.
 */
public final class GridFocusHandler implements ex2 {
    public final StateHolder focusedColumn;
    public final Lambda1 onGridFocusChanged;

    public GridFocusHandler(StateHolder focusedColumn, Lambda1 onGridFocusChanged) {
        this.focusedColumn = focusedColumn;
        this.onGridFocusChanged = onGridFocusChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        this.focusedColumn.setValue(obj);
        this.onGridFocusChanged.invoke(obj);
        return UnitValue.INSTANCE;
    }
}
