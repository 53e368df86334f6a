/*
 * Base JSON text format holding settings and a serializer module. It builds a kotlinx Json from
 * both on first use. Decoding walks a token reader with an ObjectDecoder and then requires end of
 * input. Encoding goes through that Json into a writer whose char buffer is taken from a shared
 * pool when one is free.
 */
package app.core;

public abstract class JsonFormat implements TextFormat {
    /**
     * Shared instance built from the default settings and an empty module.
     */
    public static final WrappedSource2 DEFAULT = new WrappedSource2(new JsonSettings(false, false, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC), SerializerModule.EMPTY);

    public final ServiceBinder bufferPool;

    public final JsonSettings config;

    public final SerializerModule module;

    public JsonFormat(JsonSettings jsonSettings, SerializerModule serializerModule) {
        this.config = jsonSettings;
        this.module = serializerModule;
        this.bufferPool = new ServiceBinder(1);
    }

    private kotlinx.serialization.json.Json json;

    /** The real kotlinx Json of this configuration and module, which reads and writes the text. */
    public final synchronized kotlinx.serialization.json.Json json() {
        // Built once on first use; the method is synchronized, so concurrent callers all receive
        // the same instance.
        if (this.json == null) {
            this.json = this.config.toJson(this.module);
        }
        return this.json;
    }

    public final Object decodeFromString(String str, SerializerBase serializerBase) {
        gk3.w(serializerBase, "deserializer");
        JsonTokenReader reader = new JsonTokenReader(str);
        Object result = new ObjectDecoder(this, DecodeMode.OBJ, reader, serializerBase.getDescriptor()).decodeWith(serializerBase);
        // Token 10 is the end of input; any other token after a complete value makes fail report
        // the character just before the reader's position.
        if (reader.nextToken() == 10) {
            return result;
        }
        JsonTokenReader.fail(reader, "Expected EOF after parsing, but had " + str.charAt(reader.position - 1) + " instead", 0, null, 6);
        throw null;
    }

    public final String encodeToString(SerializerBase serializerBase, Object obj) {
        gk3.w(serializerBase, "serializer");
        EcBlockGroup writer = new EcBlockGroup(6, false);
        CharBufferPool pool = CharPools.DEFAULT;
        char[] buffer;
        // reuse a pooled buffer when one is available
        synchronized (pool) {
            BufferDeque arrays = (BufferDeque) pool.arrays;
            boolean empty = arrays.isEmpty();
            buffer = null;
            char[] reused = (char[]) (empty ? null : arrays.removeLast());
            if (reused != null) {
                // charCount tracks the characters the pool holds, so taking an array out subtracts
                // its length.
                pool.charCount -= reused.length;
                buffer = reused;
            }
        }
        if (buffer == null) {
            // With an empty pool a new 128-char buffer is used.
            buffer = new char[128];
        }
        writer.buffer = buffer;
        try {
            writer.append(json().encodeToString(serializerBase, obj));
            return writer.toString();
        } finally {
            // release sits in finally, so it runs whether encoding succeeds or throws.
            writer.release();
        }
    }
}
