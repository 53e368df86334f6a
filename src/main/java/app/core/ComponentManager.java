package app.core;

/** A fragment that hosts a generated component: generatedComponent returns it. */
public interface ComponentManager {
    Object generatedComponent();
}
