/*
 * Contract for building a render tree: make a root or keyed child renderers, insert children, set
 * properties and listeners by name, and flush.
 */
package app.core;

public interface Renderer {
    void flush();

    Renderer createChild(ChildKey childKey, KCallableName kCallableName);

    RenderRoot createRoot(KCallableName kCallableName);

    void insertChild(KCallableName kCallableName, ChildKey childKey, KCallableName kCallableName2);

    void setListener(KCallableName kCallableName, ListenerSpec listenerSpec);

    void setProperty(KCallableName kCallableName, Object obj);
}
