/*
 * View model that holds one ViewModelStore per string key and clears all of them when it is
 * cleared itself. toString lists the keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModelBase {
    public static final ServiceFactory2 FACTORY = new ServiceFactory2(2);
    /**
     * A linked map, so its keys keep insertion order, and toString prints them in that order.
     */
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        LinkedHashMap linkedHashMap = this.stores;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) it.next();
            // Each store is cleared before the map is emptied, so the view models it holds are
            // cleared and not just dropped.
            store.clear();
        }
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        // The identity hash is printed in hex. With keys home and detail the result looks like
        // NavControllerViewModel{1a2b3c} ViewModelStores (home, detail).
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator it = this.stores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
