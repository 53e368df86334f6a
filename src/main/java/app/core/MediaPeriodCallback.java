package app.core;

/**
 * Told when a period has prepared and when it wants to load more (Media3's MediaPeriod.Callback).
 * MediaPeriodControl.startPreparation takes it.
 */
public interface MediaPeriodCallback {

    void onPrepared(MediaPeriodControl mediaPeriod);

    void onContinueLoadingRequested(SequenceableLoader source);
}
