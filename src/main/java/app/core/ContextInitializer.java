/*
 * Function object that turns a Context into a QuickMenuView themed from target, passing both
 * stored booleans on to applyTheme.
 */
package app.core;

import android.content.Context;

/**
 * Kinds 0 and 1 build a themed quick menu view from a context. The other kind (selection handle
 * info on a semantics scope) is held in pending/app/core/ContextInitializerCases.java.
 */
public final class ContextInitializer implements UnaryFunction {
    public final Object target;
    public final boolean fromStart;
    public final boolean fromLeft;
    public final int kind;

    /**
     * The ltr argument is stored in fromStart and end in fromLeft, and applyTheme receives them in
     * that order.
     */
    public ContextInitializer(int kind, Object target, boolean ltr, boolean end) {
        this.kind = kind;
        this.target = target;
        this.fromStart = ltr;
        this.fromLeft = end;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kinds 0 and 1 run the same steps: target must be a QuickMenuThemeColors and obj a
            // non-null Context, each call builds a fresh view, and a wrong type throws
            // ClassCastException.
            case 0:
                QuickMenuThemeColors menuViewTheme = (QuickMenuThemeColors) target;
                Context context = (Context) obj;
                RuntimeChecks.checkNotNullParameter(context, "context");
                QuickMenuView quickMenuView = new QuickMenuView(context);
                quickMenuView.applyTheme(menuViewTheme, fromStart, fromLeft);
                return quickMenuView;
            case 1:
                QuickMenuThemeColors menuViewTheme2 = (QuickMenuThemeColors) target;
                Context context2 = (Context) obj;
                RuntimeChecks.checkNotNullParameter(context2, "context");
                QuickMenuView quickMenuView2 = new QuickMenuView(context2);
                quickMenuView2.applyTheme(menuViewTheme2, fromStart, fromLeft);
                return quickMenuView2;
            default:
                // The selection-handle kind stands in pending/app/core/ContextInitializerCases.java.
                throw new IllegalStateException();
        }
    }
}
