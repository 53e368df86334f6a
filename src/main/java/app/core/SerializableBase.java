/*
 * Abstract memberless base that makes every subclass implement Serializable.
 */
package app.core;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {}
