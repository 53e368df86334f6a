/*
 * An empty final subclass of StubBase that adds no state or behaviour of its own.
 */
package app.core;

public final class DefaultStub extends StubBase {
}
