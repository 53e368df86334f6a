/*
 * Read-only property delegate that also accepts a new value through setValue.
 */
package app.core;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public interface PropertyWriter extends ReadOnlyProperty {
	void setValue(Object thisRef, KProperty property, Object value);
}
