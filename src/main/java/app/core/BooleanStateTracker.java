package app.core;

/**
 * A tracker whose state is a boolean (charging, battery not low, storage not low), watched by
 * TrackerConstraint's single-tracker form.
 */
public abstract class BooleanStateTracker extends ListenerHost {
}
