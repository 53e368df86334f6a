/*
 * Finishes an owner ue9 from an ExecutableFuture, but only while the owner's v still refers to
 * this runnable.
 */
package app.core;

import app.core.ue9;

public final class CompletionRunnable implements Runnable {
    public final ue9 owner;
    public final ExecutableFuture future;

    public CompletionRunnable(ue9 owner, ExecutableFuture executableFuture) {
        this.owner = owner;
        this.future = executableFuture;
    }

    @Override
    public final void run() {
        if (this.owner.v == this) {
            ExecutableFuture executableFuture = this.future;
            ue9 owner = this.owner;
            Object f = ue9.f(executableFuture);
            // ue9.h runs only when ue9.A.z returns true; it is given the owner, this runnable and
            // the value f taken from the future.
            if (ue9.A.z(owner, this, f)) {
                ue9.h(this.owner);
            }
        }
    }
}
