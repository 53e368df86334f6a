/*
 * Releases the four components held by a ComponentHolder. releaseAll casts each slot to its
 * expected component type and calls release on first, second, third and fourth in that order. A
 * slot of another type throws ClassCastException and stops the remaining releases.
 */
package app.core;

public final class ComponentReleaser implements Receiver {
    public final ComponentHolder components;

    public ComponentReleaser(ComponentHolder components) {
        this.components = components;
    }

    @Override
    public final void releaseAll(ReleaseRequest req) {
        ComponentHolder c = components;
        ((PrimaryComponent) c.first).release();
        ((SecondaryComponent) c.second).release();
        ((TertiaryComponent) c.third).release();
        ((QuaternaryComponent) c.fourth).release();
    }
}
