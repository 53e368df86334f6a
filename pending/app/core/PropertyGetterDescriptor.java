/*
 * Models the getter of a property. The constructor names it after the corresponding property, a
 * return type is set afterwards through setReturnType, and the getter never has value parameters.
 * The original link falls back to the instance itself and backs all three original accessors.
 * visitGetter lets a visitor either handle the getter itself or render it into a StringBuilder.
 * throwNotNullFailure turns an integer code into the exception raised when a non-null result or
 * argument is missing.
 */
package app.core;

import kotlin.Unit;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertyGetterDescriptor extends PropertyAccessorBase implements AccessorContract {
    /**
     * Never null after construction, because the constructor substitutes this; getOriginal,
     * getOriginalDescriptor and getOriginalFunction all resolve to it.
     */
    public final PropertyGetterDescriptor original;
    /**
     * Stays null until setReturnType runs; getReturnType returns it unchanged, so callers reading
     * it earlier get null.
     */
    public TypeRef returnType;

    public PropertyGetterDescriptor(KTypeParameterDescriptor correspondingProperty, AnnotationSet annotations, int modality, VisibilityType visibility, boolean isDefault, boolean accessorFlag, boolean isExternal, int kind, PropertyGetterDescriptor original, SourceElement source) {
        // The name wraps the property name, so a property named "count" gives a getter named
        // "<get-count>".
        super(modality, visibility, correspondingProperty, annotations, KCallableName.fromString("<get-" + correspondingProperty.getName() + ">"), isDefault, accessorFlag, isExternal, kind, source);
        // Passing null makes the getter its own original, so getOriginal's null check cannot fail
        // once construction finishes.
        this.original = original == null ? this : original;
    }

    @Override
    public final Object visitGetter(DragEventWrapper dragEventWrapper, Object d) {
        Object result;
        // Kind 7 hands the getter and data to the visitor's own getter handler and returns its
        // result. Any other kind treats d as a StringBuilder, renders the getter with the label
        // "getter" and returns Unit, so a d of another type throws ClassCastException there.
        switch (dragEventWrapper.kind) {
            case 7:
                result = dragEventWrapper.visitGetterWith(this, d);
                break;
            default:
                dragEventWrapper.render(this, (StringBuilder) d, "getter");
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final void setReturnType(TypeRef typeRef) {
        // A null argument falls back to the corresponding property's type, so the return type
        // tracks the property unless one is given explicitly.
        if (typeRef == null) {
            typeRef = getCorrespondingProperty().getType();
        }
        this.returnType = typeRef;
    }

    @Override
    public final List getValueParameters() {
        // A getter takes no arguments, so this always yields the shared immutable empty list; code
        // 7 names getValueParameters in the failure message.
        List emptyList = Collections.emptyList();
        if (emptyList != null) {
            return emptyList;
        }
        throwNotNullFailure(7);
        throw null;
    }

    @Override
    public final Collection getOverridden() {
        return collectOverridden(true);
    }

    @Override
    public final PropertyGetterDescriptor getOriginal() {
        PropertyGetterDescriptor propertyGetterDescriptor = this.original;
        if (propertyGetterDescriptor != null) {
            return propertyGetterDescriptor;
        }
        throwNotNullFailure(8);
        throw null;
    }

    public static void throwNotNullFailure(int i) {
        // Codes 6, 7 and 8 report a null return value with two format arguments (class, method)
        // and end in IllegalStateException. All other codes report a null argument with three
        // (parameter, class, "<init>") and end in IllegalArgumentException. For example, code 3
        // gives "Argument for @NotNull parameter 'visibility' of …<init> must not be null", and
        // code 0 or any unlisted code names correspondingProperty.
        String str = (i == 6 || i == 7 || i == 8) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[((i == 6 || i == 7 || i == 8) ? 2 : 3)];
        switch (i) {
            case 1:
                objArr[0] = "annotations";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 3:
                objArr[0] = "visibility";
                break;
            case 4:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "source";
                break;
            case 6:
            case 7:
            case 8:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            default:
                objArr[0] = "correspondingProperty";
                break;
        }
        switch (i) {
            case 6:
                objArr[1] = "getOverriddenDescriptors";
                break;
            case 7:
                objArr[1] = "getValueParameters";
                break;
            case 8:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
        }
        switch (i) {
            case 6:
            case 7:
            case 8:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format(str, objArr);
        // Always throws, so callers follow the call with throw null only to end the method without
        // a return value.
        throw (i == 6 || i == 7 || i == 8) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    @Override
    public final TypeRef getReturnType() {
        return this.returnType;
    }

    @Override
    public final Descriptor getOriginalDescriptor() {
        return getOriginal();
    }

    @Override
    public final FunctionDescriptor getOriginalFunction() {
        return getOriginal();
    }
}
