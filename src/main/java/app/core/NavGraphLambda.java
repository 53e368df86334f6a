/*
 * Implements ex2.invoke as a switch on a fixed caseIndex, so one class supplies many
 * single-argument callbacks, each casting the argument to the type its case expects. Cases that
 * take an o65 mostly hand it a route string plus another callback built here or in
 * NavGraphLambda2, then return zl8.a. The iz5 cases set its field a to true. The byte cases return
 * a two-digit lowercase hex string, a few cases only check the argument's type, and six indexes
 * throw.
 */
package app.core;

import kotlin.Unit;
import java.util.Arrays;
import java.util.List;
import app.core.ex2;
import app.core.gk3;
import app.core.iz5;
import app.core.o65;
import app.core.x82;
import app.core.zl8;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Several lambda bodies grouped in one class; caseIndex selects which one runs.
public final class NavGraphLambda implements ex2 {
    /**
     * Fixed at construction; any value below 0 or above 28 falls to the default branch.
     */
    public final int caseIndex;

    public NavGraphLambda(int i) {
        this.caseIndex = i;
    }

    // This overload always selects case 4, whatever index is passed.
    public NavGraphLambda(int i, DefaultConstructorMarker defaultMarker) {
        this.caseIndex = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Shared return value for every case except case 2, the hex cases and the throwing ones.
        Unit unit = zl8.a;
        switch (i) {
            // Cases 2, 12 and 13 only check the argument: a wrong type throws ClassCastException,
            // and null throws NullPointerException at getClass.
            case 2:
                ((Integer) obj).getClass();
                return null;
            // A cast to List accepts null and any List, so this case returns zl8.a for either.
            case 6:
                List list2 = (List) obj;
                return unit;
            // The unboxing call makes a null argument throw before formatting. For a Byte, %02x
            // gives its unsigned value as two lowercase hex digits, so 10 gives 0a and -1 gives
            // ff. Cases 10 and 11 repeat this body.
            case 8:
                Object[] objArr = new Object[1];
                objArr[0] = (Byte) obj;
                ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            case 10:
                Object[] objArr2 = new Object[1];
                objArr2[0] = (Byte) obj;
                ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(objArr2, 1));
            case 11:
                Object[] objArr3 = new Object[1];
                objArr3[0] = (Byte) obj;
                ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(objArr3, 1));
            case 12:
                ((Boolean) obj).getClass();
                return unit;
            case 13:
                ((Long) obj).getClass();
                return unit;
            // Passes route home with a case-15 instance, so the nested call sets field a of the
            // iz5 it receives to true.
            case 14:
                o65 navGraphBuilder = (o65) obj;
                gk3.w(navGraphBuilder, "$this$navigate");
                navGraphBuilder.b("home", new NavGraphLambda(15));
                return unit;
            case 15:
                iz5 popUpToBuilder = (iz5) obj;
                gk3.w(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.a = true;
                return unit;
            case 16:
                o65 navGraphBuilder2 = (o65) obj;
                gk3.w(navGraphBuilder2, "$this$navigate");
                // Unlike the other o65 cases, this calls a with 0 rather than passing a route
                // string.
                navGraphBuilder2.a(0, new NavGraphLambda(19));
                return unit;
            case 17:
                o65 navGraphBuilder3 = (o65) obj;
                gk3.w(navGraphBuilder3, "$this$navigate");
                navGraphBuilder3.b("license", new NavGraphLambda(18));
                return unit;
            // Cases 15, 18 and 19 share one body; they are built by cases 14, 17 and 16
            // respectively.
            case 18:
                iz5 popUpToBuilder2 = (iz5) obj;
                gk3.w(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.a = true;
                return unit;
            case 19:
                iz5 popUpToBuilder3 = (iz5) obj;
                gk3.w(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.a = true;
                return unit;
            // Cases 20 to 25, 27 and the default all pass route home and differ only in the
            // NavGraphLambda2 index they pass.
            case 20:
                o65 navGraphBuilder4 = (o65) obj;
                gk3.w(navGraphBuilder4, "$this$navigate");
                navGraphBuilder4.b("home", new NavGraphLambda2(4));
                return unit;
            case 21:
                o65 navGraphBuilder5 = (o65) obj;
                gk3.w(navGraphBuilder5, "$this$navigate");
                navGraphBuilder5.b("home", new NavGraphLambda2(9));
                return unit;
            case 22:
                o65 navGraphBuilder6 = (o65) obj;
                gk3.w(navGraphBuilder6, "$this$navigate");
                navGraphBuilder6.b("home", new NavGraphLambda2(1));
                return unit;
            case 23:
                o65 navGraphBuilder7 = (o65) obj;
                gk3.w(navGraphBuilder7, "$this$navigate");
                navGraphBuilder7.b("home", new NavGraphLambda2(6));
                return unit;
            case 24:
                o65 navGraphBuilder8 = (o65) obj;
                gk3.w(navGraphBuilder8, "$this$navigate");
                navGraphBuilder8.b("home", new NavGraphLambda2(8));
                return unit;
            case 25:
                o65 navGraphBuilder9 = (o65) obj;
                gk3.w(navGraphBuilder9, "$this$navigate");
                navGraphBuilder9.b("home", new NavGraphLambda2(5));
                return unit;
            case 26:
                o65 navGraphBuilder10 = (o65) obj;
                gk3.w(navGraphBuilder10, "$this$navigate");
                // The only route here with brace-delimited segments.
                navGraphBuilder10.b("player/{contentId}/{contentType}", new NavGraphLambda2(10));
                return unit;
            case 27:
                o65 navGraphBuilder11 = (o65) obj;
                gk3.w(navGraphBuilder11, "$this$navigate");
                navGraphBuilder11.b("home", new NavGraphLambda2(2));
                return unit;
            case 28:
                o65 navGraphBuilder12 = (o65) obj;
                gk3.w(navGraphBuilder12, "$this$navigate");
                // Sets field b on the builder itself and passes no route or nested callback.
                navGraphBuilder12.b = true;
                return unit;
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
                // Built by no caller (callers make 10, 11, 14, 15 and 18 to 28);
                // the bodies stand in NavGraphLambdaCases.java (pending/).
                throw new IllegalStateException("NavGraphLambda " + this.caseIndex + " is built by no caller");
            case 4:
                // Only the cast runs, so an argument that is not a NavEntry throws
                // ClassCastException.
                NavEntry navEntry = (NavEntry) obj;
                return unit;
            default:
                // Reached only by an index below 0 or above 28, since every index from 0 to 28 has
                // its own case.
                o65 navGraphBuilder13 = (o65) obj;
                gk3.w(navGraphBuilder13, "$this$navigate");
                navGraphBuilder13.b("home", new NavGraphLambda2(3));
                return unit;
        }
    }
}
