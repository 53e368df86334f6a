package app.core;

import kotlin.Unit;
import java.util.Arrays;
import java.util.List;
import app.core.ex2;
import app.core.gk3;
import app.core.iz5;
import app.core.o65;
import app.core.o68;
import app.core.un3;
import app.core.x82;
import app.core.zl8;

/*
 * Cases of NavGraphLambda that no caller builds (every NavGraphLambda is made with 10, 11, 14, 15 or
 * 18 to 28), moved here from NavGraphLambda.java; case 4 and the DefaultMarker constructor (Kotlin's
 * DefaultConstructorMarker) stand in the class again. They read names the first commit does not
 * hold in these shapes (ScrollableChunk, LoggerHolder.instance, o68, MovieItem2, un3,
 * ProfileRepository(int, int)), so this file stays out of the build (pending/).
 */
public final class NavGraphLambdaCases implements ex2 {
    public final int caseIndex;

    public NavGraphLambdaCases(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = zl8.a;
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj).getClass();
                ScrollableChunk scrollableChunk = LoggerHolder.instance;
                return x82.v;
            case 1:
                ((Integer) obj).getClass();
                ScrollableChunk scrollableChunk2 = LoggerHolder.instance;
                return -1;
            case 3:
                // Needs a list with at least two Number elements; fewer throws
                // IndexOutOfBoundsException, and extra elements are ignored.
                List list = (List) obj;
                return new ProfileRepository(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 5:
                o68 textFieldValue = (o68) obj;
                return unit;
            case 7:
                MovieItem2 movieItem2 = (MovieItem2) obj;
                return unit;
            case 9:
                un3 jsonBuilder = (un3) obj;
                // Rejects a null receiver before flags c, d and a are set.
                gk3.w(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.d = true;
                jsonBuilder.a = true;
                return unit;
            default:
                throw new IllegalStateException("NavGraphLambda " + this.caseIndex);
        }
    }
}
