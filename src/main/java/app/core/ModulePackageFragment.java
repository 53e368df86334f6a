/*
 * Package fragment for a module and a fully qualified name. getMemberScope returns
 * MemberScopes.EMPTY for every variant.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ModulePackageFragment extends PackageFragmentBase {
    public final int variant;

    public ModulePackageFragment(ModuleDescriptor moduleDescriptor, FqName fqName, int i) {
        super(moduleDescriptor, fqName);
        this.variant = i;
        switch (this.variant) {
            case 1:
                break;
            // Any variant other than 1 checks that module and fqName are non-null and names the
            // offending parameter in the exception; variant 1 skips both checks.
            default:
                Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                break;
        }
    }

    @Override // app.core.PackageFragmentBase
    public final MemberScope getMemberScope() {
        switch (this.variant) {
            case 0:
                return MemberScopes.EMPTY;
            default:
                return MemberScopes.EMPTY;
        }
    }
}
