/*
 * Callback whose kind decides what it returns: creation extras read from a lazily resolved holder,
 * the holder's store, or the raw source object.
 */
package app.core;

public final class LazyStateGetter extends LambdaBase implements Callback {
    public final int kind;
    public final Object source;

    public LazyStateGetter(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // These kinds require source to be a LazyValue, and getValue is called on every invoke.
        switch (kind) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 28:
                {
                    RecordHolder holder = (RecordHolder) ((LazyValue) source).getValue();
                    SuccessResult2 result;
                    if (holder instanceof SuccessResult2) {
                        result = (SuccessResult2) holder;
                    } else {
                        result = null;
                    }
                    // holders without defaults yield the empty extras
                    return result != null ? result.getDefaultExtras() : CreationExtrasEmpty.INSTANCE;
                }
            // Kind 26 skips the lazy lookup and returns source itself, whatever its type.
            case 26:
                return source;
            // Every kind not listed above, 27 included, casts the resolved value to RecordHolder
            // and returns its store; a value that is not a RecordHolder throws ClassCastException.
            default:
                return ((RecordHolder) ((LazyValue) source).getValue()).getStore();
        }
    }
}
