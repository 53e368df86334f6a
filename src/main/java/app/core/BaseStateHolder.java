/*
 * Abstract base joining StateHolder and StateSink; it adds no members.
 */
package app.core;

public abstract class BaseStateHolder implements StateHolder, StateSink {
}
