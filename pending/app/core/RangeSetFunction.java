/*
 * Turns a builder-like input into a finished value, with the conversion fixed by the kind given at
 * construction. Kind 0 sorts a RangeSetBuilder's ranges and joins the ranges that touch into a
 * FrozenRangeSet. Kind 1 turns a ListBuilder into a frozen list, and kind 2 turns a SetBuilder
 * into a frozen set. Any other kind unwraps a ValueHolder. The input must have the type its kind
 * expects, or the cast throws ClassCastException. Kind 0 reads the sorted ranges through a
 * LookaheadIterator, filling and reading its peeked slot directly.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.function.Function;

public final class RangeSetFunction implements Function {
    /**
     * Chooses the branch in apply. Values other than 0, 1 and 2 all take the ValueHolder branch.
     */
    public final int kind;

    public RangeSetFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        switch(this.kind) {
            case 0: {
                ArrayList ranges = ((RangeSetBuilder)input).ranges;
                int size = ranges.size();
                PlayerContentKt.requireNonNegative(size, "initialCapacity");
                Object[] merged = new Object[size];
                // The builder's own list is sorted in place, so the caller's builder sees the new
                // order too.
                Collections.sort(ranges, OrderingComparator.SORT_KEY_ORDER);
                Iterator iterator = ranges.iterator();
                int shown = 0;
                LookaheadIterator peeking;
                // An iterator that can already look ahead is reused; any other iterator is
                // wrapped.
                if(iterator instanceof LookaheadIterator) {
                    peeking = (LookaheadIterator)iterator;
                }
                else {
                    peeking = new LookaheadIterator(iterator);
                }

                int count = 0;
                while(peeking.hasNext()) {
                    ValueRange range = (ValueRange)peeking.next();
                    // Coalesce every following range that touches the current one.
                    while(peeking.hasNext()) {
                        // Loads the following range into the peeked slot without consuming it,
                        // unless one is already held. This lets the range be tested before it is
                        // taken.
                        if(!peeking.hasPeeked) {
                            peeking.peeked = peeking.source.next();
                            peeking.hasPeeked = true;
                        }

                        ValueRange next = (ValueRange)peeking.peeked;
                        AbstractComparable lower = range.lower;
                        AbstractComparable upper = range.upper;
                        AbstractComparable nextUpper = next.upper;
                        AbstractComparable nextLower = next.lower;
                        // Two ranges are disconnected when one lies wholly beyond the other. This
                        // ends the inner loop, and the current range is emitted. Ranges that share
                        // only an endpoint, such as [1,3] and [3,5], count as connected.
                        if(lower.compareStructure(nextUpper) > 0 || nextLower.compareStructure(upper) > 0) {
                            break;
                        }

                        int lowerCompare = lower.compareStructure(nextLower);
                        AbstractComparable intersectionUpper = next.upper;
                        int upperCompare = upper.compareStructure(intersectionUpper);
                        ValueRange intersection;
                        // Computes the intersection. If one range encloses the other, the
                        // intersection is the inner range. Otherwise its bounds are the larger
                        // lower bound and the smaller upper bound.
                        if(lowerCompare >= 0 && upperCompare <= 0) {
                            intersection = range;
                        }
                        else if(lowerCompare <= 0 && upperCompare >= 0) {
                            intersection = next;
                        }
                        else {
                            if(lowerCompare >= 0) {
                                nextLower = lower;
                            }

                            if(upperCompare <= 0) {
                                intersectionUpper = upper;
                            }

                            if(nextLower.compareStructure(intersectionUpper) > 0) {
                                throw new IllegalArgumentException(IconsAndUrls.lenientFormat("intersection is undefined for disconnected ranges %s and %s", range, next));
                            }

                            intersection = new ValueRange(nextLower, intersectionUpper);
                        }

                        // Ranges may only touch, so the intersection must be a single point. For
                        // [1,3] and [3,5] it is [3,3], which passes. For [1,4] and [3,5] it is
                        // [3,4], which throws.
                        if(!intersection.lower.equals(intersection.upper)) {
                            throw new IllegalArgumentException(IconsAndUrls.lenientFormat("Overlapping ranges not permitted but found %s overlapping %s", range, next));
                        }

                        // Consumes the peeked range now that it is known to be joinable.
                        ValueRange following = (ValueRange)peeking.next();
                        int lowerToFollowing = lower.compareStructure(following.lower);
                        int upperToFollowing = upper.compareStructure(following.upper);
                        // A following range that lies inside the current one adds nothing, so the
                        // current range is kept as it is.
                        if(lowerToFollowing <= 0 && upperToFollowing >= 0) {
                            continue;
                        }

                        // Builds the span of both ranges. For [1,3] followed by [3,5], the upper
                        // comparison is below zero, so range becomes [3,5] and the span is [1,5].
                        // If the following range encloses the current one, neither test holds and
                        // the following range is the span.
                        if(lowerToFollowing < 0 || upperToFollowing > 0) {
                            if(lowerToFollowing > 0) {
                                lower = following.lower;
                            }

                            if(upperToFollowing < 0) {
                                range = following;
                            }

                            following = new ValueRange(lower, range.upper);
                        }

                        range = following;
                    }

                    // getClass throws NullPointerException on a null range before it is stored.
                    range.getClass();
                    int length = merged.length;
                    int newCount = count + 1;
                    // Copies the output array only when the capacity needed for count + 1 exceeds
                    // its current length.
                    int capacity = ArrayBuilder.expandedCapacity(length, newCount);
                    if(capacity > length) {
                        merged = Arrays.copyOf(merged, capacity);
                    }

                    merged[count] = range;
                    count = newCount;
                }

                FrozenArrayList list = FrozenList.asList(merged, count);
                FrozenRangeSet result;
                // An empty result maps to the shared EMPTY set. A single range equal to
                // ValueRange.ALL maps to the shared ALL set. Any other result is wrapped in a new
                // FrozenRangeSet.
                if(list.isEmpty()) {
                    result = FrozenRangeSet.EMPTY;
                }
                else {
                    if(list.count == 1) {
                        FrozenListIterator listIterator = list.listIterator(0);
                        Object only = listIterator.next();
                        if(listIterator.hasNext()) {
                            StringBuilder builder = new StringBuilder("expected one element but was: <");
                            builder.append(only);
                            for(; shown < 4 && listIterator.hasNext(); shown++) {
                                builder.append(", ");
                                builder.append(listIterator.next());
                            }

                            if(listIterator.hasNext()) {
                                builder.append(", ...");
                            }

                            String message = builder.append('>').toString();
                            throw new IllegalArgumentException(message);
                        }

                        if(((ValueRange)only).equals(ValueRange.ALL)) {
                            return FrozenRangeSet.ALL;
                        }
                    }

                    result = new FrozenRangeSet(list);
                }

                return result;
            }
            case 1: {
                ArrayBuilder builder = (ListBuilder)input;
                // The builder's forceCopy flag is set before its contents array and size are
                // passed to FrozenList.asList.
                builder.forceCopy = true;
                return FrozenList.asList(builder.contents, builder.size);
            }
            case 2: {
                ArrayBuilder builder = (SetBuilder)input;
                int size = builder.size;
                AbstractCollection collection;
                // An empty builder gives the shared empty set, and one element gives a singleton
                // set. requireNonNull throws if that element is null.
                if(size != 0) {
                    if(size != 1) {
                        collection = FrozenSet.construct(builder.contents, size);
                        // The builder's size is set to the size of the constructed set, which need
                        // not equal the number of elements it was given.
                        builder.size = collection.size();
                        builder.forceCopy = true;
                    }
                    else {
                        Object only = builder.contents[0];
                        Objects.requireNonNull(only);
                        collection = new FrozenSingletonSet(only);
                    }
                }
                else {
                    collection = FrozenArraySet.EMPTY;
                }

                return collection;
            }
            default:
                // Every kind other than 0, 1 and 2 treats the input as a ValueHolder and returns
                // its value.
                return ((ValueHolder)input).value;
        }
    }
}
