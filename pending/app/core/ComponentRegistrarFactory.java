/*
 * Builds one of three component objects from a container, chosen by the type code fixed at
 * construction; every branch hands the same bf6 provider along.
 */
package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements c01 {
    public final int type;
    public final bf6 provider;

    public ComponentRegistrarFactory(bf6 provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object o0(e56 container) {
        // Type 0 builds a vp1 whose Executor comes from container.p(provider). Type 1 goes to the
        // messaging registrar. Any other value, including a negative one, goes to the
        // remote-config registrar.
        switch (this.type) {
            case 0:
                return new vp1((Context) container.c(Context.class), ((mn2) container.c(mn2.class)).d(),
                        container.e(bf6.a(x33.class)), container.i(vs1.class), (Executor) container.p(this.provider));
            case 1:
                return FirebaseMessagingRegistrar.a(this.provider, container);
            default:
                return RemoteConfigRegistrar.a(this.provider, container);
        }
    }
}
