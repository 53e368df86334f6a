/*
 * Converts AtomicBoolean values: read wraps reader.M() in a new AtomicBoolean, and write passes
 * the current value to writer.R.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.gp3;
import app.core.ug8;
import app.core.wo3;

public class AtomicBooleanAdapter extends ug8 {
    @Override
    public final Object read(wo3 reader) {
        return new AtomicBoolean(reader.M());
    }

    @Override
    public final void write(gp3 writer, Object obj) {
        writer.R(((AtomicBoolean) obj).get());
    }
}
