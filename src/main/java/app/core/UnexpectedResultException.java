package app.core;

/** Kotlin's NoWhenBranchMatchedException under the name the project's exhaustive switches throw. */
public class UnexpectedResultException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedResultException() {
    }
}
