/*
 * Continuation that re-enters M3uClient.refreshProfiles when resumed.
 */
package app.core;

public final class ResumeContinuation3 extends SuspendLambdaBase {
    public int label;
    public final M3uClient machine;
    public Object result;
    public M3uClient scope;

    public ResumeContinuation3(M3uClient m3uClient, SuspendLambdaBase continuation) {
        super(continuation);
        this.machine = m3uClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of label while keeping its lower bits, then passes this continuation back
        // into refreshProfiles.
        this.label |= 0x80000000;
        return this.machine.refreshProfiles(this);
    }
}
