/*
 * A navigation action with value semantics: an id, plus options and an argument bundle that start
 * null and are mutable. equals and hashCode compare the id, the options and the bundle's values
 * key by key. toString shows only the hex id and the options. Setting either mutable field after
 * construction changes equality and hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.navigation.NavOptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class NavAction {
    public final int actionId;
    public NavOptions navOptions;
    public Bundle arguments;

    public NavAction(int actionId) {
        this.actionId = actionId;
        this.navOptions = null;
        this.arguments = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof NavAction)) {
            return false;
        }
        NavAction navAction = (NavAction) other;
        if (this.actionId != navAction.actionId || !Intrinsics.areEqual(this.navOptions, navAction.navOptions)) {
            return false;
        }
        Bundle bundle = this.arguments;
        Bundle bundle2 = navAction.arguments;
        // Bundles that are not equal by areEqual are compared over this bundle's keys only. A null
        // bundle here against a non-null one is unequal. A non-null one against null is equal only
        // when every value here is null. Keys only in the other bundle are ignored, so {a=1}
        // equals {a=1, b=2}.
        if (!Intrinsics.areEqual(bundle, bundle2)) {
            if (bundle == null) {
                return false;
            }
            Set<String> keySet = bundle.keySet();
            if (keySet != null) {
                Iterable<String> iterable = keySet;
                // An empty key set skips the loop and returns true, so an empty bundle here equals
                // any other non-null bundle.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator<String> it = iterable.iterator();
                    while (it.hasNext()) {
                        String str = it.next();
                        Bundle bundle3 = this.arguments;
                        Object obj = bundle3 != null ? bundle3.get(str) : null;
                        Object obj2 = bundle2 != null ? bundle2.get(str) : null;
                        if (!Intrinsics.areEqual(obj, obj2)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            // Reached only when the key set is null.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 with no options and no arguments gives 5 * 31 = 155. Each argument then
        // folds in as 31 * hash + value hash. Keys themselves are not hashed, and iteration
        // follows the bundle's key-set order.
        int hashCode = Integer.hashCode(this.actionId) * 31;
        NavOptions navOptions = this.navOptions;
        int hashCode2 = hashCode + (navOptions != null ? navOptions.hashCode() : 0);
        Bundle bundle = this.arguments;
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            if (keySet != null) {
                for (String str : keySet) {
                    int i = hashCode2 * 31;
                    Bundle bundle2 = this.arguments;
                    Object obj = bundle2 != null ? bundle2.get(str) : null;
                    hashCode2 = i + (obj != null ? obj.hashCode() : 0);
                }
            }
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: action id 255 with no options prints NavAction(0xff); arguments are never
        // printed.
        sb.append(NavAction.class.getSimpleName());
        sb.append("(0x");
        sb.append(Integer.toHexString(this.actionId));
        sb.append(")");
        if (this.navOptions != null) {
            sb.append(" navOptions=");
            sb.append(this.navOptions);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
