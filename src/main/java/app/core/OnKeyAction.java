package app.core;

/** A plan card's key handler: Enter or the D-pad centre buys the plan unless a purchase runs. */
public final class OnKeyAction implements UnaryFunction, ex2 {
    public final boolean purchasing;
    public final Callback onClick;
    public final int kind;

    public OnKeyAction(boolean purchasing, Callback onClick, int kind) {
        this.purchasing = purchasing;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (!KeyActionHandler3.isSelect(event) || purchasing) {
            return Boolean.FALSE;
        }
        onClick.invoke();
        return Boolean.TRUE;
    }
}
