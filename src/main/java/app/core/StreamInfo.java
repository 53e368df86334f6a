package app.core;

/**
 * What is known of the playing stream, for the info bar's chips: the quality text (such as
 * "1080p"), the video and audio codecs, the frame rate and the bitrate in bits per second. Each is
 * null while unknown.
 */
public final class StreamInfo {
    public final String quality;
    public final String videoCodec;
    public final String audioCodec;
    public final Float frameRate;
    public final Long bitrate;

    public StreamInfo(String quality, String videoCodec, String audioCodec, Float frameRate, Long bitrate) {
        this.quality = quality;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }
}
