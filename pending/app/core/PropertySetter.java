/*
 * Models the setter of a property: it records the property, takes the name <set-NAME> from the
 * property's name, and points original at itself unless another setter is given. Its single value
 * parameter lives in backingField, which must be assigned before getValueParameters is called;
 * createSetterParameter builds such a parameter. Argument and result checks go through reportNull,
 * which formats a message and always throws, so each throw null after it is never reached.
 */
package app.core;

import kotlin.Unit;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertySetter extends PropertyAccessorBase implements SetterDescriptor {
    public ValueParameterModel backingField;
    public final PropertySetter original;
    private final PropertyDescriptorModel correspondingProperty;

    public PropertySetter(PropertyDescriptorModel correspondingProperty, AnnotationSet annotations, int modality, VisibilityModel visibility, boolean isDefault, boolean isExternal, boolean isExpect, int kind, PropertySetter original, SourceRef source) {
        // The checks below run only after the superclass constructor has received the arguments;
        // modality and kind are rejected when 0.
        super(modality, visibility, correspondingProperty, annotations, KCallableName.special("<set-" + correspondingProperty.getName() + ">"), isDefault, isExternal, isExpect, kind, source);
        if (annotations == null) {
            reportNull(1);
            throw null;
        } else if (modality == 0) {
            reportNull(2);
            throw null;
        } else if (visibility == null) {
            reportNull(3);
            throw null;
        } else if (kind == 0) {
            reportNull(4);
            throw null;
        } else if (source == null) {
            reportNull(5);
            throw null;
        } else {
            // A null original makes this setter its own original, so getOriginal and copy then
            // return this.
            this.original = original == null ? this : original;
            this.correspondingProperty = correspondingProperty;
        }
    }

    /**
     * Checks type first (code 8), then annotations (code 9); setterDescriptor itself is not
     * checked here.
     */
    public static ValueParameterModel createSetterParameter(PropertySetter setterDescriptor, TypeModel type, AnnotationSet annotations) {
        if (type == null) {
            reportNull(8);
            throw null;
        } else if (annotations != null) {
            return new ValueParameterModel(setterDescriptor, null, 0, annotations, ParameterNames.SETTER_VALUE, type, false, false, false, null, SourceRef.NONE);
        } else {
            reportNull(9);
            throw null;
        }
    }

    /**
     * Codes 10 to 13 describe a method that returned null: two format arguments, class and method
     * name, thrown as IllegalStateException. Every other code describes a null parameter:
     * parameter name, class, and the method (<init>, initialize or createSetterParameter), thrown
     * as IllegalArgumentException. Example: code 8 yields a message naming parameter 'type' of
     * createSetterParameter.
     */
    public static void reportNull(int i) {
        String message;
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        int argCount;
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
                argCount = 2;
                break;
            default:
                argCount = 3;
                break;
        }
        Object[] args = new Object[argCount];
        // Codes 1 and 9 both name annotations; any code without its own case, such as 0, names
        // correspondingProperty.
        switch (i) {
            case 1:
            case 9:
                args[0] = "annotations";
                break;
            case 2:
                args[0] = "modality";
                break;
            case 3:
                args[0] = "visibility";
                break;
            case 4:
                args[0] = "kind";
                break;
            case 5:
                args[0] = "source";
                break;
            case 6:
                args[0] = "parameter";
                break;
            case 7:
                args[0] = "setterDescriptor";
                break;
            case 8:
                args[0] = "type";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
            default:
                args[0] = "correspondingProperty";
                break;
        }
        switch (i) {
            case 10:
                args[1] = "getOverriddenDescriptors";
                break;
            case 11:
                args[1] = "getValueParameters";
                break;
            case 12:
                args[1] = "getReturnType";
                break;
            case 13:
                args[1] = "getOriginal";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
        }
        // Codes 10 to 13 leave this third slot unset, matching their two-slot array.
        switch (i) {
            case 6:
                args[2] = "initialize";
                break;
            case 7:
            case 8:
            case 9:
                args[2] = "createSetterParameter";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String formatted = String.format(message, args);
        RuntimeException exception;
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
                exception = new IllegalStateException(formatted);
                break;
            default:
                exception = new IllegalArgumentException(formatted);
                break;
        }
        throw exception;
    }

    @Override
    public final List getValueParameters() {
        // Returns a one-element list; without a backingField this throws an IllegalStateException
        // with no message.
        if (this.backingField != null) {
            return Collections.singletonList(this.backingField);
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object visitAccessor(DragEventWrapper visitor, Object data) {
        // Kind 7 gets the visitor's own setter result; any other kind must pass a StringBuilder as
        // data, which receives this accessor labelled setter, and the call returns UNIT.
        switch (visitor.kind) {
            case 7:
                return visitor.visitPropertySetter(this, data);
            default:
                visitor.appendAccessor(this, (StringBuilder) data, "setter");
                return CoroutineUnit.UNIT;
        }
    }

    @Override
    public final MemberNode copy() {
        // Returns the original setter rather than a new object.
        return getOriginal();
    }

    @Override
    public final TypeModel getReturnType() {
        // A setter always returns the unit type of the built-ins found for this descriptor.
        return DescriptorHelpers.builtInsOf(this).unitType();
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return collectOverridden(false);
    }

    @Override
    public final DescriptorNode getCorrespondingProperty() {
        return this.correspondingProperty;
    }

    @Override
    public final PropertySetter getOriginal() {
        // Code 13 reports this method returning null as an IllegalStateException.
        PropertySetter propertySetter = this.original;
        if (propertySetter != null) {
            return propertySetter;
        }
        reportNull(13);
        throw null;
    }
}
