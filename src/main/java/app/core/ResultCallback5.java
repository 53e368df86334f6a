/*
 * onUpdate receives an EventKey together with a WorkManager ConstraintsState.
 */
package app.core;

import androidx.work.impl.constraints.ConstraintsState;

public interface ResultCallback5 {
    void onUpdate(EventKey eventKey, ConstraintsState eventPayloadType);
}
