/*
 * Pairs a receiver type, handed to the Player2 base, with a context and a name. Kind records which
 * constructor ran: 0 for a class descriptor, 1 for a context source. toString formats differently
 * per kind and casts the context back to the type that constructor stored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverContext extends Player2 implements Typed2 {
    public final int kind;
    public final ContextBase context;
    public final KCallableName receiverType;

    public final KCallableName getReceiverType() {
        // Both branches return the same field, so kind does not affect the result.
        switch (this.kind) {
            case 0:
                return this.receiverType;
            default:
                return this.receiverType;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prefixes the type from getType and labels the block Ctx; kind 1 omits the
                // type and uses Cxt.
                StringBuilder sb = new StringBuilder();
                sb.append(getType());
                sb.append(": Ctx { ");
                sb.append((ClassDescriptor) this.context);
                sb.append(" }");
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Cxt { ");
                sb2.append((ContextSourceImpl) this.context);
                sb2.append(" }");
                return sb2.toString();
        }
    }

    public ReceiverContext(ClassDescriptor classDescriptor, TypeRef typeRef, KCallableName kCallableName) {
        super(typeRef);
        // The null check on typeRef runs only after super has already received it.
        Intrinsics.checkNotNullParameter(typeRef, "receiverType");
        this.kind = 0;
        this.context = classDescriptor;
        this.receiverType = kCallableName;
    }

    public ReceiverContext(ContextSource contextSource, TypeRef typeRef, KCallableName kCallableName) {
        super(typeRef);
        Intrinsics.checkNotNullParameter(typeRef, "receiverType");
        this.kind = 1;
        // A ContextSource that is not a ContextSourceImpl fails this cast with ClassCastException.
        this.context = (ContextSourceImpl) contextSource;
        this.receiverType = kCallableName;
    }
}
