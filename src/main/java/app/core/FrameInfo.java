package app.core;

/** The video's frame rate and size, as the enhancement set-up reads them. */
public final class FrameInfo {
    public final float frameRate;
    public final int width;
    public final int height;

    public FrameInfo(float frameRate, int width, int height) {
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
