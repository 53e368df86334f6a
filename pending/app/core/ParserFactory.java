package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ParserFactory implements ObjectFactory {
    public final int kind;

    static {
        int i = ResultCache.ZERO;
    }

    public ParserFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(CodedReader codedReader, ResultCache extensionRegistryLite) {
        switch (this.kind) {
            case 0:
                return new LeftPayload(codedReader);
            case 1:
                return new RightPayload(codedReader);
            case 2:
                return new ParsedPayload(codedReader, extensionRegistryLite);
            case 3:
                return new ExtendedPayload(codedReader, extensionRegistryLite);
            case 4:
                return new ShortPayload(codedReader);
            case 5:
                return new EventMessage(codedReader, extensionRegistryLite);
            case 6:
                return new StatusMessage(codedReader, extensionRegistryLite);
            case 7:
                return new SettingsMessage(codedReader, extensionRegistryLite);
            case 8:
                return new ConfigMessage(codedReader, extensionRegistryLite);
            case 9:
                return new ProfileMessage(codedReader, extensionRegistryLite);
            case 10:
                return new ProtoMessage(codedReader, extensionRegistryLite);
            case 11:
                return new HeaderMessage(codedReader, extensionRegistryLite);
            case 12:
                return new VersionedMessage(codedReader, extensionRegistryLite);
            case 13:
                return new BodyMessage(codedReader, extensionRegistryLite);
            case 14:
                return new FooterMessage(codedReader, extensionRegistryLite);
            case 15:
                return new FrameMessage(codedReader, extensionRegistryLite);
            case 16:
                return new ChunkMessage(codedReader, extensionRegistryLite);
            case 17:
                return new TrailerMessage(codedReader, extensionRegistryLite);
            case 18:
                return new CursorMessage(codedReader, extensionRegistryLite);
            case 19:
                return new ReplyMessage(codedReader);
            case 20:
                return new ByteStringListMessage(codedReader);
            case 21:
                return new ProtoSettings(codedReader, extensionRegistryLite);
            case 22:
                return new ChannelSettings(codedReader, extensionRegistryLite);
            case 23:
                return new GuideSettings(codedReader, extensionRegistryLite);
            case 24:
                return new ResultMessage(codedReader, extensionRegistryLite);
            case 25:
                return new ItemListMessage(codedReader, extensionRegistryLite);
            case 26:
                return new ErrorMessage(codedReader, extensionRegistryLite);
            case 27:
                return new VersionInfo(codedReader);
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
                    if (size == -1) {
                        message = null;
                        break parse;
                    }
                    // Length prefix is a varint.
                    if ((size & 128) != 0) {
                        size &= 127;
                        int shift = 7;
                        varint: while (true) {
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
                CodedReader codedReader = new CodedReader(new LimitedInputStream(byteArrayInputStream, size));
                message = (ParsedMessage) create(codedReader, resultCache);
                try {
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    codedReader.checkLastTag(0);
                } catch (InvalidProtocolException e) {
                    e.partial = message;
                    throw e;
                }
            }
            if (message != null && !message.isInitialized()) {
                Throwable error = new IncompleteMessageError(10);
                InvalidProtocolException invalidProtocolException = new InvalidProtocolException(error.getMessage());
                invalidProtocolException.partial = message;
                throw invalidProtocolException;
            }
            return message;
        } catch (Throwable e3) {
            throw sneakyThrow(e3);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
