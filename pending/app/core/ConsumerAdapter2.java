/*
 * Adds an element to one of three builder types, picked by kind: 0 an AccumulatorBuilder, 1 an
 * ElementBuilder, and any other value a RangeSetBuilder.
 */
package app.core;

import java.util.function.BiConsumer;

public final class ConsumerAdapter2 implements BiConsumer {
    public final int kind;

    public ConsumerAdapter2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((AccumulatorBuilder) obj).add(obj2);
                return;
            case 1:
                ElementBuilder elementBuilder = (ElementBuilder) obj;
                // These getClass calls throw NullPointerException if the builder or the element is
                // null, before add is reached.
                elementBuilder.getClass();
                obj2.getClass();
                elementBuilder.add(obj2);
                return;
            default:
                RangeSetBuilder builder = (RangeSetBuilder) obj;
                ValueRange range = (ValueRange) obj2;
                builder.getClass();
                // A range whose bounds are equal, such as 5 to 5, is rejected with
                // IllegalArgumentException instead of being stored.
                if (!range.lowerBound.equals(range.upperBound)) {
                    builder.ranges.add(range);
                    return;
                }
                throw new IllegalArgumentException(IconsAndUrls.lenientFormat("range must not be empty, but was %s", range));
        }
    }
}
