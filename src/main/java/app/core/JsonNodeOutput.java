package app.core;

import com.google.gson.internal.bind.JsonTreeWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Builds a {@link JsonNode} from write calls, through Gson's tree writer. openElements holds the
 * arrays and objects begun and not yet ended; result is the tree once a whole element is written.
 */
public final class JsonNodeOutput extends JsonOutput {
    private static final Writer UNWRITABLE = new Writer() {
        @Override
        public void write(char[] buffer, int offset, int count) {
            throw new AssertionError();
        }

        @Override
        public void flush() {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };

    public final ArrayList openElements = new ArrayList();
    public JsonNode result;
    private final JsonTreeWriter tree = new JsonTreeWriter();

    public JsonNodeOutput() {
        super(UNWRITABLE);
    }

    private JsonOutput done() {
        if (this.openElements.isEmpty()) {
            this.result = new JsonNode(this.tree.get());
        }
        return this;
    }

    @Override
    public JsonOutput beginArray() throws IOException {
        this.tree.beginArray();
        this.openElements.add("array");
        return this;
    }

    @Override
    public JsonOutput endArray() throws IOException {
        this.tree.endArray();
        this.openElements.remove(this.openElements.size() - 1);
        return done();
    }

    @Override
    public JsonOutput beginObject() throws IOException {
        this.tree.beginObject();
        this.openElements.add("object");
        return this;
    }

    @Override
    public JsonOutput endObject() throws IOException {
        this.tree.endObject();
        this.openElements.remove(this.openElements.size() - 1);
        return done();
    }

    @Override
    public JsonOutput name(String name) throws IOException {
        this.tree.name(name);
        return this;
    }

    @Override
    public JsonOutput value(String value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput value(boolean value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput value(Boolean value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput value(float value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput value(double value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput value(long value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput value(Number value) throws IOException {
        this.tree.value(value);
        return done();
    }

    @Override
    public JsonOutput nullValue() throws IOException {
        this.tree.nullValue();
        return done();
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() throws IOException {
        this.tree.close();
    }
}
