/*
 * Groups many small navigation and formatting lambdas in one class, with index choosing the body.
 * Navigate bodies call popUpToRoute or popUpToId on a NavGraphBuilder2 and pass a new
 * NavGraphLambda2 whose index selects a popUpTo body. Those popUpTo bodies set field a of the iz5
 * builder to true. Other bodies check an argument, read a cast member's name, format a range or do
 * integer arithmetic. Bodies that only act return zl8.a; the rest return their own value.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class NavGraphLambda2 implements ex2 {
    /**
     * Fixed at construction; each invoke dispatches on it, and indices outside 0 to 28 fall to the
     * halving default.
     */
    public final int index;

    public NavGraphLambda2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                NavGraphBuilder2 navGraphBuilder2 = (NavGraphBuilder2) obj;
                gk3.w(navGraphBuilder2, "$this$navigate");
                // Index 0 pairs with body 7, not 1. Bodies 1 to 10 are identical, so any of them
                // acts the same.
                navGraphBuilder2.popUpToRoute("home", new NavGraphLambda2(7));
                break;
            case 1:
                iz5 popUpToBuilder = (iz5) obj;
                gk3.w(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.a = true;
                break;
            case 2:
                iz5 popUpToBuilder2 = (iz5) obj;
                gk3.w(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.a = true;
                break;
            case 3:
                iz5 popUpToBuilder3 = (iz5) obj;
                gk3.w(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.a = true;
                break;
            case 4:
                iz5 popUpToBuilder4 = (iz5) obj;
                gk3.w(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.a = true;
                break;
            case 5:
                iz5 popUpToBuilder5 = (iz5) obj;
                gk3.w(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.a = true;
                break;
            case 6:
                iz5 popUpToBuilder6 = (iz5) obj;
                gk3.w(popUpToBuilder6, "$this$popUpTo");
                popUpToBuilder6.a = true;
                break;
            case 7:
                iz5 popUpToBuilder7 = (iz5) obj;
                gk3.w(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.a = true;
                break;
            case 8:
                iz5 popUpToBuilder8 = (iz5) obj;
                gk3.w(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.a = true;
                break;
            case 9:
                iz5 popUpToBuilder9 = (iz5) obj;
                gk3.w(popUpToBuilder9, "$this$popUpTo");
                popUpToBuilder9.a = true;
                break;
            case 10:
                iz5 popUpToBuilder10 = (iz5) obj;
                gk3.w(popUpToBuilder10, "$this$popUpTo");
                popUpToBuilder10.a = true;
                break;
            // 11 pops to home with 12, 13 to splash with 14, 15 to home with 16, 17 to
            // profile_selection with 18, and 19 to id 0 with 20. Each nested body sets a to true.
            case 11:
                NavGraphBuilder2 navGraphBuilder22 = (NavGraphBuilder2) obj;
                gk3.w(navGraphBuilder22, "$this$navigate");
                navGraphBuilder22.popUpToRoute("home", new NavGraphLambda2(12));
                break;
            case 12:
                iz5 popUpToBuilder11 = (iz5) obj;
                gk3.w(popUpToBuilder11, "$this$popUpTo");
                popUpToBuilder11.a = true;
                break;
            case 13:
                ((NavGraphBuilder2) obj).popUpToRoute("splash", new NavGraphLambda2(14));
                break;
            case 14:
                ((iz5) obj).a = true;
                break;
            case 15:
                NavGraphBuilder2 navGraphBuilder23 = (NavGraphBuilder2) obj;
                gk3.w(navGraphBuilder23, "$this$navigate");
                navGraphBuilder23.popUpToRoute("home", new NavGraphLambda2(16));
                break;
            case 16:
                iz5 popUpToBuilder12 = (iz5) obj;
                gk3.w(popUpToBuilder12, "$this$popUpTo");
                popUpToBuilder12.a = true;
                break;
            case 17:
                ((NavGraphBuilder2) obj).popUpToRoute("profile_selection", new NavGraphLambda2(18));
                break;
            case 18:
                ((iz5) obj).a = true;
                break;
            case 19:
                ((NavGraphBuilder2) obj).popUpToId(0, new NavGraphLambda2(20));
                break;
            case 20:
                ((iz5) obj).a = true;
                break;
            // 21 and 22 only pass their argument to gk3.w and return zl8.a.
            case 21:
                gk3.w((String) obj, "it");
                break;
            case 22:
                gk3.w((CastMember) obj, "cast");
                break;
            case 23:
                // 23 maps a cast member to its name field.
                CastMember castMember2 = (CastMember) obj;
                gk3.w(castMember2, "it");
                return castMember2.name;
            case 26:
                IndexRange indexRange = (IndexRange) obj;
                // 26 writes '[', the start and ', ' into a builder and hands it to appendAndClose
                // with the end and ')'.
                StringBuilder sb = new StringBuilder("[");
                sb.append(indexRange.start);
                sb.append(", ");
                return ComposeHelpers2.appendAndClose(sb, indexRange.end, ')');
            case 27:
                ((Integer) obj).intValue();
                return -40;
            case 24:
            case 25:
            case 28:
                // Built by no caller (callers make 1 to 10, 12, 14, 16, 18, 20 and 27);
                // the bodies stand in NavGraphLambda2Cases.java (pending/).
                throw new IllegalStateException("NavGraphLambda2 " + this.index + " is built by no caller");
            default:
                // Integer division truncates toward zero: 7 gives 3, -7 gives -3 and 1 gives 0.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
        }
        return zl8.a;
    }
}
