/*
 * Computes one of three lazily built member views of a class descriptor, chosen by kind. Kind 0
 * maps enum entry names to their entries, kind 1 collects filtered and transformed nested classes
 * into a set, and any other kind joins primary and other members.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EnumEntriesLazy extends LambdaBase implements Callback {
    public final int kind;
    public final ClassDescriptor owner;

    public EnumEntriesLazy(ClassDescriptor classSerializer, int kind) {
        super(0);
        this.kind = kind;
        this.owner = classSerializer;
    }

    public final Object invoke() {
        int i = this.kind;
        // Kind 0 keeps only fields that are enum constants. The LinkedHashMap keeps their
        // declaration order, and a repeated entry name keeps its first position but takes the
        // later entry as its value.
        if (i == 0) {
            Iterable iterable = (Iterable) this.owner.descriptor.fields();
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                if (((EnumEntry) next).field.isEnumConstant()) {
                    arrayList.add(next);
                }
            }
            int capacity = CollectionUtils.mapCapacity(CollectionUtils5.collectionSizeOrDefault(arrayList, 10));
            // Capacity is floored at 16, whatever mapCapacity returns for a small list.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object next2 : arrayList) {
                linkedHashMap.put(((EnumEntry) next2).entryName(), next2);
            }
            return linkedHashMap;
        } else if (i != 1) {
            return UiHelpers.plusElements(this.owner.primaryMembers(), (Iterable) this.owner.otherMembers());
        } else {
            Class[] declaredClasses = this.owner.descriptor.klass.getDeclaredClasses();
            Intrinsics.checkNotNullExpressionValue(declaredClasses, "klass.declaredClasses");
            return CollectionUtils2.toSet((Iterable) SequenceUtils.toList(SequenceUtils.mapNotNull(new FilteringSequence(ArrayUtils.asSequence(declaredClasses), false, ClassFilter.FILTER), ClassFilter.TRANSFORM)));
        }
    }
}
