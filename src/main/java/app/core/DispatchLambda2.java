package app.core;

/**
 * A one-argument callback chosen by kind. target's type depends on kind.
 */
public final class DispatchLambda2 implements ex2 {
    public final int kind;
    public final Object target;

    public DispatchLambda2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // sl.ex2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                WatchListView watchListView = (WatchListView) this.target;
                ContentItem watchItem = (ContentItem) obj;
                gk3.w(watchItem, "item");
                // Without a listener the click is ignored.
                kotlin.jvm.functions.Function1 listener = watchListView.onItemClick;
                if (listener != null) {
                    listener.invoke(watchItem);
                }
                return zl8.a;
            default:
                // Every other kind is built by no caller (DispatchLambda2 is made with kind 1 only,
                // by WatchListView); their bodies stand in DispatchLambda2Cases.java (pending/).
                throw new IllegalStateException();
        }
    }
}
