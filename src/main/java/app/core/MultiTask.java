/*
 * Runs one of two operations through a single invoke, chosen by kind. Kind 1 inserts the stored
 * collection into the list passed in. Every other kind, 0 included, treats the argument as an EPG
 * map keyed by anything, flattens its values, rebuilds each entry for the stored channel, logs the
 * count and returns the new list. The offset field serves either as the insertion index or as the
 * limit quoted in the log line.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.ex2;
import app.core.gk3;
import app.core.rw6;
import app.core.zl8;

// Kind 0 (Compose's lazy-layout prefetch) waits in MultiTaskCases (pending).
public final class MultiTask implements ex2 {
    public final int kind;
    public final Object payload;
    public final int offset;

    public MultiTask(int offset, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.offset = offset;
    }

    // kind 0: prefetch items, kind 1: insert a collection at offset, otherwise: map an EPG response.
    @Override
    public final Object invoke(Object obj) {
        ex2 readObserver;
        switch (this.kind) {
            case 1:
                Collection collection = (Collection) this.payload;
                // Follows the List.addAll contract. An offset beyond the list size throws
                // IndexOutOfBoundsException, and an empty collection yields false.
                return Boolean.valueOf(((List) obj).addAll(this.offset, collection));
            default:
                String channel = (String) this.payload;
                Map map = (Map) obj;
                gk3.w(map, "epgMap");
                ArrayList arrayList = CollectionUtils5.flatten(map.values());
                ArrayList arrayList2 = new ArrayList(CollectionUtils5.sizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    EpgEntry entry = (EpgEntry) it.next();
                    String channelId = entry.getChannelId();
                    // Entries without their own channel id fall back to the stored channel. rw6.n
                    // receives both the stored channel and the resolved id.
                    if (channelId == null) {
                        channelId = channel;
                    }
                    arrayList2.add(rw6.n(entry, channel, channelId));
                }
                Object[] objArr = new Object[1];
                int size = arrayList2.size();
                // With 42 programs and offset 50, the message reads "EPG response for
                // channel=<channel> returned 42 programs (limit=50)".
                objArr[0] = StringBuilders.appendAndBuild(new StringBuilder("EPG response for channel=").append(channel).append(" returned ").append(size).append(" programs (limit="), this.offset, ")");
                Logger2.instance.log("XtreamClient", Arrays.copyOf(objArr, 1));
                return arrayList2;
        }
    }

    /**
     * Shortcut for the insert operation: it fixes kind to 1.
     */
    public MultiTask(int offset, Collection payload) {
        this.kind = 1;
        this.offset = offset;
        this.payload = payload;
    }
}
