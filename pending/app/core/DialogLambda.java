/*
 * Renders one of two dialogs when called as a two-argument composable function, and the
 * constructor that built it picks which. The list constructor sets mode 0 and draws the channel
 * selection dialog from the list, the selection function, both callbacks and both flags. The
 * session constructor sets mode 1 and draws a message dialog from the session, the text, the flags
 * and the callbacks. Both paths return the unit value.
 */
package app.core;

import java.util.List;

public final class DialogLambda implements TwoArgFunction {
    public final int mode;
    public final Object primaryArg;
    public final boolean firstFlag;
    public final Callback firstCallback;
    public final boolean secondFlag;
    public final Object secondaryArg;
    public final Callback secondCallback;

    /**
     * Mode 0 stores the one-argument function in secondaryArg, and invoke casts it back before
     * use.
     */
    public DialogLambda(boolean z2, List list, OneArgFunction function1, Callback callback, Callback callback2, boolean z3, int i) {
        this.mode = 0;
        this.firstFlag = z2;
        this.primaryArg = list;
        this.secondaryArg = function1;
        this.firstCallback = callback;
        this.secondCallback = callback2;
        this.secondFlag = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                List list = (List) this.primaryArg;
                OneArgFunction function1 = (OneArgFunction) this.secondaryArg;
                // The first argument must be the composer the dialog is drawn into, and the second
                // must be an Integer because it is unboxed.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                AppUtils.ChannelSelectionDialog(this.firstFlag, list, function1, this.firstCallback, this.secondCallback, this.secondFlag, "", composer, CloseableHelper.adjustFlags(24577));
                break;
            default:
                Session session = (Session) this.primaryArg;
                String str = (String) this.secondaryArg;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                SilentTraces.MessageDialog(session, this.firstFlag, str, this.secondFlag, this.firstCallback, this.secondCallback, composer2, CloseableHelper.adjustFlags(1));
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Mode 1 reuses primaryArg and secondaryArg for the session and the message text, so invoke's
     * casts hold only while mode matches the constructor.
     */
    public DialogLambda(Session session, boolean z2, String str, boolean z3, Callback callback, Callback callback2, int i) {
        this.mode = 1;
        this.primaryArg = session;
        this.firstFlag = z2;
        this.secondaryArg = str;
        this.secondFlag = z3;
        this.firstCallback = callback;
        this.secondCallback = callback2;
    }
}
