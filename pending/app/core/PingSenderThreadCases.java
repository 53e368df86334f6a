package app.core;

// Kind 0 of PingSenderThread (the decoder thread), which no caller builds, moved here word for word
// from PingSenderThread.java: its constructor and its case of run(). It reads DecoderBuffer (Media3's
// SimpleDecoder, whose decode loop the real library keeps private), which the first commit declares
// nowhere, so this file stays out of the build (pending/).
final class PingSenderThreadCases extends Thread {
    public final Object data;
    public final int kind;

    public PingSenderThreadCases(DecoderBuffer decoderBuffer) {
        // Only the decoder kind gets a fixed thread name; the map kind gets the default name.
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.data = decoderBuffer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DecoderBuffer decoderBuffer = (DecoderBuffer) data;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Keeps looping until asyncPostDecodeLoop returns false.
                    while (decoderBuffer.asyncPostDecodeLoop()) {}
                    return;
                } catch (InterruptedException exception) {
                    // An interruption ends the thread with an unchecked exception.
                    throw new IllegalStateException(exception);
                }
        }
    }
}
