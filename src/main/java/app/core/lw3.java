package app.core;

/** Kotlin's lambda base class under another name: see {@link LambdaBase}. */
public abstract class lw3 extends LambdaBase {
    public lw3(int arity) {
        super(arity);
    }
}
