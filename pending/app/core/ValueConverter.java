package app.core;

public interface ValueConverter {
    /**
     * Single abstract method, so implementations can be lambdas.
     */
    TaskCompletionSource convert(Object value);
}
