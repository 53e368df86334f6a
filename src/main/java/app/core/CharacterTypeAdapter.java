/*
 * Converts between a JSON string of exactly one character and a Character. JSON null reads as
 * null, and writing a null Character passes null to writer.Q.
 */
package app.core;

import com.google.gson.JsonSyntaxException;

import app.core.gp3;
import app.core.ug8;
import app.core.wo3;
import com.google.gson.stream.JsonToken;

public class CharacterTypeAdapter extends ug8 {
    @Override
    public final Object read(wo3 reader) {
        if (reader.W() == JsonToken.NULL) {
            reader.S();
            return null;
        }
        String value = reader.U();
        // Only a length of one passes: "x" reads as 'x', while "xy" reaches the
        // JsonSyntaxException, whose message ends with reader.I().
        if (value.length() == 1) {
            return Character.valueOf(value.charAt(0));
        }
        StringBuilder message = ComposeNodeUpdaterKt.builderOf("Expecting character, got: ", value, "");
        message.append(reader.I());
        throw new JsonSyntaxException(message.toString());
    }

    @Override
    public final void write(gp3 writer, Object value) {
        Character ch = (Character) value;
        writer.Q(ch == null ? null : String.valueOf(ch));
    }
}
