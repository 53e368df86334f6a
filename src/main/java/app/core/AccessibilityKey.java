/*
 * Named accessibility property that pairs a name and a merge function with a Compose
 * SemanticsPropertyKey built from them. applyTo writes a value under that key into a semantics
 * receiver, and isFocusable records a flag that some constructors set.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class AccessibilityKey {
    public final SuspendFunction2 action;
    public boolean isFocusable;
    public final String key;
    /** The real Compose key under the same name and merge policy, which a receiver stores. */
    public final SemanticsPropertyKey<Object> semanticsKey;

    public AccessibilityKey(String name, SuspendFunction2 merge) {
        this.key = name;
        this.action = merge;
        this.semanticsKey = new SemanticsPropertyKey<>(name, merge);
    }

    public final void applyTo(SemanticsPropertyReceiver receiver, Object obj) {
        receiver.set(this.semanticsKey, obj);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }

    /**
     * Uses AccessibilityActions.DEFAULT as the merge function and leaves isFocusable false.
     */
    public AccessibilityKey(String key) {
        this(key, AccessibilityActions.DEFAULT);
    }

    /**
     * The int argument is not read; this form differs only by setting isFocusable to true.
     */
    public AccessibilityKey(String key, int i) {
        this(key);
        this.isFocusable = true;
    }

    public AccessibilityKey(String key, boolean isFocusable, SuspendFunction2 merge) {
        this(key, merge);
        this.isFocusable = isFocusable;
    }
}
