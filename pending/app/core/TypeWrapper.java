/*
 * Wraps a TypeBase delegate and changes its behavior according to mode. In mode 0 the type reports
 * definitely-not-null, takes nullability from the delegate, and refines the delegate's class type
 * against the argument's declaring classifier. In any other mode, isNullable and
 * isDefinitelyNotNull use the TypeBase defaults and toClassType forwards unchanged. Annotation
 * filtering, isTypeParameter and setArgument forward to the delegate in every mode, after the same
 * null checks in each branch.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TypeWrapper extends TypeBase {
    public final int mode;
    public final TypeBase delegate;

    public TypeWrapper(TypeBase originalTypeFactory, int mode) {
        super();
        this.mode = mode;
        this.delegate = originalTypeFactory;
    }

    @Override // cyritix.TypeBase
    public boolean isNullable() {
        switch (this.mode) {
            case 0:
                return this.delegate.isNullable();
            default:
                return super.isNullable();
        }
    }

    @Override // cyritix.TypeBase
    public boolean isDefinitelyNotNull() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.isDefinitelyNotNull();
        }
    }

    @Override // cyritix.TypeBase
    public final Annotations filterAnnotations(Annotations annotation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(annotation, "annotations");
                return this.delegate.filterAnnotations(annotation);
            default:
                Intrinsics.checkNotNullParameter(annotation, "annotations");
                return this.delegate.filterAnnotations(annotation);
        }
    }

    @Override // cyritix.TypeBase
    public final SimpleType toClassType(KotlinType threats) {
        switch (this.mode) {
            case 0:
                SimpleType variableDescriptors = this.delegate.toClassType(threats);
                if (variableDescriptors != null) {
                    ClassifierDescriptor recursionGuard = threats.getConstructor().getDeclarationDescriptor();
                    return Intrinsics.refine(variableDescriptors, (recursionGuard instanceof ClassDescriptor ? (ClassDescriptor)recursionGuard : null));
                }
                return null;
            default:
                return this.delegate.toClassType(threats);
        }
    }

    @Override // cyritix.TypeBase
    public final boolean isTypeParameter() {
        switch (this.mode) {
            case 0:
                return this.delegate.isTypeParameter();
            default:
                return this.delegate.isTypeParameter();
        }
    }

    @Override // cyritix.TypeBase
    public final KotlinType setArgument(int index, KotlinType type) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(type, "topLevelType");
                ProtoHelpers.checkParameterNotNull(index, "position");
                return this.delegate.setArgument(index, type);
            default:
                Intrinsics.checkNotNullParameter(type, "topLevelType");
                ProtoHelpers.checkParameterNotNull(index, "position");
                return this.delegate.setArgument(index, type);
        }
    }
}
