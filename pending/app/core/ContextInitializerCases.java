package app.core;

/*
 * The kind of ContextInitializer that no caller builds (its kinds 0 and 1, the quick menu's view, stand
 * in ContextInitializer.java), moved here word for word: it sets selection handle info on a semantics
 * scope through SizeProvider, SelectionScope, HandleKeys, HandleInfo, HandleType and HandleAnchor,
 * declared nowhere (a copy of Compose foundation's text-selection pieces; the library's stand). This
 * file stays out of the build (pending/).
 */
public final class ContextInitializerCases implements UnaryFunction {
    public final Object target;
    public final boolean fromStart;
    public final boolean fromLeft;
    public final int kind;

    public ContextInitializerCases(int kind, Object target, boolean ltr, boolean end) {
        this.kind = kind;
        this.target = target;
        this.fromStart = ltr;
        this.fromLeft = end;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default:
                SizeProvider sizeProvider = (SizeProvider) target;
                SelectionScope semanticsOwner = (SelectionScope) obj;
                // fromStart picks a start or end handle and fromLeft picks a left or right anchor.
                // The mask clears the sign bit of each 32-bit half before the comparison.
                long sizeIfSpecified = sizeProvider.packedSize();
                // the last flag is false when the packed value is the unspecified marker
                semanticsOwner.set(HandleKeys.HANDLE,
                        new HandleInfo(fromStart ? HandleType.SelectionStart : HandleType.SelectionEnd, sizeIfSpecified,
                                fromLeft ? HandleAnchor.Left : HandleAnchor.Right,
                                (0x7fffffff7fffffffL & sizeIfSpecified) != 9205357640488583168L));
                return UnitValue.INSTANCE;
        }
    }
}
