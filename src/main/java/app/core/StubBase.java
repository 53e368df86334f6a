package app.core;

/** Base of DefaultStub; it declares no members. */
public abstract class StubBase {
}
