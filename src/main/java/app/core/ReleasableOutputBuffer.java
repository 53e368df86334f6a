package app.core;

/**
 * An output buffer that its owner takes back when it is released.
 */
public final class ReleasableOutputBuffer extends OutputBuffer {

    public OutputBufferReleaser owner;

    @Override
    public final void release() {
        this.owner.releaseOutputBuffer(this);
    }
}
