/*
 * A CancellationException that keeps the JobHandle it refers to. createCopy builds a new one with
 * the same message, turning null into empty, and the same job, and sets this exception as its
 * cause. The job field is transient, so Java serialization skips it.
 */
package app.core;

import kotlinx.coroutines.CopyableThrowable;

import java.util.concurrent.CancellationException;

public final class r98 extends CancellationException implements CopyableThrowable {

    public final transient JobHandle job;

    public r98(String str, JobHandle job) {
        super(str);
        this.job = job;
    }

    @Override
    public final Throwable createCopy() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        r98 copy = new r98(message, this.job);
        copy.initCause(this);
        return copy;
    }
}
