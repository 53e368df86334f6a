/*
 * Sets initialCount to 0 and builds a prefixed log tag at class load, checking it is non-null and
 * then discarding it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingTag {
    public static final int initialCount;

    static {
        initialCount = 0;
        Intrinsics.checkNotNullExpressionValue(Logger4.tagWithPrefix("ConstraintTrkngWrkr"), "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
