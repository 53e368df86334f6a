package app.core;

import com.cyritix.player.MainActivity;

import java.io.Closeable;
import java.util.Arrays;

/**
 * kind selects the factory: 0 builds from the MainActivity in payload, 1 resolves Hilt view models
 * through the component builder in payload, and 2 searches the initializer array.
 */
public final class ViewModelFactory implements ct8 {
    public final int kind;
    public final Object payload;

    public ViewModelFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ys8 c(Class modelClass, x25 extras) {
        switch (this.kind) {
            case 0:
                {
                    cq4 handleHolder = new cq4();
                    // The creation extras are kept on the holder that is passed into the result.
                    handleHolder.v = extras;
                    SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) (u7) gv.D(u7.class,
                            yk1.p(((MainActivity) this.payload).getApplicationContext()))).singletonComponent;
                    ActivityRetainedComponentImpl retainedComponent = new ActivityRetainedComponentImpl(singletonComponent);
                    return new v7(retainedComponent, handleHolder);
                }
            case 1:
                {
                    is6 lifecycle = new is6();
                    Class<v43> entryPointClass = v43.class;
                    ViewModelComponentBuilder builder = (ViewModelComponentBuilder) this.payload;
                    xw6 savedStateHandle = ok9.D(extras);
                    ViewModelComponentImpl component = new ViewModelComponentImpl(
                            (SingletonComponentImpl) builder.singletonComponent,
                            (ActivityRetainedComponentImpl) builder.activityRetainedComponent, savedStateHandle);
                    ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) (v43) gv.D(entryPointClass, component);
                    // The expected size of 29 matches the 29 entries put below. Adding a view
                    // model means raising both.
                    vn9.i(29, "expectedSize");
                    pw2 mapBuilder = new pw2(29);
                    int iaKey = yk1.l;
                    mapBuilder.P("sl.ia", entryPoint.iaProvider);
                    int ph0Key = ff5.g;
                    mapBuilder.P("sl.ph0", entryPoint.ph0Provider);
                    int kj0Key = v69.n;
                    mapBuilder.P("sl.kj0", entryPoint.kj0Provider);
                    int ip0Key = rk9.l;
                    mapBuilder.P("sl.ip0", entryPoint.ip0Provider);
                    int bk2Key = v69.n;
                    mapBuilder.P("sl.bk2", entryPoint.bk2Provider);
                    int qk2Key = uj9.D;
                    mapBuilder.P("sl.qk2", entryPoint.qk2Provider);
                    int k93Key = gv.i;
                    mapBuilder.P("sl.k93", entryPoint.k93Provider);
                    int h54Key = xu3.k;
                    mapBuilder.P("sl.h54", entryPoint.h54Provider);
                    int q74Key = kk4.j;
                    mapBuilder.P("sl.q74", entryPoint.q74Provider);
                    int xg4Key = ii3.l_2;
                    mapBuilder.P("sl.xg4", entryPoint.xg4Provider);
                    int ns4Key = vn9.p;
                    mapBuilder.P("sl.ns4", entryPoint.ns4Provider);
                    int py4Key = m29.o;
                    mapBuilder.P("sl.py4", entryPoint.py4Provider);
                    int f05Key = nj9.k;
                    mapBuilder.P("sl.f05", entryPoint.f05Provider);
                    int a15Key = rk9.l;
                    mapBuilder.P("sl.a15", entryPoint.a15Provider);
                    int xe5Key = rm1.N;
                    mapBuilder.P("sl.xe5", entryPoint.xe5Provider);
                    int vt5Key = ff5.g;
                    mapBuilder.P("sl.vt5", entryPoint.vt5Provider);
                    int bx5Key = nk8.i;
                    mapBuilder.P("sl.bx5", entryPoint.bx5Provider);
                    int jy5Key = vn9.p;
                    mapBuilder.P("sl.jy5", entryPoint.jy5Provider);
                    int a76Key = nj9.k;
                    mapBuilder.P("sl.a76", entryPoint.a76Provider);
                    int g86Key = rk9.l;
                    mapBuilder.P("sl.g86", entryPoint.g86Provider);
                    int ia6Key = x50.w;
                    mapBuilder.P("sl.ia6", entryPoint.ia6Provider);
                    int bp6Key = fk3.i;
                    mapBuilder.P("sl.bp6", entryPoint.bp6Provider);
                    mapBuilder.P("sl.g27", entryPoint.g27Provider);
                    mapBuilder.P("sl.b77", entryPoint.b77Provider);
                    mapBuilder.P("sl.l87", entryPoint.l87Provider);
                    mapBuilder.P("sl.aa7", entryPoint.aa7Provider);
                    mapBuilder.P("sl.wd7", entryPoint.wd7Provider);
                    mapBuilder.P("sl.im7", entryPoint.im7Provider);
                    mapBuilder.P("sl.wx8", entryPoint.wx8Provider);
                    // Keyed by the class's full name, so each string key above must equal
                    // getName() of its class exactly. The result is null for an unbound class.
                    le6 provider = (le6) mapBuilder.f(true).get(modelClass.getName());
                    gn callbackKey = w43.d;
                    ex2 creationCallback = (ex2) extras.a.get(callbackKey);
                    ((v43) gv.D(v43.class, component)).getClass();
                    Object assistedFactory = rn6.B.get(modelClass);
                    ys8 viewModel;
                    // A class must have exactly one of a provider or an assisted factory. A
                    // creation callback is required with an assisted factory and not allowed
                    // without one.
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                                    + " does not have an assisted factory specified in @HiltViewModel.");
                        }
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        }
                        // Only the provider path creates the view model from the map built above.
                        viewModel = (ys8) provider.get();
                    } else {
                        if (provider != null) {
                            throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        }
                        if (creationCallback == null) {
                            throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                                    + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        }
                        // The caller's callback receives the assisted factory and returns the view
                        // model.
                        viewModel = (ys8) creationCallback.invoke(assistedFactory);
                    }
                    Closeable closeable = lifecycle::a;
                    zs8 impl = viewModel.a;
                    if (impl != null) {
                        // When impl.d is set, the closeable goes straight to zs8.a instead of
                        // being queued. Queuing happens under impl.a, so concurrent adds are
                        // serialized.
                        if (impl.d) {
                            zs8.a(closeable);
                        } else {
                            synchronized (impl.a) {
                                impl.c.add(closeable);
                            }
                        }
                    }
                    return viewModel;
                }
            default:
                {
                    nr3 kClass = m29.I(modelClass);
                    at8[] initializers = (at8[]) this.payload;
                    // The search runs over a copy, so the payload array itself is never read
                    // during matching.
                    at8[] copy = Arrays.copyOf(initializers, initializers.length);
                    gk3.w(copy, "initializers");
                    int length = copy.length;
                    int i = 0;
                    xv2.a result;
                    at8 match;
                    while (true) {
                        result = null;
                        if (i >= length) {
                            match = null;
                            break;
                        }
                        match = copy[i];
                        // The first initializer whose class equals the requested one wins; later
                        // duplicates are never reached.
                        if (match.a.equals(kClass)) {
                            break;
                        }
                        i++;
                    }
                    if (match != null) {
                        result = new xv2.a();
                    }
                    // A class with no matching initializer is rejected with
                    // IllegalArgumentException instead of returning null.
                    if (result == null) {
                        String s = "No initializer set for given class " + kClass.a();
                        throw new IllegalArgumentException(s.toString());
                    }
                    return result;
                }
        }
    }

    /**
     * The array form always selects the initializer branch (kind 2) and rejects a null array.
     */
    public ViewModelFactory(at8[] initializers) {
        this.kind = 2;
        gk3.w(initializers, "initializers");
        this.payload = initializers;
    }
}
