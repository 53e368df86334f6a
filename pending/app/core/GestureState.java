/*
 * Pairs a replaceable owner with a fling spec fixed at construction from a Compose foundation
 * gestures value.
 */
package app.core;

public final class GestureState {
    public Owner owner;
    public final FlingSpec flingSpec;

    public GestureState(Owner owner) {
        FlingSpec flingSpec = androidx.compose.foundation.gestures.a.c;
        this.owner = owner;
        this.flingSpec = flingSpec;
    }
}
