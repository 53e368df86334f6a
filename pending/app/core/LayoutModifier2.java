package app.core;

public interface LayoutModifier2 extends Flow2 {

    /**
     * The only member added here; implementations return a Flow2 for each call.
     */
    Flow2 modify(ExecutionContext executionContext, int i, ModifierParams modifierParams);
}
