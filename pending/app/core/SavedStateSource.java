/*
 * Saves state for several unrelated owners in one class. The kind, fixed at construction, picks
 * the branch, and source is cast to the type that branch expects. A mismatched kind and source
 * therefore throws ClassCastException only when saveState runs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateSource implements SavedStateProvider {
    public final int kind;
    public final Object source;

    public SavedStateSource(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                ComponentActivity owner = (ComponentActivity) this.source;
                Bundle outState = new Bundle();
                ActivityResultRegistry registry = owner.activityResultRegistry;
                // getClass() only forces a null check, so a missing registry fails here with
                // NullPointerException.
                registry.getClass();
                // Codes and keys are read from values() and keySet() of the same map one after the
                // other, so position i in both lists describes the same registration.
                outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registry.keyToRequestCode.values()));
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registry.keyToRequestCode.keySet()));
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList((Collection) registry.launchedKeys));
                // The pending results are copied into a fresh Bundle instead of handing out the
                // registry's own object.
                outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return outState;
            case 1:
                Map<String, List<String>> outBundle = ((MapProvider) this.source).snapshotValues();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : outBundle.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied and
                    // an ArrayList is passed through as it is.
                    bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            case 2:
                LifecycleHost host = (LifecycleHost) this.source;
                // Repeat until no fragment changes state any more
                while (LifecycleHost.markState(((FragmentHost) host.fragments.host).fragmentManager)) {
                }
                // ON_STOP is dispatched only after markState has reported no more changes. This
                // branch saves no keys and returns an empty Bundle.
                host.fragmentLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 3:
                return ((SavedStateOwner) this.source).saveAllState();
            case 4:
                NavigationController controller = (NavigationController) this.source;
                Intrinsics.checkNotNullParameter(controller, "$this_apply");
                Bundle saved = controller.saveNavigationState();
                // A null navigation state is replaced with Bundle.EMPTY, so this branch never
                // returns null.
                if (saved == null) {
                    saved = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(saved, "EMPTY");
                }
                return saved;
            case 5:
                NavHostFragment navHostFragment = (NavHostFragment) this.source;
                Intrinsics.checkNotNullParameter(navHostFragment, "this$0");
                int graphId = navHostFragment.graphId;
                // A graphId of 0 counts as unset: nothing is saved and the shared empty Bundle is
                // returned.
                if (graphId != 0) {
                    return ResultKt.bundleOf(new KeyValuePair[]{new KeyValuePair("android-support-nav:fragment:graphId", Integer.valueOf(graphId))});
                }
                Bundle bundle2 = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue(bundle2, "{\n                    Bu\u2026e.EMPTY\n                }");
                return bundle2;
            default:
                // Kinds 6 and above, and any negative kind, land here.
                AppCheckClient client = (AppCheckClient) this.source;
                // First each flow's current value is stored under its key via putValue, then each
                // provider's own saveState result.
                Iterator it = CollectionUtils.toMap((LinkedHashMap) client.flows).entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Map.Entry entry2 = (Map.Entry) it.next();
                    String flowKey = (String) entry2.getKey();
                    client.putValue(((MutableState2) ((ObservableSource) entry2.getValue())).getValue(), flowKey);
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) CollectionUtils.toMap((LinkedHashMap) client.providers).entrySet()) {
                    String providerKey = (String) entry3.getKey();
                    client.putValue(((SavedStateProvider) entry3.getValue()).saveState(), providerKey);
                }
                // Every entry in values at this point becomes a pair, not only the entries just
                // written. An empty map gives zero pairs.
                LinkedHashMap map = (LinkedHashMap) client.values;
                KeyValuePair[] pairs;
                if (map.isEmpty()) {
                    pairs = new KeyValuePair[0];
                } else {
                    ArrayList arrayList = new ArrayList(map.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) map.entrySet()) {
                        arrayList.add(new KeyValuePair((String) entry4.getKey(), entry4.getValue()));
                    }
                    pairs = (KeyValuePair[]) arrayList.toArray(new KeyValuePair[0]);
                }
                // copyOf passes bundleOf a same-length copy of the pairs.
                return ResultKt.bundleOf((KeyValuePair[]) Arrays.copyOf(pairs, pairs.length));
        }
    }
}
