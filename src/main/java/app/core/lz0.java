package app.core;

/** Kotlin's NoWhenBranchMatchedException under an obfuscated name. */
public class lz0 extends kotlin.NoWhenBranchMatchedException {
    public lz0() {
    }
}
