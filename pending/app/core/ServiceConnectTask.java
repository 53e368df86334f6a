/*
 * While holding owner.f, records the request in owner.e, attaches a k06 completion listener on
 * executor r28.a to the request's task, calls p on that task, then hands listener to y59.b.
 */
package app.core;

public final class ServiceConnectTask extends r69 {
    public final w59 listener;
    public final p28 request;
    public final y59 owner;

    public ServiceConnectTask(y59 owner, p28 task, p28 request, w59 listener) {
        super(task);
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void b() {
        synchronized (this.owner.f) {
            y59 owner = this.owner;
            p28 request = this.request;
            owner.e.add(request);
            jw9 requestTask = request.a;
            k06 onComplete = new k06(23, owner, request);
            dw6 executor = r28.a;
            hk9 completeListener = new hk9(executor, onComplete);
            requestTask.b.n(completeListener);
            requestTask.p();
            // getAndIncrement yields the count before this call, so every call after the first
            // reports the already-connected message, yet still goes on to y59.b.
            if (this.owner.l.getAndIncrement() > 0) {
                this.owner.b.a("Already connected to the service.");
            }
            y59.b(this.owner, this.listener);
        }
    }
}
