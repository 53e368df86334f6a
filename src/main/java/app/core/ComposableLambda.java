package app.core;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.lang.reflect.Method;

/**
 * Compose's composable lambda (ComposableLambdaImpl) under the name the Java composables use. It
 * is a real androidx.compose.runtime.internal.ComposableLambda, so it goes wherever Compose takes
 * composable content; it hands each call on to a real ComposableLambdaImpl (restart group and
 * read tracking), whose block runs the project's lambda with the composer argument wrapped for
 * the project's code (p21.of). The names ComposedLambda, k01 and ComposableLambda2 extend this
 * class in one line.
 */
public class ComposableLambda extends kotlin.jvm.internal.Lambda<Object> implements androidx.compose.runtime.internal.ComposableLambda {
    private final androidx.compose.runtime.internal.ComposableLambdaImpl impl;
    private Object block;

    public ComposableLambda(boolean tracked, int key, Object block) {
        super(arityOf(block));
        this.block = block;
        this.impl = new androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, new Block(block));
    }

    /**
     * The number of arguments the lambda takes (composer and changed flags included): Kotlin's
     * checked casts to a function type (TypeIntrinsics) ask a function object for its arity, so
     * this object and the block answer the arity of the lambda they run.
     */
    static int arityOf(Object block) {
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
        }
        int arity = -1;
        for (Class<?> type = block.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> i : type.getInterfaces()) {
                arity = Math.max(arity, functionArity(i));
            }
        }
        if (arity >= 0) {
            return arity;
        }
        for (Method m : block.getClass().getMethods()) {
            if (m.getName().equals("invoke") && !m.isBridge()) {
                arity = Math.max(arity, m.getParameterCount());
            }
        }
        return arity >= 0 ? arity : 2;
    }

    private static int functionArity(Class<?> type) {
        if (type.getName().startsWith("kotlin.jvm.functions.Function")) {
            try {
                return Integer.parseInt(type.getName().substring("kotlin.jvm.functions.Function".length()));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        int arity = -1;
        for (Class<?> i : type.getInterfaces()) {
            arity = Math.max(arity, functionArity(i));
        }
        return arity;
    }

    /** The project's lambda that this runs. */
    public final Object getBlock() {
        return block;
    }

    /** Replaces the lambda; scopes that read the old one recompose. */
    public final void update(Object newBlock) {
        if (block != newBlock) {
            block = newBlock;
            impl.update(new Block(newBlock));
        }
    }

    /**
     * rememberComposableLambda: the lambda kept in the current slot (made on first composition),
     * updated to the given block.
     */
    public static ComposableLambda2 remember(int key, boolean tracked, Object block, Object composer) {
        p21 c = p21.of(composer);
        Object value = c.rememberedValue();
        ComposableLambda2 lambda;
        if (value == g21.a) {
            lambda = new ComposableLambda2(tracked, key, block);
            c.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda2) value;
        }
        lambda.update(block);
        return lambda;
    }

    /**
     * Calls a lambda of the project (or of Kotlin) with these arguments: through Kotlin's FunctionN
     * where it implements that, else through its public invoke method of that many arguments.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object[] a) {
        switch (a.length) {
            case 0: if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) fn).invoke(); break;
            case 1: if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(a[0]); break;
            case 2: if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(a[0], a[1]); break;
            case 3: if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(a[0], a[1], a[2]); break;
            case 4: if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) fn).invoke(a[0], a[1], a[2], a[3]); break;
            case 5: if (fn instanceof kotlin.jvm.functions.Function5) return ((kotlin.jvm.functions.Function5) fn).invoke(a[0], a[1], a[2], a[3], a[4]); break;
            case 6: if (fn instanceof kotlin.jvm.functions.Function6) return ((kotlin.jvm.functions.Function6) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5]); break;
            default: break;
        }
        for (Method m : fn.getClass().getMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == a.length && !m.isBridge()) {
                boolean objects = true;
                for (Class<?> t : m.getParameterTypes()) {
                    objects &= t == Object.class;
                }
                if (!objects) {
                    continue;
                }
                try {
                    return m.invoke(fn, a);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + a.length + " arguments: " + fn);
    }

    /**
     * The block of the real ComposableLambdaImpl: the composer sits second to last (before the
     * changed flags; before both flag words for 13 arguments or more) and is wrapped.
     */
    private static final class Block extends kotlin.jvm.internal.Lambda<Object> implements androidx.compose.runtime.internal.ComposableLambda {
        private final Object block;

        Block(Object block) {
            super(arityOf(block));
            this.block = block;
        }

        private static Object[] wrap(Object[] a) {
            int at = a.length >= 13 ? a.length - 3 : a.length - 2;
            if (a[at] instanceof androidx.compose.runtime.Composer) {
                a[at] = p21.of(a[at]);
            }
            return a;
        }

        private Object call(Object fn, Object[] a) {
            return ComposableLambda.call(fn, wrap(a));
        }

        @Override
        public Object invoke(androidx.compose.runtime.Composer p1, Integer p2) {
            return call(block, new Object[] {p1, p2});
        }

        @Override
        public Object invoke(Object p1, androidx.compose.runtime.Composer p2, Integer p3) {
            return call(block, new Object[] {p1, p2, p3});
        }

        @Override
        public Object invoke(Object p1, Object p2, androidx.compose.runtime.Composer p3, Integer p4) {
            return call(block, new Object[] {p1, p2, p3, p4});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, Integer p5) {
            return call(block, new Object[] {p1, p2, p3, p4, p5});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, androidx.compose.runtime.Composer p5, Integer p6) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, Integer p7) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, Integer p8) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, Integer p9) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer p9, Integer p10) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, Integer p11) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer p11, Integer p12, Integer p13) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer p12, Integer p13, Integer p14) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer p13, Integer p14, Integer p15) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, androidx.compose.runtime.Composer p14, Integer p15, Integer p16) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, androidx.compose.runtime.Composer p15, Integer p16, Integer p17) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, androidx.compose.runtime.Composer p16, Integer p17, Integer p18) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, androidx.compose.runtime.Composer p17, Integer p18, Integer p19) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, androidx.compose.runtime.Composer p18, Integer p19, Integer p20) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20});
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, androidx.compose.runtime.Composer p19, Integer p20, Integer p21) {
            return call(block, new Object[] {p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21});
        }
    }

    @Override
    public final Object invoke(androidx.compose.runtime.Composer p1, Integer p2) {
        return impl.invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, androidx.compose.runtime.Composer p2, Integer p3) {
        return impl.invoke(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, androidx.compose.runtime.Composer p3, Integer p4) {
        return impl.invoke(p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, Integer p5) {
        return impl.invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, androidx.compose.runtime.Composer p5, Integer p6) {
        return impl.invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, Integer p7) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, Integer p8) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, Integer p9) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer p9, Integer p10) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, Integer p11) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer p11, Integer p12, Integer p13) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer p12, Integer p13, Integer p14) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer p13, Integer p14, Integer p15) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, androidx.compose.runtime.Composer p14, Integer p15, Integer p16) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, androidx.compose.runtime.Composer p15, Integer p16, Integer p17) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, androidx.compose.runtime.Composer p16, Integer p17, Integer p18) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, androidx.compose.runtime.Composer p17, Integer p18, Integer p19) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, androidx.compose.runtime.Composer p18, Integer p19, Integer p20) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, androidx.compose.runtime.Composer p19, Integer p20, Integer p21) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }
    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(p21 composer, int changed) {
        return impl.invoke(composer.composer, Integer.valueOf(changed));
    }

    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(Object p1, p21 composer, int changed) {
        return impl.invoke(p1, composer.composer, Integer.valueOf(changed));
    }

    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(Object p1, Object p2, p21 composer, int changed) {
        return impl.invoke(p1, p2, composer.composer, Integer.valueOf(changed));
    }

    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(Object p1, Object p2, Object p3, p21 composer, int changed) {
        return impl.invoke(p1, p2, p3, composer.composer, Integer.valueOf(changed));
    }

    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, p21 composer, int changed) {
        return impl.invoke(p1, p2, p3, p4, composer.composer, Integer.valueOf(changed));
    }

    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, p21 composer, int changed) {
        return impl.invoke(p1, p2, p3, p4, p5, composer.composer, Integer.valueOf(changed));
    }

    /** The call of the project's code, with the composer under its project name. */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, p21 composer, int changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, composer.composer, Integer.valueOf(changed));
    }
}
