/*
 * Error with a default message about missing Kotlin reflection, plus message, message-and-int and
 * message-and-cause forms; the int is ignored.
 */
package app.core;

public final class KotlinReflectionNotFoundError extends Error {
    public KotlinReflectionNotFoundError() {
        super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    public KotlinReflectionNotFoundError(String str) {
        super(str);
        Checks.checkNotNullParameter(str, "message");
    }

    public KotlinReflectionNotFoundError(String str, int i) {
        super(str);
    }

    public KotlinReflectionNotFoundError(String str, Throwable cause) {
        super(str, cause);
    }
}
