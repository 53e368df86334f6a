/*
 * Holds a lite protocol-buffer style message with an int position, two SettingsMessage2
 * sub-messages and an enabled flag. Each setter also raises its own bit in bitField, so presence
 * can be tested apart from the value. The static setters take the target message as their first
 * argument. d(int) maps a request number through MethodOrdinals.map to one of these results: a new
 * instance, a builder, schema info, the default instance, a lazily built shared parser, a constant
 * byte, or null.
 */
package app.core;

public final class SettingsMessage3 extends GeneratedMessageLite {
	/**
	 * Bits 1, 2, 4 and 8 mark position, primary, secondary and enabled as set; setting only
	 * position and enabled leaves 9.
	 */
	private int bitField;
	private int position;
	private SettingsMessage2 primary;
	private SettingsMessage2 secondary;
	private boolean enabled;
	private static final SettingsMessage3 defaultInstance;
	private static volatile MessageParser parser;

	public int getPosition() {
		return this.position;
	}

	public static void setPosition(SettingsMessage3 message, int value) {
		message.bitField |= 1;
		message.position = value;
	}

	public SettingsMessage2 getPrimary() {
		SettingsMessage2 result = this.primary;
		// An unset sub-message reads as SettingsMessage2's default instance instead of null.
		return result == null ? SettingsMessage2.getDefaultInstance() : result;
	}

	public static void setPrimary(SettingsMessage3 message, SettingsMessage2 value) {
		message.primary = value;
		message.bitField |= 2;
	}

	public SettingsMessage2 getSecondary() {
		SettingsMessage2 result = this.secondary;
		return result == null ? SettingsMessage2.getDefaultInstance() : result;
	}

	public static void setSecondary(SettingsMessage3 message, SettingsMessage2 value) {
		// getClass() throws NullPointerException for a null value before any field or bit changes.
		value.getClass();
		message.secondary = value;
		message.bitField |= 4;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public static void setEnabled(SettingsMessage3 message, boolean value) {
		message.bitField |= 8;
		message.enabled = value;
	}

	public static SettingsMessage3Builder newBuilder() {
		return (SettingsMessage3Builder) defaultInstance.j();
	}

	static {
		defaultInstance = new SettingsMessage3();
		GeneratedMessageLite.g(SettingsMessage3.class, defaultInstance);
	}

	@Override
	public final Object d(int method) {
		switch (MethodOrdinals.map[method - 1]) {
			case 1:
				return new SettingsMessage3();
			case 2:
				return new SettingsMessage3Builder(defaultInstance);
			case 3:
			{
				Object[] objArray2 = new Object[]{"", "", "", "", ""};
				return new MessageSchemaInfo(defaultInstance, "", objArray2);
			}
			case 4:
				return defaultInstance;
			case 5:
			{
				// Double-checked locking: the volatile field is read once, then rechecked under
				// the class lock, so concurrent first calls share one DefaultParser.
				MessageParser current = parser;
				if (current == null) {
					MessageParser created;
					synchronized (SettingsMessage3.class) {
						created = parser;
						if (created == null) {
							created = new DefaultParser(23);
							parser = created;
						}
					}
					return created;
				}
				return current;
			}
			case 6:
				return (byte) 1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public boolean hasPosition() {
		return (this.bitField & 1) != 0;
	}

	public boolean hasEnabled() {
		return (this.bitField & 8) != 0;
	}

	public boolean hasSecondary() {
		return (this.bitField & 4) != 0;
	}
}
