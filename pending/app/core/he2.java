/*
 * Supplies one of two values from a Context provider, chosen by kind: kind 0 gives the package
 * name, and any other kind builds an hy6 from hy6.y, the context and a fixed events name.
 */
package app.core;

import android.content.Context;

public final class he2 implements fh2 {
    public final int a;
    public final le6 b;

    public he2(le6 contextProvider, int kind) {
        this.a = kind;
        this.b = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                Context context = (Context) this.b.get();
                String packageName = context.getPackageName();
                // A null package name is raised as a NullPointerException instead of being
                // returned.
                if (packageName != null) {
                    return packageName;
                } else {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
            default:
                Context context2 = (Context) this.b.get();
                int schemaVersion = Integer.valueOf(hy6.y);
                return new hy6(schemaVersion, context2, "com.google.android.datatransport.events");
        }
    }
}
