/*
 * Groups a method's return type, value parameters, type parameters and errors. equals and hashCode
 * use all four, and toString also prints fixed receiverType=null and
 * hasStableParameterNames=false.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {

    public final TypeRef returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignatureData(TypeRef returnType, List list, ArrayList list2, List list3) {
        this.returnType = returnType;
        this.valueParameters = list;
        this.typeParameters = list2;
        this.errors = list3;
    }

    public int hashCode() {
        // Mixes the return type, value parameters, type parameters and errors in that order, using
        // factors of 961 (31 squared); any null field makes this throw.
        return this.errors.hashCode() + ((this.typeParameters.hashCode() + HashUtil.combine(this.returnType.hashCode() * 961, 31, this.valueParameters)) * 961);
    }

    public boolean equals(Object obj) {
        // The same object is equal at once; otherwise the fields are compared in order, and the
        // first mismatch returns false.
        if (this != obj) {
            if (obj instanceof MethodSignatureData) {
                MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
                if (this.returnType.equals(methodSignatureData.returnType)) {
                    if (this.valueParameters.equals(methodSignatureData.valueParameters)) {
                        if (this.typeParameters.equals(methodSignatureData.typeParameters)) {
                            if (this.errors.equals(methodSignatureData.errors)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ')';
    }
}
