package app.core;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Options of a move that starts a fresh back stack: everything before the target is removed. */
public final class BackStackOptions implements Function1<NavOptionsBuilder, Unit> {
    public final int kind;

    public BackStackOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavOptionsBuilder builder) {
        builder.popUpTo(0, (Function1<PopUpToBuilder, Unit>) popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
