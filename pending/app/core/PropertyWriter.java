package app.core;

public interface PropertyWriter extends PropertyReader {
	void setValue(Object thisRef, PropertyInfo property, Object value);
}
