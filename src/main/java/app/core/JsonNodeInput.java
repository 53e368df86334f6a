package app.core;

import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.Reader;

/** Reads a {@link JsonNode} as if it were JSON text: each call goes to Gson's tree reader of the pushed node. */
public final class JsonNodeInput extends JsonInput {
    /** The text source a tree reader never reads. */
    public static final Reader EMPTY_SOURCE = new Reader() {
        @Override
        public int read(char[] buffer, int offset, int count) {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };

    public Object[] stack;
    public int stackSize;
    public String[] pathNames;
    public int[] pathIndices;
    private JsonTreeReader tree;

    public JsonNodeInput(Reader source) {
        super(source);
    }

    /** Starts reading at the root node. */
    public final void push(Object node) {
        this.tree = new JsonTreeReader(((JsonNode) node).element);
        if (this.stack != null && this.stackSize < this.stack.length) {
            this.stack[this.stackSize++] = node;
        }
    }

    @Override
    public void beginArray() throws IOException {
        this.tree.beginArray();
    }

    @Override
    public void endArray() throws IOException {
        this.tree.endArray();
    }

    @Override
    public void beginObject() throws IOException {
        this.tree.beginObject();
    }

    @Override
    public void endObject() throws IOException {
        this.tree.endObject();
    }

    @Override
    public boolean hasNext() throws IOException {
        return this.tree.hasNext();
    }

    @Override
    public JsonToken peek() throws IOException {
        return this.tree.peek();
    }

    @Override
    public String nextName() throws IOException {
        return this.tree.nextName();
    }

    @Override
    public String nextString() throws IOException {
        return this.tree.nextString();
    }

    @Override
    public boolean nextBoolean() throws IOException {
        return this.tree.nextBoolean();
    }

    @Override
    public void nextNull() throws IOException {
        this.tree.nextNull();
    }

    @Override
    public double nextDouble() throws IOException {
        return this.tree.nextDouble();
    }

    @Override
    public long nextLong() throws IOException {
        return this.tree.nextLong();
    }

    @Override
    public int nextInt() throws IOException {
        return this.tree.nextInt();
    }

    @Override
    public void skipValue() throws IOException {
        this.tree.skipValue();
    }

    @Override
    public void close() throws IOException {
        this.tree.close();
    }

    @Override
    public String getPath() {
        return this.tree.getPath();
    }

    @Override
    public String getPreviousPath() {
        return this.tree.getPreviousPath();
    }
}
