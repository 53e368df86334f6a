package app.core;

public class ShortTypeAdapter extends TypeAdapter {
	@Override
	public final Object read(JsonReader reader) {
		if (reader.W() == JsonToken.NULL) {
			reader.S();
			return null;
		}
		try {
			int i = reader.O();
			if (i <= 65535 && i >= -32768) {
				return Short.valueOf((short) i);
			}
			throw new JsonSyntaxException("Lossy conversion from " + i + " to short; at path " + reader.I());
		} catch (NumberFormatException e) {
			throw new JsonSyntaxException(e);
		}
	}

	@Override
	public final void write(JsonWriter writer, Object value) {
		Number number = (Number) value;
		if (number == null) {
			writer.H();
		} else {
			writer.N(number.shortValue());
		}
	}
}
