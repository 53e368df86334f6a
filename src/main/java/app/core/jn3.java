package app.core;

import kotlinx.coroutines.JobSupport;

/**
 * kotlinx.coroutines' JobSupport under its short name; F(state) completes the job with the given
 * state (makeCompleting).
 */
public class jn3 extends JobSupport {
    public jn3(boolean active) {
        super(active);
    }

    public final boolean F(Object proposedUpdate) {
        return makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }
}
