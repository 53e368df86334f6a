/*
 * Carries the source load states and the optional mediator load states of a paging update, and
 * compares, hashes and prints both.
 */
package app.core;

import androidx.paging.LoadStates;

public final class LoadStateUpdateEvent extends FlowTransform {
    public final LoadStates mediatorStates;
    public final LoadStates sourceStates;

    public LoadStateUpdateEvent(LoadStates loadStates, LoadStates loadStates2) {
        this.sourceStates = loadStates;
        this.mediatorStates = loadStates2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStateUpdateEvent)) {
            return false;
        }
        LoadStateUpdateEvent loadStateUpdateEvent = (LoadStateUpdateEvent) obj;
        // Both states take part in equality; the nested Intrinsics helper delegates to Kotlin's
        // null-safe areEqual.
        return Intrinsics.areEqual(this.sourceStates, loadStateUpdateEvent.sourceStates) && Intrinsics.areEqual(this.mediatorStates, loadStateUpdateEvent.mediatorStates);
    }

    public final int hashCode() {
        // sourceStates is dereferenced here, so hashCode needs it non-null; a null mediator
        // contributes 0.
        int hashCode = this.sourceStates.hashCode() * 31;
        LoadStates loadStates = this.mediatorStates;
        return hashCode + (loadStates == null ? 0 : loadStates.hashCode());
    }

    public final String toString() {
        String str = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: " + this.sourceStates + "";
        LoadStates loadStates = this.mediatorStates;
        // The mediator line is added only when mediator states exist, and trimMargin strips
        // everything up to and including each line's leading bar.
        if (loadStates != null) {
            str = str + "|   mediatorLoadStates: " + loadStates + "\n";
        }
        return kotlin.text.StringsKt.trimMargin(str + "|)", "|");
    }

    private static final class Intrinsics {
        private Intrinsics() {
        }

        static boolean areEqual(Object first, Object second) {
            return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
        }
    }
}
