package app.core;

/** A remembered MutableInteractionSource under the name the licence screen uses (see c35). */
public final class InteractionTracker extends c35 {
}
