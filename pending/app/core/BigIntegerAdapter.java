package app.core;

import java.math.BigInteger;

/**
 * Type adapter that reads and writes {@link BigInteger} values.
 *
 * <p>Reads JSON strings as {@code BigInteger}; a JSON null reads as {@code null}.</p>
 */
public class BigIntegerAdapter extends ug8 {

    @Override
    public final Object read(JsonIn jsonreader) {
        if (jsonreader.peek() == JsonTokenType.NULL) {
            jsonreader.nextNull();
            return null;
        }
        String k = jsonreader.nextString();
        try {
            DeviceUtils.checkNumberString(k);
            return new BigInteger(k);
        } catch (NumberFormatException e) {
            throw new JsonParseFailure(ComposeHelpers2.concatToBuilder("Failed parsing '", k, "' as BigInteger; at path ").append(jsonreader.getPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonOut jsonwriter, Object obj) {
        jsonwriter.value((BigInteger) obj);
    }
}
