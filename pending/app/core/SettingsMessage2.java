/*
 * Holds four repeated fields, two element lists and two lists reached through dp9, with static
 * helpers that append to them or reset them, and a dispatch method d that hands out new instances,
 * a Builder, a schema object and a lazily built parser. Each field starts at a shared empty list.
 * An addAll helper first checks whether the field's list is mutable; if it is not, it swaps in a
 * list with room for twice the current size, then appends. The clear helpers put the shared empty
 * list back, so a message can go from filled to empty and back again.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SettingsMessage2 extends bo9 {
    /**
     * Built once in the static block. Cases 2 and 4 of d hand it out, and newBuilder starts from
     * it.
     */
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private ProtoList extraItemList;
    private ProtoList itemList;
    /**
     * Created at most once, by case 5 of d under the class lock; volatile makes that write visible
     * to threads that read the field without the lock.
     */
    private static volatile bq9 parser;
    private io9 primaryIds;
    private io9 primaryValues;

    static {
        // The instance is stored in DEFAULT_INSTANCE before bo9.g receives it, so the field is
        // already set by the time anything reached through that call could read it.
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        bo9.g(SettingsMessage2.class, defaultInstance);
    }

    /**
     * Every field begins as a shared empty list, so no list storage is allocated for this message
     * until one of the addAll helpers runs.
     */
    public SettingsMessage2() {
        this.itemList = ProtoLists.EMPTY;
        this.primaryValues = dp9.z;
        this.extraItemList = ProtoLists.EMPTY;
        this.primaryIds = dp9.z;
    }

    public static void addAllExtraItemList(SettingsMessage2 message, Iterable iterable) {
        ProtoList list = message.extraItemList;
        // A list that is not mutable is never written in place: the field is first reassigned to
        // withCapacity(size << 1), then the items are appended. For example, three stored items
        // ask for six slots, and an empty list asks for zero.
        if(!((ExtensibleList)list).isMutable) {
            message.extraItemList = list.withCapacity(list.size() << 1);
        }
        CollectionUtils2.addAll(iterable, message.extraItemList);
    }

    public static void addAllItemList(SettingsMessage2 message, ArrayList arrayList) {
        ProtoList list = message.itemList;
        // Follows the same copy-before-append rule as addAllExtraItemList, but this helper accepts
        // only an ArrayList.
        if(!((ExtensibleList)list).isMutable) {
            message.itemList = list.withCapacity(list.size() << 1);
        }
        CollectionUtils2.addAll(arrayList, message.itemList);
    }

    public static void addAllPrimaryIds(SettingsMessage2 message, Iterable iterable) {
        List list = message.primaryIds;
        // For the two dp9-backed fields the widened list comes from dp9.f with the doubled size,
        // so the stored list must really be a dp9 or the cast fails.
        if(!((ExtensibleList)list).isMutable) {
            int capacity = list.size() << 1;
            message.primaryIds = ((dp9)list).f(capacity);
        }
        CollectionUtils2.addAll(iterable, message.primaryIds);
    }

    public static void addAllPrimaryValues(SettingsMessage2 message, List values) {
        List list = message.primaryValues;
        if(!((ExtensibleList)list).isMutable) {
            int capacity = list.size() << 1;
            message.primaryValues = ((dp9)list).f(capacity);
        }
        CollectionUtils2.addAll(values, message.primaryValues);
    }

    public static void clearExtraItemList(SettingsMessage2 message) {
        // Assigns the shared empty list rather than emptying the current one, so the list object
        // that was stored before is left untouched.
        message.extraItemList = ProtoLists.EMPTY;
    }

    public static void clearItemList(SettingsMessage2 message) {
        message.itemList = ProtoLists.EMPTY;
    }

    public static void clearPrimaryIds(SettingsMessage2 message) {
        message.primaryIds = dp9.z;
    }

    public static void clearPrimaryValues(SettingsMessage2 message) {
        message.primaryValues = dp9.z;
    }

    /**
     * MessageMethods.ordinals is indexed with v - 1, so v counts from 1. The mapped value selects
     * the action, and a mapped value outside 1 to 7 throws UnsupportedOperationException.
     */
    @Override
    public final Object d(int v) {
        switch(MessageMethods.ordinals[v - 1]) {
            case 1: {
                return new SettingsMessage2();
            }
            case 2: {
                return new Builder(SettingsMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                // Case 3 pairs the default instance with the element classes SettingsItem and
                // ExtraItem inside an lq9.
                Object[] objects = {"", "", "", SettingsItem.class, "", ExtraItem.class};
                SettingsMessage2 defaultInstance = SettingsMessage2.DEFAULT_INSTANCE;
                return new lq9(defaultInstance, "", objects);
            }
            case 4: {
                return SettingsMessage2.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each creating
                // one.
                bq9 current = SettingsMessage2.parser;
                if(current == null) {
                    synchronized(SettingsMessage2.class) {
                        current = SettingsMessage2.parser;
                        if(current == null) {
                            current = new DefaultInstanceParser(23);
                            SettingsMessage2.parser = current;
                        }
                    }
                }
                return current;
            }
            case 6: {
                // Case 6 always answers byte 1, and case 7 always answers null.
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static SettingsMessage2 getDefaultInstance() {
        return SettingsMessage2.DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored list itself, without copying it.
     */
    public final ProtoList getExtraItemList() {
        return this.extraItemList;
    }

    public final int getExtraItemListCount() {
        return this.extraItemList.size();
    }

    public final ProtoList getItemList() {
        return this.itemList;
    }

    public final int getItemListCount() {
        return this.itemList.size();
    }

    public final List getPrimaryIds() {
        return this.primaryIds;
    }

    public final int getPrimaryIdsCount() {
        return this.primaryIds.size();
    }

    public final List getPrimaryValues() {
        return this.primaryValues;
    }

    public final int getPrimaryValuesCount() {
        return this.primaryValues.size();
    }

    public static Builder newBuilder() {
        // Casts the result of j() on the default instance to Builder.
        return (Builder)SettingsMessage2.DEFAULT_INSTANCE.j();
    }
}
