package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * kotlin-reflect's PackageFragmentDescriptorImpl under this name: the part of a package that one
 * module declares; subclasses give its member scope.
 */
public abstract class PackageFragmentBase extends PackageFragmentDescriptorImpl {
    public PackageFragmentBase(ModuleDescriptor module, FqName fqName) {
        super(module, fqName);
    }
}
