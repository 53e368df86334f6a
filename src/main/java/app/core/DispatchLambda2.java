/*
 * A function object whose kind picks the action on target. Kind 1 forwards a clicked ContentItem
 * to the WatchListView's onItemClick. Every other kind groups a list of EpgProgram by channelId
 * into a ConcurrentHashMap of lists. Both paths return zl8.a.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchLambda2 implements ex2 {
    public final int kind;
    public final Object target;

    public DispatchLambda2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // sl.ex2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                WatchListView watchListView = (WatchListView) this.target;
                ContentItem watchItem = (ContentItem) obj;
                gk3.w(watchItem, "item");
                kotlin.jvm.functions.Function1 listener = watchListView.onItemClick;
                // With no listener set, the click is dropped.
                if (listener != null) {
                    listener.invoke(watchItem);
                }
                return zl8.a;
            default:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
                // Programs are appended in list order; a channel already in the map keeps its
                // earlier entries.
                for (EpgProgram item : (List<EpgProgram>) obj) {
                    String channelId = item.channelId;
                    Object programs = concurrentHashMap.get(channelId);
                    if (programs == null) {
                        programs = new ArrayList<>();
                        // If another list was inserted first, putIfAbsent returns it and the item
                        // joins that list, so each channel keeps a single list.
                        Object putIfAbsent = concurrentHashMap.putIfAbsent(channelId, programs);
                        if (putIfAbsent != null) {
                            programs = putIfAbsent;
                        }
                    }
                    ((List) programs).add(item);
                }
                return zl8.a;
        }
    }
}
