package app.core;

public interface FrameFactory {
    /**
     * As the only abstract method, createFrame lets a lambda implement this interface.
     */
    LayoutInflaterUtils createFrame(long value, Context2 context, FrameParams params);
}
