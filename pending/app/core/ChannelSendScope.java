package app.core;

public final class ChannelSendScope implements TaskScope, SendPort {
    public final ChannelBuffer channel;
    public final TaskScope scope;

    public ChannelSendScope(TaskScope scope, ChannelBuffer channelBuffer) {
        Checks.checkParameter(scope, "scope");
        this.channel = channelBuffer;
        this.scope = scope;
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.channel.closeWith(null, false);
    }

    @Override
    public final TaskContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public final Object send(Object obj, ResumeHandle continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public final Object trySend_JP2dKIU(Object obj) {
        return this.channel.trySend_JP2dKIU(obj);
    }
}
