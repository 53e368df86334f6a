package app.core;

import java.util.AbstractList;

/** Base of the protobuf lists: mutable until made immutable, after which changes throw. */
public abstract class ProtoListBase extends AbstractList implements ProtoList {
    public boolean isMutable;

    public ProtoListBase(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public boolean isModifiable() {
        return this.isMutable;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
