/*
 * Base for lambdas of no arguments, passing arity 0 to LambdaBase.
 */
package app.core;

public abstract class ZeroArityLambda extends LambdaBase implements ServiceInterface
{
    public static final int arity = 0;

    protected ZeroArityLambda() {
        super(0);
    }
}
