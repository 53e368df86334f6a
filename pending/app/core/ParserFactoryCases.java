package app.core;

// Kinds of ParserFactory that no caller builds (ParserFactory is made with kinds 10, 12, 21, 23, 25 and
// 28 only: ProtoMessage, VersionedMessage, ProtoSettings, MetricsMessage/WatchlistProto, ItemListMessage,
// ListMessage), moved here word for word from ParserFactory.create. They build messages of the protobuf
// copy that nothing else reads (LeftPayload, SettingsMessage, ByteStringListMessage, ...), so this file
// stays out of the build (pending/).
final class ParserFactoryCases {
    public final int kind;

    ParserFactoryCases(int kind) {
        this.kind = kind;
    }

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
            case 11:
                return new HeaderMessage(codedReader, extensionRegistryLite);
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
            case 22:
                return new ChannelSettings(codedReader, extensionRegistryLite);
            case 24:
                return new ResultMessage(codedReader, extensionRegistryLite);
            case 26:
                return new ErrorMessage(codedReader, extensionRegistryLite);
            case 27:
                return new VersionInfo(codedReader);
            default:
                throw new IllegalStateException();
        }
    }
}
