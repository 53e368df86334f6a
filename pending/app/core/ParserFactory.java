/*
 * Maps a numeric kind to a message constructor and reads length-prefixed messages from a byte
 * stream. parseFrom decodes the varint length and wraps the stream so that create reads at most
 * that many bytes. It then checks that the reader stopped at a clean end and that the message is
 * initialized. Failures surface as InvalidProtocolException, which carries the partial message
 * whenever one was built.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ParserFactory implements ObjectFactory {
    /**
     * Set once at construction; selects which message type create builds.
     */
    public final int kind;

    static {
        int i = ResultCache.ZERO;
    }

    public ParserFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(CodedReader codedReader, ResultCache extensionRegistryLite) {
        // Kinds 10, 12, 21, 23 and 25 build their own types and the listed kinds throw. Any kind
        // outside 0 to 27, negative values included, builds a ListMessage.
        switch (this.kind) {
            case 10:
                return new ProtoMessage(codedReader, extensionRegistryLite);
            case 12:
                return new VersionedMessage(codedReader, extensionRegistryLite);
            case 21:
                return new ProtoSettings(codedReader, extensionRegistryLite);
            case 23:
                return new GuideSettings(codedReader, extensionRegistryLite);
            case 25:
                return new ItemListMessage(codedReader, extensionRegistryLite);
            // The kinds that no caller builds stand in ParserFactoryCases.java.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 24:
            case 26:
            case 27:
                throw new IllegalStateException();
            default:
                return new ListMessage(codedReader, extensionRegistryLite);
        }
    }

    public final ParsedMessage parseFrom(ByteArrayInputStream byteArrayInputStream, ResultCache resultCache) {
        try {
            ParsedMessage message;
            parse: {
                int size;
                try {
                    size = byteArrayInputStream.read();
                    // An empty stream yields a null message, which skips the initialization check
                    // below and is returned as is.
                    if (size == -1) {
                        message = null;
                        break parse;
                    }
                    // Length prefix is a varint.
                    if ((size & 128) != 0) {
                        // Keeps the low seven bits and ORs later groups in above them; bytes 0xAC
                        // 0x02 give 44 | (2 << 7) = 300.
                        size &= 127;
                        int shift = 7;
                        varint: while (true) {
                            // Once shift reaches 35 the int is full, so up to five more bytes are
                            // read and dropped until one lacks the high bit; ten bytes in all with
                            // no terminator throw malformed.
                            if (shift >= 32) {
                                for (; shift < 64; shift += 7) {
                                    int extra = byteArrayInputStream.read();
                                    if (extra == -1) {
                                        throw InvalidProtocolException.truncatedMessage();
                                    }
                                    if ((extra & 128) == 0) {
                                        break varint;
                                    }
                                }
                                throw new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
                            }
                            int next = byteArrayInputStream.read();
                            if (next == -1) {
                                throw InvalidProtocolException.truncatedMessage();
                            }
                            size |= (next & 127) << shift;
                            if ((next & 128) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e2) {
                    throw new InvalidProtocolException(e2.getMessage());
                }
                // Bounding the stream at size stops create from consuming bytes that belong to the
                // next message.
                CodedReader codedReader = new CodedReader(new LimitedInputStream(byteArrayInputStream, size));
                message = (ParsedMessage) create(codedReader, resultCache);
                try {
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    // Checks that the last tag read was 0; if it was not, the partly built message
                    // travels on the thrown exception.
                    codedReader.checkLastTag(0);
                } catch (InvalidProtocolException e) {
                    e.partial = message;
                    throw e;
                }
            }
            // A message that fails isInitialized is rejected even though its bytes parsed, again
            // carrying the partial message.
            if (message != null && !message.isInitialized()) {
                Throwable error = new IncompleteMessageError(10);
                InvalidProtocolException invalidProtocolException = new InvalidProtocolException(error.getMessage());
                invalidProtocolException.partial = message;
                throw invalidProtocolException;
            }
            return message;
        } catch (Throwable e3) {
            // Rethrows the original throwable unchanged, so any throwable, checked or not, reaches
            // callers unwrapped and without a throws clause.
            throw sneakyThrow(e3);
        }
    }

    /**
     * The cast to the type parameter is erased, so the throw compiles without a checked-exception
     * declaration while still throwing the original object.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
