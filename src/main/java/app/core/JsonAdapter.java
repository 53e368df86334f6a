/*
 * Converts between objects and JSON; subclasses supply only read and write. The other methods feed
 * strings, readers, writers and in-memory JsonNode trees into those two. The tree methods and
 * toJson(Object) turn any IOException into an unchecked JsonIoFailure.
 */
package app.core;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

public abstract class JsonAdapter {
    public final Object fromJson(Reader f) {
        JsonInput input = new JsonInput(f);
        Object read = read(input);
        return read;
    }

    public final Object fromJsonTree(JsonNode t) {
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            // The node reader starts from an empty source with 32-entry stack and path arrays. The
            // root node is then pushed, so read sees that node as the whole document.
            JsonNodeInput nodeInput = new JsonNodeInput(JsonNodeInput.EMPTY_SOURCE);
            nodeInput.stack = new Object[32];
            nodeInput.stackSize = 0;
            nodeInput.pathNames = new String[32];
            nodeInput.pathIndices = new int[32];
            nodeInput.push(t);
            Object read = read(nodeInput);
            return read;
        } catch (IOException e) {
            throw new JsonIoFailure(e);
        }
    }

    /**
     * read and write are the only abstract steps, and every public method ends in one of them.
     */
    public abstract Object read(JsonInput reader);

    public final JsonAdapter nullSafe() {
        JsonAdapter adapter = new NullSafeAdapter(this, 2);
        return adapter;
    }

    public final void toJson(Writer writer, Object value) {
        JsonOutput output = new JsonOutput(writer);
        write(output, value);
    }

    public final JsonNode toJsonTree(Object value) {
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            JsonNodeOutput nodeOutput = new JsonNodeOutput();
            write(nodeOutput, value);
            // If any element is still open after write, the value did not close everything it
            // began, and no single tree is returned.
            ArrayList arrayList = nodeOutput.openElements;
            if (!arrayList.isEmpty()) {
                throw new IllegalStateException("Expected one JSON element but was " + arrayList);
            }
            return nodeOutput.result;
        } catch (IOException e) {
            throw new JsonIoFailure(e);
        }
    }

    public final Object fromJson(String json) {
        Object obj = fromJson(new StringReader(json));
        return obj;
    }

    public abstract void write(JsonOutput writer, Object value);

    public final String toJson(Object value) {
        // The whole text is collected in memory and returned only after write finishes.
        StringWriter stringWriter = new StringWriter();
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            toJson(stringWriter, value);
        } catch (IOException e) {
            throw new JsonIoFailure(e);
        }
        return stringWriter.toString();
    }
}
