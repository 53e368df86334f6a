package app.core;

import java.util.Set;

/** A composition as the Recomposer frame copy drives it (ControlledComposition). */
public interface CompositionUnit {
    boolean observesAny(Set values);

    void applyChanges();

    void applyLateChanges();

    void onChangesApplied();
}
