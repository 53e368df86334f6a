package app.core;

import java.util.ArrayList;
import java.util.List;

// The other classes that stood under the name ItemList2, moved here word for word from ItemList2.java: WorkManager's
// WorkConstraintsTracker (the constructor over the trackers fd8 and applyFilter; built only by GreedyScheduler, a
// second copy of work-runtime's GreedyScheduler that stays out) and kotlin-reflect's TypeTable (the constructor over
// ItemListMessage and getType; built by nothing). They read fd8, i85, j85, ListenerHost, EventKey, cd6 and the
// protobuf copies ItemListMessage/ProtoSettings, declared nowhere or failing, so this file stays out of the build
// (pending/); the constructors keep their first-commit lines under this class's name. ItemList2 keeps the Media3
// single-cue subtitle that DecoderBase creates.
public final class ItemList2Cases {
    public final List items;

    public ItemList2Cases(fd8 trackers) {
        gk3.w(trackers, "trackers");
        ListenerHost trackHolders;
        List controllers = CollectionUtils4.listOf(new TableObserver[]{new TrackerConstraint(trackers.a, 0), new TrackerConstraint(trackers.b), new TrackerConstraint(trackers.d, 4), new TrackerConstraint(trackHolders = trackers.c, 2), new TrackerConstraint(trackHolders, 3), new j85(trackHolders), new i85(trackHolders)});
        this.items = controllers;
    }

    public ProtoSettings getType(int i) {
        return (ProtoSettings) this.items.get(i);
    }

    public ItemList2Cases(ItemListMessage typeTable) {
        gk3.w(typeTable, "typeTable");
        List originalTypes = typeTable.items;
        if ((typeTable.bitField0_ & 1) == 1) {
            int firstNullable = typeTable.type;
            gk3.v(originalTypes, "typeTable.typeList");
            ArrayList arrayList = new ArrayList(CollectionUtils5.collectionSizeOrDefault(originalTypes, 10));
            int index = 0;
            for (Object element : originalTypes) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils4.throwIndexOverflow();
                    throw null;
                }
                ProtoSettings protoField = (ProtoSettings) element;
                // Types from the first nullable index on are rebuilt as nullable
                if (index >= firstNullable) {
                    protoField.getClass();
                    cd6 builder = ProtoSettings.newBuilder(protoField);
                    builder.y |= 2;
                    builder.A = true;
                    protoField = builder.h();
                    if (!protoField.isInitialized()) {
                        throw new lz0(10);
                    }
                }
                arrayList.add(protoField);
                index = nextIndex;
            }
            originalTypes = arrayList;
        }
        gk3.v(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.items = originalTypes;
    }

    public boolean applyFilter(EventKey event) {
        Iterable controllers = (Iterable) this.items;
        ArrayList arrayList = new ArrayList();
        for (Object element : controllers) {
            TableObserver tableObserver = (TableObserver) element;
            if (tableObserver.matches(event) && tableObserver.contains(tableObserver.tracker.currentState())) {
                arrayList.add(element);
            }
        }
        if (!arrayList.isEmpty()) {
            Logger4 logger = Logger4.instance();
            int tag = y19.a;
            CollectionUtils3.joinToString(arrayList, null, null, null, jj8.z, 31);
            logger.getClass();
        }
        return arrayList.isEmpty();
    }
}
