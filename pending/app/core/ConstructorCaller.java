/*
 * Invokes a reflected constructor with an argument array, in one of two ways chosen by kind. In
 * both ways the arguments go through AppUtils.checkArgCount against this caller before the
 * constructor runs.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends MemberCaller {
    /**
     * Selects the call shape: 0 appends a trailing null argument, and any other value passes the
     * arguments unchanged.
     */
    public final int kind;

    public ConstructorCaller(Member member, Type type, Class cls, Type[] typeArr, int kind) {
        super(member, type, cls, typeArr);
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.kind) {
            case 0: {
                gk3.w(objArr, "args");
                AppUtils.checkArgCount(this, objArr);
                // Passes the arguments followed by a trailing null.
                PathBuilder pathBuilder = new PathBuilder(2);
                // For args [a, b] the constructor receives (a, b, null), one more argument than
                // was given.
                pathBuilder.addSpread(objArr);
                pathBuilder.add(null);
                ArrayList arrayList = pathBuilder.items;
                return ((Constructor) this.member).newInstance(arrayList.toArray(new Object[arrayList.size()]));
            }
            default:
                gk3.w(objArr, "args");
                AppUtils.checkArgCount(this, objArr);
                // Arrays.copyOf hands newInstance a new array of the same length instead of the
                // caller's array.
                return ((Constructor) this.member).newInstance(Arrays.copyOf(objArr, objArr.length));
        }
    }
}
