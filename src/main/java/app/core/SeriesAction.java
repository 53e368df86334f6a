package app.core;

/** The series detail's ways out: 0 back, 1 back to the series list (or to it when it is not on the stack). */
public final class SeriesAction implements Callback {
    public final NavigationController nav;
    public final int kind;

    public SeriesAction(NavigationController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            nav.popBackStack();
        } else if (!NavigationController.popBackTo(nav, "series/list?fromMenu={fromMenu}", false)) {
            NavigationController.navigate$default(nav, "series/list?fromMenu=true", null, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
