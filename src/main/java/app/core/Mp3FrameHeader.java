/*
 * Decodes a 32-bit MPEG audio frame header into version, a layer-derived MIME type, sample rate,
 * samples per frame, bitrate, frame size in bytes and channel count. parseHeader returns false on
 * reserved or invalid fields before writing anything, so earlier values survive a failed parse.
 */
package app.core;

import java.io.Serializable;

public final class Mp3FrameHeader {
    public int bitrate;
    public int channels;
    public int frameSize;
    public Serializable mimeType;
    public int samplesPerFrame;
    public int sampleRate;
    public int version;

    public Mp3FrameHeader() {
    }

    public boolean parseHeader(int header) {
        // Frame sync: the top 11 bits must all be set.
        if ((header & (-2097152)) != -2097152 || ((header >>> 19) & 3) == 1) {
            return false;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Index 0 (free format) and 15 (invalid) have no table bitrate; indexes 1..14 map to table
        // slots 0..13.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        int versionBits = (header >>> 19) & 3;
        this.version = versionBits;
        this.mimeType = CoreUtils.MIME_TYPES[3 - layer];
        int rate = CoreUtils.SAMPLE_RATES[sampleRateIndex];
        this.sampleRate = rate;
        // Version 3 is MPEG-1 at the table rate, 2 is MPEG-2 at half that rate and 0 is MPEG-2.5
        // at a quarter.
        if (versionBits == 2) {
            rate /= 2;
        } else if (versionBits == 0) {
            rate /= 4;
        }
        this.sampleRate = rate;
        int padding = (header >>> 9) & 1;
        int samples;
        if (layer == 1) {
            samples = versionBits != 3 ? 576 : 1152;
        } else if (layer == 2) {
            samples = 1152;
        } else if (layer != 3) {
            throw new IllegalArgumentException();
        } else {
            samples = 384;
        }
        this.samplesPerFrame = samples;
        if (layer == 3) {
            this.bitrate = versionBits == 3 ? CoreUtils.BITRATE_V1_L1[bitrateIndex - 1] : CoreUtils.BITRATE_V2_L1[bitrateIndex - 1];
            this.frameSize = (((this.bitrate * 12) / this.sampleRate) + padding) * 4;
        } else {
            if (versionBits == 3) {
                this.bitrate = layer == 2 ? CoreUtils.BITRATE_V1_L2[bitrateIndex - 1] : CoreUtils.BITRATE_V1_L3[bitrateIndex - 1];
                // With bitrate 128000, sampleRate 44100 and no padding, the size is 18432000 /
                // 44100 = 417 after integer division.
                this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
            } else {
                int coefficient = layer == 1 ? 72 : 144;
                this.bitrate = CoreUtils.BITRATE_V2[bitrateIndex - 1];
                this.frameSize = ((coefficient * this.bitrate) / this.sampleRate) + padding;
            }
        }
        // Channel mode 3 is single channel; stereo, joint stereo and dual channel all count as 2.
        this.channels = ((header >> 6) & 3) != 3 ? 2 : 1;
        return true;
    }
}
