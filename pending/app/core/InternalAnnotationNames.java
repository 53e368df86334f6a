package app.core;

import java.util.Set;

import app.core.hs;
import app.core.qu2;

public abstract class InternalAnnotationNames {
    /**
     * Built once: the kotlin.internal names NoInfer and Exact.
     */
    public static final Set names = hs.D0(new qu2[]{new qu2("kotlin.internal.NoInfer"), new qu2("kotlin.internal.Exact")});
}
