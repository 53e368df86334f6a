package app.core;

/**
 * Function declaration with modifier queries, copying and substitution.
 */
public interface FunctionSymbol extends MemberSymbol {
    FunctionSymbol copy();

    FunctionSymbol getOriginal();

    SymbolVisibility getVisibility();

    boolean isActual();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isTailrec();

    FunctionSymbol substitute(Substitutor substitutor);
}
