package com.cyritix.player;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The device's decoders, the host's part (as Media3's ShadowMediaCodecConfig gives them, which no
 * registry we reach serves): Robolectric codecs that hand each input buffer on as output, so that
 * the player loads a stream and plays it as on a device.
 */
final class PassThroughCodecs {
    private static final String[] TYPES = {"audio/mpeg", "audio/mp4a-latm", "audio/raw", "audio/ac3", "video/avc", "video/hevc"};

    private PassThroughCodecs() {
    }

    static void install() {
        for (String type : TYPES) {
            String name = "passthrough." + type;
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, type);
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                    .setColorFormats(type.startsWith("video/") ? new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible} : null).build()).build());
            ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in)));
        }
        MediaCodecUtil.clearDecoderInfoCache();
    }
}
