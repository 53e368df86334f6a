/*
 * Converts JSON numbers to Short and back. A token reported as JsonToken.NULL reads as null, a
 * null value is written through writer.H(), and number parse failures are wrapped in
 * JsonSyntaxException.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class ShortTypeAdapter extends ug8 {
	@Override
	public final Object read(wo3 reader) {
		if (reader.W() == JsonToken.NULL) {
			reader.S();
			return null;
		}
		try {
			int i = reader.O();
			// Values up to 65535 are accepted, so 40000 wraps to -25536.
			if (i <= 65535 && i >= -32768) {
				return Short.valueOf((short) i);
			}
			throw new JsonSyntaxException("Lossy conversion from " + i + " to short; at path " + reader.I());
		} catch (NumberFormatException e) {
			throw new JsonSyntaxException(e);
		}
	}

	@Override
	public final void write(gp3 writer, Object value) {
		Number number = (Number) value;
		if (number == null) {
			writer.H();
		} else {
			writer.N(number.shortValue());
		}
	}
}
