/*
 * Adapts a java.lang.reflect.Constructor to the Kotlin reflection structure model, exposing the
 * constructor as the member and listing its type parameters. On each call, getTypeParameters reads
 * the constructor's declared type variables afresh and wraps each in a ReflectJavaTypeParameter,
 * keeping declaration order.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ReflectConstructor extends ReflectMember implements JavaTypeParameterListOwner {
    public final Constructor member;

    public ReflectConstructor(Constructor constructor) {
        super();
        Intrinsics.checkNotNullParameter(constructor, "member");
        this.member = constructor;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeVariableArr = this.member.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeVariableArr, "member.typeParameters");
        // The list is presized to the variable count; a non-generic constructor yields an empty
        // list.
        ArrayList arrayList = new ArrayList(typeVariableArr.length);
        for (TypeVariable typeVariable : typeVariableArr) {
            arrayList.add(new ReflectJavaTypeParameter(typeVariable));
        }
        return arrayList;
    }
}
