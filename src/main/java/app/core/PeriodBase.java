package app.core;

/**
 * Name under which MediaPeriodControl extends SequenceableLoader.
 */
public interface PeriodBase extends SequenceableLoader {
}
