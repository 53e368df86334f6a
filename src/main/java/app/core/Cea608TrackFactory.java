/*
 * Builds payload readers for transport stream elementary streams by searching each stream's
 * descriptor bytes for a tag 86 descriptor. Its 5-byte entries become captions, which are narrowed
 * to channels 2 or 5 when any exist and turned into subtitle Formats. All of them are wrapped in
 * one PesReader that carries the timestamp offset. Streams without such entries go to the delegate
 * factory, and the static formats list holds one cea608 Format.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.ts.PesReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Cea608TrackFactory implements TsPayloadReader.Factory {
    public final TsPayloadReader.Factory delegate;
    public final long timestampOffset;
    public static final List formats;

    public Cea608TrackFactory(TsPayloadReader.Factory delegate, long j) {
        this.delegate = delegate;
        this.timestampOffset = j;
    }

    @Override
    public final SparseArray<TsPayloadReader> createInitialPayloadReaders() {
        return new SparseArray();
    }

    @Override
    public final TsPayloadReader createPayloadReader(int i, TsPayloadReader.EsInfo sectionDescriptor) {
        int channel;
        byte[] bArr = sectionDescriptor.descriptorBytes;
        Intrinsics.checkNotNullExpressionValue(bArr, "descriptorBytes");
        FlowUtils.checkRadix(16);
        Intrinsics.checkNotNullExpressionValue(Integer.toString(i, 16), "toString(...)");
        int i2 = 0;
        // Walk the (tag, length, payload) entries looking for tag 86
        while (true) {
            // i2 points one past the tag, so the tag is at i2-1 and the length at i2. A
            // non-matching entry sets i2 to the next tag, and this increment steps past it.
            // Example: with bytes 10,2,x,y,86 the tag 10 gives a next tag index of 4, then i2
            // becomes 5 and finds tag 86.
            i2++;
            // Running out of bytes before any tag 86 entry, as with an empty or one-byte array,
            // falls back to the delegate.
            if (i2 >= bArr.length) {
                return this.delegate.createPayloadReader(i, sectionDescriptor);
            }
            int length = bArr[i2 - 1] & 255;
            int length2 = bArr[i2] & 255;
            int i3 = i2 + 1;
            int minBufferSize = i3 + length2;
            if (length != 86) {
                i2 = minBufferSize;
            } else {
                // This reader restarts at byte 0 and re-walks every entry, so all tag 86
                // descriptors in the array add captions, not only the one just found.
                ByteReader parsableByteArray = new ByteReader(bArr);
                ArrayList arrayList = new ArrayList();
                while (parsableByteArray.bytesLeft() >= 2) {
                    int readUnsignedByte = parsableByteArray.readUnsignedByte();
                    int readUnsignedByte2 = parsableByteArray.readUnsignedByte();
                    int i5 = parsableByteArray.position + readUnsignedByte2;
                    if (parsableByteArray.bytesLeft() < readUnsignedByte2) {
                        break;
                    } else if (readUnsignedByte == 86) {
                        // Each 5-byte entry: 3-byte language, type/magazine byte, BCD page byte
                        while (true) {
                            int i6 = parsableByteArray.position;
                            // Only whole 5-byte entries inside the descriptor are read, and a
                            // shorter tail is skipped below so the next tag starts at i5.
                            if (i6 + 5 > i5) {
                                break;
                            }
                            String name = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                            int readUnsignedByte3 = parsableByteArray.readUnsignedByte();
                            int readUnsignedByte4 = parsableByteArray.readUnsignedByte();
                            // The first byte splits into its upper five and lower three bits, and
                            // the second byte is read as two decimal digits. Example: 0x11, 0x25
                            // give 2, 1 and 25, so channel 125, while 0x10, 0x88 have a zero low
                            // part and give channel 888.
                            int i7 = (readUnsignedByte3 & 248) >> 3;
                            int i8 = readUnsignedByte3 & 7;
                            int i9 = ((readUnsignedByte4 & 240) >> 4) * 10 + (readUnsignedByte4 & 15);
                            if (i8 != 0) {
                                channel = (i8 * 100) + i9;
                            } else {
                                channel = i9 + 800;
                            }
                            FlowUtils.checkRadix(16);
                            Intrinsics.checkNotNullExpressionValue(Integer.toString(i7, 16), "toString(...)");
                            arrayList.add(new Caption(name, channel, i7, i8));
                        }
                        int i10 = parsableByteArray.position;
                        if (i10 < i5) {
                            parsableByteArray.skip(i5 - i10);
                        }
                    } else {
                        parsableByteArray.skip(readUnsignedByte2);
                    }
                }
                arrayList.size();
                if (arrayList.isEmpty()) {
                    return this.delegate.createPayloadReader(i, sectionDescriptor);
                }
                List mutableList = arrayList;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    int i11 = ((Caption) next).channel;
                    // If any caption has channel 2 or 5, only those are kept; otherwise every
                    // caption is used.
                    if (i11 == 2 || i11 == 5) {
                        arrayList2.add(next);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    mutableList = arrayList2;
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils5.collectionSizeOrDefault(mutableList, 10));
                Iterator it2 = mutableList.iterator();
                while (it2.hasNext()) {
                    Caption caption = (Caption) it2.next();
                    int i12 = caption.timeMs;
                    String str = caption.name;
                    int i13 = caption.field;
                    FormatBuilder subtitleTrackNameBuilder = new FormatBuilder();
                    // Each caption becomes a Format with the normalized subrip MIME type and its
                    // three-character name as language. Its label is built from timeMs and the
                    // bracketed name, with an empty suffix if wrapping returns null.
                    String mimeType = MimeTypes.normalizeMimeType("application/x-subrip");
                    subtitleTrackNameBuilder.sampleMimeType = mimeType;
                    subtitleTrackNameBuilder.language = str;
                    int i14 = caption.timeMs;
                    String wrapWith2 = ShapeFactory.wrapWith(" [", str, "]");
                    if (wrapWith2 == null) {
                        wrapWith2 = "";
                    }
                    subtitleTrackNameBuilder.label = StringFormat.format("Teletext p", i14, wrapWith2);
                    Format track = subtitleTrackNameBuilder.build();
                    arrayList3.add(new SubtitleTrack(i12, i13, str, track));
                }
                arrayList3.size();
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    int page = ((SubtitleTrack) it3.next()).page;
                }
                // One PesReader serves every caption track of the stream with the same timestamp
                // offset.
                return new PesReader(new Cea608SubtitleTrack(arrayList3, this.timestampOffset));
            }
        }
    }

    static {
        // The shared list holds one Format with id cea608, the normalized CEA-608 MIME type and
        // role flags 64.
        FormatBuilder builder = new FormatBuilder();
        builder.id = "cea608";
        builder.sampleMimeType = MimeTypes.normalizeMimeType("application/cea-608");
        builder.roleFlags = 64;
        formats = MediaUtils2.singletonListOf(builder.build());
    }
}
