/*
 * Component object that keeps its AppComponent host, a delegate from LazyScopedProvider.of
 * wrapping a new RetainedProviderFactory, and a reference to itself.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

public final class DependencyHolder implements ComponentEntryPoint, RetainedComponent, GeneratedComponent {

    public final AppComponent host;
    public final ModelSource delegate;
    public final DependencyHolder self;

    public DependencyHolder(AppComponent host) {
        this.host = host;

        this.delegate = LazyScopedProvider.of(new RetainedProviderFactory());

        self = this;
    }

}
