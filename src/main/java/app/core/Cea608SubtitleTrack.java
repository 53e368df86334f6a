/*
 * Turns the payload of each packet into SRT text cues for one or more output tracks. createTracks
 * must run first: it builds one CueSlot per configured track, each with its own CaptionState and
 * output, and until then packetFinished does nothing. For each packet, packetStarted records the
 * timestamp and empties the buffer, consume appends the payload bytes, and packetFinished parses
 * the buffered data units once per slot. It keeps rows for that slot's wanted page and magazine
 * and writes a finished page as an SRT sample. Each slot remembers its last emitted text and time
 * so it can skip repeats and clear a cue still on screen.
 */
package app.core;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Decodes subtitle pages from the buffered PES data units and writes each
 * decoded cue as an SRT sample to the output of its track.
 *
 * Each {@link CueBatch} holds the text rows of one decoded page.
 */
public final class Cea608SubtitleTrack implements ElementaryStreamReader {

    // Every sample up to this count is sampled; after that only every 25th.
    private static final int LOG_CAP_FRAMES = 20;

    // ─── Extractor-populated state (set by initTrackOutputs) ──────
    public ArrayList<CueSlot> slots;
    /**
     * One CueSlot and one output track are created per entry, in this order, by createTracks.
     */
    public final ArrayList<SubtitleTrack> trackConfigs;
    /**
     * Given in milliseconds: packetFinished multiplies it by 1000 and subtracts it from each
     * batch's start time.
     */
    public final long timeOffset;
    /**
     * Uses the library's unset-time value until packetStarted supplies a real timestamp.
     */
    public long lastSampleTimeUs = -9223372036854775807L;

    /**
     * Holds only the current packet's payload; packetStarted and packetFinished both empty it.
     */
    public final java.io.ByteArrayOutputStream sampleBuffer = new java.io.ByteArrayOutputStream(4096);
    // Window in µs within which identical text counts as a repeat and is skipped.
    public final long maxRepeatGapUs = 5_000_000L;
    // Running index of the emitted SRT entries
    public int cueIndex = 1;
    // Number of samples started so far
    public int frameCount = 0;

    /**
     * slots stays null until createTracks runs, so packets finished before that are ignored.
     */
    public Cea608SubtitleTrack(
            ArrayList trackConfigs,
            long timeOffset
    ) {
        super();
        this.trackConfigs = trackConfigs;
        this.timeOffset = timeOffset;
    }

