package app.core;

/**
 * Whether a format can be played with audio offload, and with gapless and speed changes (the copy
 * of Media3's AudioOffloadSupport), as AudioOffloadSupportBuilder sets it.
 */
public final class OffloadSupportInfo {

    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public OffloadSupportInfo(AudioOffloadSupportBuilder builder) {
        this.isFormatSupported = builder.isFormatSupported;
        this.isGaplessSupported = builder.isGaplessSupported;
        this.isSpeedChangeSupported = builder.isSpeedChangeSupported;
    }
}