    /**
     * Drops buffered bytes, the pending timestamp and each slot's repeat memory, and resets every
     * caption channel. cueIndex and frameCount are kept, so SRT numbering continues across a seek.
     */
    @Override
    public void seek() {
        sampleBuffer.reset();
        lastSampleTimeUs = -9223372036854775807L;
        ArrayList<CueSlot> s = slots;
        if (s != null) {
            for (CueSlot slot : s) {
                slot.lastText = null;
                slot.lastTimeUs = -9223372036854775807L;
                CaptionState cs = slot.captionState;
                for (CaptionChannel ch : cs.channels) {
                    ch.reset();
                }
                cs.timeUs = 0;
            }
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        int remaining = data.bytesLeft();
        if (remaining > 0) {
            // Copies through a buffer of at most 8192 bytes: 20000 available bytes go in as 8192,
            // 8192 and 3616.
            int chunkLen = Math.min(8192, remaining);
            byte[] chunk = new byte[chunkLen];
            while (remaining > 0) {
                int toRead = Math.min(remaining, chunkLen);
                data.readBytes(chunk, 0, toRead);
                sampleBuffer.write(chunk, 0, toRead);
                remaining -= toRead;
            }
        }
    }

    /**
     * Decodes the packet gathered since packetStarted and emits at most one cue per slot, plus an
     * optional clearing entry before it.
     */
    @Override
    public void packetFinished(boolean endOfStream) {
        ArrayList<CueSlot> s = slots;
        if (s == null) {
            return;
        }

        java.io.ByteArrayOutputStream baos = sampleBuffer;
        // Takes a snapshot and empties the buffer first, so the next packet starts clean even if
        // decoding returns early.
        byte[] dataBytes = baos.toByteArray();
        baos.reset();
        int payloadSize = dataBytes.length;
        if (payloadSize == 0) {
            return;
        }

        if (frameCount > LOG_CAP_FRAMES) {
            int sampled = frameCount % 25;
        }

        // ─── Timing: use the time captured in startSample() ───────
        long timeUs = lastSampleTimeUs;
        // A packet that arrived without a usable timestamp is placed at time 0.
        if (timeUs == -9223372036854775807L) {
            timeUs = 0;
        }

        // Each slot parses the same bytes independently against its own CaptionState, so slots
        // filtering different pages yield different text.
        for (CueSlot slot : s) {
            CaptionState cs = slot.captionState;
            cs.timeUs = timeUs;

            List<String> texts;
            if (payloadSize != 0) {
                // The per-state packet counter marks the first 20 packets and then every 50th one
                // as sampled.
                int packetCount = cs.packetCount + 1;
                cs.packetCount = packetCount;
                boolean sampledPacket = packetCount <= 20 || packetCount % 50 == 0;
                ArrayList<String> pageTexts = new ArrayList<>();
                ByteReader reader = new ByteReader(dataBytes);
                if (reader.remaining() > 0) {
                    int dataIdentifier = reader.peekUnsignedByte();
                    // Skip the leading data identifier byte
                    if (16 <= dataIdentifier && dataIdentifier < 32) {
                        reader.skipBytes(1);
                    }
                }
                // Each unit is an id byte, a length byte and that many payload bytes. Parsing
                // stops when fewer than two bytes remain or a unit claims more bytes than are
                // left.
                while (reader.remaining() >= 2) {
                    int unitId = reader.readUnsignedByte();
                    int unitLength = reader.readUnsignedByte();
                    if (reader.remaining() < unitLength) {
                        break;
                    }
                    // Only ids 2 and 3 with at least 44 bytes are decoded; every other unit is
                    // skipped whole by the skipBytes call at the end of the loop. Id 3 marks a
                    // subtitle unit.
                    if ((unitId == 2 || unitId == 3) && unitLength >= 44) {
                        byte[] unit = new byte[unitLength];
                        reader.readBytes(unit, 0, unitLength);
                        boolean subtitleUnit = unitId == 3;
                        int wantedPage = cs.page;
                        int wantedMagazine = cs.magazine;
                        ArrayList<String> unitTexts;
                        if (unitLength >= 44) {
                            // Units whose second byte is not 228 produce no text and change no
                            // state.
                            if ((unit[1] & 0xff) != 228) {
                                unitTexts = null;
                            } else {
                                // Both address bytes are Hamming-decoded. The magazine is the low
                                // three bits of the first; the packet number joins bit 3 of the
                                // first with the second's low nibble shifted up one. For example 9
                                // and 2 give magazine 1 and packet 1 | 4 = 5.
                                int address1 = HammingCodes.decode(unit[2] & 0xff);
                                int address2 = HammingCodes.decode(unit[3] & 0xff);
                                int magazine = address1 & 7;
                                int packetNumber = (address1 & 8) >> 3 | (address2 & 0xf) << 1;
                                if (magazine == 0) {
                                    magazine = 8;
                                }
                                // Magazines 1 to 8 map to channels 0 to 7, with magazine 0 already
                                // turned into 8.
                                int channelIndex = MathUtils.clamp(magazine - 1, 0, 7);
                                CaptionChannel channel = cs.channels[channelIndex];
                                boolean wantedMagazineHit = magazine == wantedMagazine;
                                if (packetNumber != 0) {
                                    // A text row of the page being collected
                                    if (1 <= packetNumber && packetNumber < 26 && subtitleUnit
                                            && channel.page == wantedPage && channel.magazine == wantedMagazine
                                            && unitLength >= 44 && 1 <= packetNumber && packetNumber < 25) {
                                        ((byte[][]) channel.rows)[packetNumber] = ArrayUtils.copyOfRange(unit, 4, 44);
                                    }
                                    if (packetNumber == 26 && subtitleUnit) {
                                        int channelPage = channel.page;
                                    }
                                    unitTexts = null;
                                } else {
                                    // Page header: emit the rows collected for the previous page
                                    boolean logPage = sampledPacket && wantedMagazineHit;
                                    // The page's units and tens digits must both decode to 0–9,
                                    // otherwise the header is ignored. The page number adds the
                                    // magazine as hundreds: magazine 1, tens 5, units 0 give 150.
                                    // cs.page is compared against this three-digit form.
                                    int pageUnits = HammingCodes.decode(unit[4] & 0xff);
                                    int pageTens = HammingCodes.decode(unit[5] & 0xff);
                                    if (pageUnits >= 0 && pageTens >= 0 && (pageUnits <= 9 && pageTens <= 9)) {
                                        int pageNumber = pageTens * 10 + magazine * 100 + pageUnits;
                                        // Control bytes sit at offsets 7, 8, 9 and 11. A negative
                                        // decode clears the related flag, and charset falls back
                                        // to 0 in that case. Otherwise charset is bits 1 to 3 of
                                        // the fourth byte: 10 gives (10 >> 1) & 7 = 5.
                                        int control1 = HammingCodes.decode(unit[7] & 0xff);
                                        int control2 = HammingCodes.decode(unit[8] & 0xff);
                                        int control3 = HammingCodes.decode(unit[9] & 0xff);
                                        int control4 = HammingCodes.decode(unit[11] & 0xff);
                                        boolean erasePage = control1 >= 0 && (control1 & 8) != 0;
                                        boolean newsflash = control3 >= 0 && (control3 & 4) != 0;
                                        boolean subtitleFlag = control3 >= 0 && (control3 & 8) != 0;
                                        int charset;
                                        if (control4 >= 0) {
                                            charset = (control4 >> 1) & 7;
                                        } else {
                                            charset = 0;
                                        }
                                        // A page counts as displayable when it came in a subtitle
                                        // unit or either header flag is set.
                                        boolean displayable = subtitleUnit || newsflash || subtitleFlag;
                                        int previousPage = channel.page;
                                        byte[][] rows = (byte[][]) channel.rows;
                                        // These checks describe the page stored before this
                                        // header, which is decoded now; that page is emitted when
                                        // the next header arrives.
                                        boolean samePage = previousPage == wantedPage && channel.magazine == wantedMagazine;
                                        boolean wasDisplayable = channel.displayable;
                                        decoded:
                                        {
                                            // Text is built only when the previous page was the
                                            // wanted one and displayable. Any stored row starts
                                            // decoding, including the header row kept at index 0.
                                            if (samePage && wasDisplayable) {
                                                for (byte[] storedRow : rows) {
                                                    if (storedRow != null) {
                                                        // A cue starts at the time the page's header
                                                        // arrived, not the time of the current packet.
                                                        cs.startTimeUs = channel.timeUs;
                                                        unitTexts = new ArrayList<>();
                                                        // Rows 1 to 23 become text lines; index 0 holds the
                                                        // header and is not turned into text.
                                                        for (int rowIndex = 1; rowIndex <= 23; rowIndex++) {
                                                            byte[] row = rows[rowIndex];
                                                            if (row != null) {
                                                                int rowCharset = channel.charset;
                                                                StringBuilder builder = new StringBuilder();
                                                                // Starting as if a space had just been written drops
                                                                // leading spaces.
                                                                boolean lastWasSpace = true;
                                                                boolean boxed = false;
                                                                int boxDepth = 0;
                                                                for (byte rowByte : row) {
                                                                    int raw = rowByte & 0xff;
                                                                    // Reverse the bit order of the upper seven bits
                                                                    int code = 0;
                                                                    for (int bit = 0; bit < 7; bit++) {
                                                                        if ((raw & 128 >> bit) != 0) {
                                                                            code |= 1 << bit;
                                                                        }
                                                                    }
                                                                    if (code == 11) {
                                                                        // start of boxed text
                                                                        boxDepth++;
                                                                        boxed = true;
                                                                    } else if (code == 10) {
                                                                        // end of boxed text
                                                                        if (boxDepth > 0) {
                                                                            boxDepth--;
                                                                        }
                                                                    } else if (code < 32) {
                                                                        if (boxDepth > 0 && !lastWasSpace) {
                                                                            builder.append(' ');
                                                                            lastWasSpace = true;
                                                                        }
                                                                    } else if (boxDepth > 0) {
                                                                        // The row's charset picks a table of 13 replacement
                                                                        // characters for the listed code positions. If no
                                                                        // table exists for that charset, the plain code is
                                                                        // used.
                                                                        char[] substitutes = (char[]) ((Map) CaptionState.nationalCharsets).get(rowCharset);
                                                                        Character character = null;
                                                                        if (substitutes != null) {
                                                                            switch (code) {
                                                                                case 35:
                                                                                    character = substitutes[0];
                                                                                    break;
                                                                                case 36:
                                                                                    character = substitutes[1];
                                                                                    break;
                                                                                case 64:
                                                                                    character = substitutes[2];
                                                                                    break;
                                                                                case 91:
                                                                                    character = substitutes[3];
                                                                                    break;
                                                                                case 92:
                                                                                    character = substitutes[4];
                                                                                    break;
                                                                                case 93:
                                                                                    character = substitutes[5];
                                                                                    break;
                                                                                case 94:
                                                                                    character = substitutes[6];
                                                                                    break;
                                                                                case 95:
                                                                                    character = substitutes[7];
                                                                                    break;
                                                                                case 96:
                                                                                    character = substitutes[8];
                                                                                    break;
                                                                                case 123:
                                                                                    character = substitutes[9];
                                                                                    break;
                                                                                case 124:
                                                                                    character = substitutes[10];
                                                                                    break;
                                                                                case 125:
                                                                                    character = substitutes[11];
                                                                                    break;
                                                                                case 126:
                                                                                    character = substitutes[12];
                                                                                    break;
                                                                                default:
                                                                                    break;
                                                                            }
                                                                        }
                                                                        char charValue;
                                                                        if (character != null) {
                                                                            charValue = character;
                                                                        } else if (32 <= code && code < 128) {
                                                                            charValue = (char) code;
                                                                        } else {
                                                                            charValue = ' ';
                                                                        }
                                                                        // Runs of spaces collapse into one.
                                                                        if (charValue == ' ') {
                                                                            if (!lastWasSpace) {
                                                                                builder.append(charValue);
                                                                                lastWasSpace = true;
                                                                            }
                                                                        } else {
                                                                            builder.append(charValue);
                                                                            lastWasSpace = false;
                                                                        }
                                                                    }
                                                                }
                                                                String text;
                                                                // A row that never opened a box yields empty text.
                                                                // Boxed text is trimmed, and rows left blank are not
                                                                // added.
                                                                if (boxed) {
                                                                    text = StringUtils.trim(builder.toString()).toString();
                                                                } else {
                                                                    text = "";
                                                                }
                                                                if (!StringUtils.isBlank(text)) {
                                                                    unitTexts.add(text);
                                                                }
                                                            }
                                                        }
                                                        if (logPage && !unitTexts.isEmpty()) {
                                                            unitTexts.size();
                                                            long pageMs = channel.timeUs / 1000;
                                                            long currentMs = cs.timeUs / 1000;
                                                            long pageStartMs = cs.startTimeUs / 1000;
                                                        }
                                                        // Leaving the labelled block keeps the decoded
                                                        // texts; every other path ends with unitTexts set to
                                                        // null.
                                                        break decoded;
                                                    }
                                                }
                                            }
                                            if (samePage) {
                                                int length = rows.length;
                                                for (int rowIndex = 0; rowIndex < length && rows[rowIndex] == null; rowIndex++) {
                                                }
                                            }
                                            unitTexts = null;
                                        }
                                        // Decoding above runs before this reset, so the old rows
                                        // are read before an erase flag or a page change clears
                                        // the channel. The header then replaces the page,
                                        // magazine, flag and charset state.
                                        if (erasePage || channel.page != pageNumber) {
                                            channel.reset();
                                        }
                                        channel.page = pageNumber;
                                        channel.magazine = magazine;
                                        channel.displayable = displayable;
                                        channel.charset = charset;
                                        // The packet time saved here becomes the start time of the
                                        // cue when this page is emitted later.
                                        channel.timeUs = cs.timeUs;
                                        if (unitLength >= 44) {
                                            // Bytes 12 to 43 of the header unit are kept as row 0.
                                            rows[0] = ArrayUtils.copyOfRange(unit, 12, 44);
                                        }
                                    } else {
                                        unitTexts = null;
                                    }
                                }
                            }
                        } else {
                            unitTexts = null;
                        }
                        if (unitTexts != null) {
                            // Texts from every unit in the packet are gathered into one list.
                            pageTexts.addAll(unitTexts);
                        }
                        continue;
                    }
                    reader.skipBytes(unitLength);
                }
                if (sampledPacket && !pageTexts.isEmpty()) {
                    pageTexts.size();
                }
                texts = pageTexts;
            } else {
                texts = Collections.emptyList();
            }

            // A batch exists only if some page was decoded in this packet, so cs.startTimeUs is
            // that page's header time.
            CueBatch batch = texts.isEmpty() ? null : new CueBatch(texts, cs.startTimeUs);
            if (batch == null) continue;

            String textCorpus = IterableUtils.joinToString(batch.cues, "\n", null, null, null, 62);
            String trimmed = StringUtils.trim(textCorpus).toString();
            if (trimmed.length() == 0) continue;

            long batchTimeUs = batch.startTimeUs;
            // Shifts the cue by the configured offset: a batch at 10,000,000 µs with an offset of
            // 500 ms starts at 9,500,000 µs. Each cue lasts a fixed 2 seconds.
            long startUs = batchTimeUs - timeOffset * 1_000L;
            long endUs = startUs + 2_000_000L;

            // ── Repeated text ───────────────────────────────────────
            // Identical text arriving again within maxRepeatGapUs of the last
            // emitted cue is skipped.
            long lastTime = slot.lastTimeUs;
            // Text equal to the last emitted cue, starting between 0 and 5 seconds after it, is
            // skipped. Skips leave lastTimeUs alone, so a line repeated every 3 seconds is emitted
            // at 0 s, skipped at 3 s and emitted again at 6 s.
            if (lastTime != -9223372036854775807L) {
                long elapsed = startUs - lastTime;
                if (0 <= elapsed && elapsed <= maxRepeatGapUs) {
                    if (trimmed.equals(slot.lastText)) {
                        continue;
                    }
                }
            }

            // ── Clear the previous cue while it may still be shown ──
            long prevTime = slot.lastTimeUs;
            // If the previous cue is still inside its 2-second span, an empty 1 ms entry at the
            // new start time clears it first. A previous cue at 1,000,000 µs and a new one at
            // 2,500,000 µs gives a clear entry at 2,500,000 µs.
            if (prevTime != -9223372036854775807L
                    && slot.lastText != null
                    && startUs > prevTime
                    && startUs < prevTime + 2_000_000L) {
                // The clearing entry also takes the next SRT index.
                byte[] clearSample = buildSrtEntry(startUs, startUs + 1_000L, "");
                SampleOutput trackOutput0 = slot.output;
                if (trackOutput0 != null) {
                    ByteReader reader = new ByteReader(clearSample);
                    trackOutput0.sampleData(clearSample.length, reader);
                    trackOutput0.sampleMetadata(startUs, 1, clearSample.length, 0, null);
                }
            }

            byte[] srtBytes = buildSrtEntry(startUs, endUs, trimmed);

            StringUtils.take(40, trimmed);
            long batchMs = batchTimeUs / 1_000L;
            long startMs = startUs / 1_000L;

            SampleOutput trackOutput1 = slot.output;
            if (trackOutput1 != null) {
                ByteReader reader = new ByteReader(srtBytes);
                trackOutput1.sampleData(srtBytes.length, reader);
                trackOutput1.sampleMetadata(startUs, 1, srtBytes.length, 0, null);
            }

            // Recorded only after an actual emission, so these fields feed the repeat and clearing
            // checks for the next batch.
            slot.lastText = trimmed;
            slot.lastTimeUs = startUs;
        }

    }

    /**
     * Must run before any packet is finished. It pairs each track config with a fresh CaptionState
     * built from its field and channel number, then gives every slot a new track id, an output
     * track and the config's format.
     */
    @Override
    public void createTracks(
            ExtractorOutput extractorOutput,
            TsPayloadReader.TrackIdGenerator idGen
    ) {
        trackConfigs.size();
        ArrayList<CueSlot> slots = new ArrayList<>(CollectionUtils5.sizeOrDefault(trackConfigs, 10));
        for (SubtitleTrack sTk : trackConfigs) {
            int field = sTk.field;
            slots.add(new CueSlot(sTk, new CaptionState(sTk.field, sTk.channelNumber)));
        }

        this.slots = slots;

        for (CueSlot slot : slots) {
            idGen.generateNewId();
            SampleOutput to = new SampleOutput(extractorOutput.track(idGen.getTrackId(), 3));
            to.format(slot.track.format);
            slot.output = to;
        }

        this.slots.size();
    }


    /**
     * Emptying the buffer here discards bytes left from a packet that never reached
     * packetFinished. The frame counter rises by one per packet.
     */
    @Override
    public void packetStarted(long timeUs, int allocationSize) {
        this.lastSampleTimeUs = timeUs;
        this.sampleBuffer.reset();

        ++this.frameCount;
        if (this.frameCount <= LOG_CAP_FRAMES || this.frameCount % 25 == 0) {
            if (timeUs != -9223372036854775807L) {
                long timeMs = timeUs / 1000;
            }
            CharUtils.checkRadix(16);
            Integer.toString(allocationSize, 16);
        }
    }

    /**
     * Build a complete SRT entry: index, timecode line and subtitle text.
     * The timecode runs from zero to the duration of the cue.
     */
    public byte[] buildSrtEntry(long startUs, long endUs, String text) {
        StringBuilder sb = new StringBuilder(256);
        // The index is post-incremented, so every entry, including clearing ones, consumes a
        // number.
        sb.append(cueIndex++).append("\n").append("00:00:00,000 --> ");

        // Only the duration is encoded: 2,000,000 µs becomes 2000 ms and prints as 00:00:02,000,
        // while a clearing entry of 1000 µs prints as 00:00:00,001.
        long durMs = (endUs - startUs) / 1000;
        long h = (durMs / 3_600_000);
        long min = (durMs % 3_600_000) / 60_000;
        long sec = (durMs % 60_000) / 1_000;
        long ms = durMs % 1_000;
        // Locale.US keeps the digits ASCII whatever the device locale.
        sb.append(String.format(Locale.US, "%02d:%02d:%02d,%03d", h, min, sec, ms))
                .append("\n").append(text).append("\n\n");

        String srtString = sb.toString();
        Charset defaultCharset = StandardCharsets.UTF_8;
        byte[] bytes = srtString.getBytes(defaultCharset);
        return bytes;
    }

}
