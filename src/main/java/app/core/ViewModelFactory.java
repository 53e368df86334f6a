/*
 * Creates ViewModel instances in three ways chosen by kind, with payload holding what each way
 * needs. Kind 0 wraps the application's AppComponent in a RetainedViewModel, whatever class is
 * requested. Kind 1 builds a fresh component for each request and takes the class's provider, by
 * class name or from providerFor, or else calls the creation callback from the extras with an
 * assisted factory. Kind 1 also ties a RetainedLifecycle to the new view model. Any other kind
 * finds the requested class in an array of ViewModelInitializer and runs its initializer.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.cyritix.player.MainActivity;

import java.io.Closeable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0, 1 or any other value selects the branch of create; the array constructor always sets 2.
     */
    public final int kind;
    /**
     * Holds a MainActivity for kind 0, a ViewModelComponentBuilder for kind 1, and a
     * ViewModelInitializer array otherwise. create casts it without a check, so a mismatch fails
     * on the first create.
     */
    public final Object payload;

    public ViewModelFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                {
                    // The CreationExtras are passed on unchanged inside an ArgumentHolder.
                    ArgumentHolder handleHolder = new ArgumentHolder();
                    handleHolder.extras = extras;
                    // The application context must be a ContentProvider whose payload is an
                    // AppComponent; otherwise these casts throw ClassCastException.
                    AppComponent singletonComponent = (AppComponent) ((ContentProvider)
                            ((MainActivity) this.payload).getApplicationContext()).getPayload();
                    DependencyHolder retainedComponent = new DependencyHolder(singletonComponent);
                    return new RetainedViewModel(retainedComponent, handleHolder);
                }
            case 1:
                {
                    // One RetainedLifecycle for each created view model; its dispatchOnCleared is
                    // tied to that view model below.
                    RetainedLifecycle lifecycle = new RetainedLifecycle();
                    ViewModelComponentBuilder builder = (ViewModelComponentBuilder) this.payload;
                    // Each create call builds its own SavedStateHandle from the extras and its own
                    // component, so two calls never share them.
                    SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                    ViewModelComponentImpl component = new ViewModelComponentImpl(
                            builder.singletonComponent,
                            builder.activityRetainedComponent, savedStateHandle);
                    ViewModelComponentImpl entryPoint = component;
                    // Keys are compared with modelClass.getName(), so a class whose full name is
                    // sl.a76 gets a76Provider.
                    Map<String, ModelSource> mapBuilder = new LinkedHashMap<>(29);
                    int iaKey = ModuleKeys.MARKER;
                    mapBuilder.put("sl.ia", entryPoint.iaProvider);
                    int ph0Key = Notifier.MARKER;
                    mapBuilder.put("sl.ph0", entryPoint.ph0Provider);
                    int kj0Key = CursorUtil.MARKER;
                    mapBuilder.put("sl.kj0", entryPoint.kj0Provider);
                    int ip0Key = CollectionChecks.MARKER;
                    mapBuilder.put("sl.ip0", entryPoint.ip0Provider);
                    int bk2Key = CursorUtil.MARKER;
                    mapBuilder.put("sl.bk2", entryPoint.bk2Provider);
                    int qk2Key = AppIcons.MARKER;
                    mapBuilder.put("sl.qk2", entryPoint.qk2Provider);
                    int k93Key = MediaUtils2.MARKER;
                    mapBuilder.put("sl.k93", entryPoint.k93Provider);
                    int h54Key = DensityConverter.MARKER;
                    mapBuilder.put("sl.h54", entryPoint.h54Provider);
                    int q74Key = ComposableLambdaFactory.MARKER;
                    mapBuilder.put("sl.q74", entryPoint.q74Provider);
                    int xg4Key = Checks.MARKER;
                    mapBuilder.put("sl.xg4", entryPoint.xg4Provider);
                    int ns4Key = ConfigMapper.MARKER;
                    mapBuilder.put("sl.ns4", entryPoint.ns4Provider);
                    int py4Key = ComposeUiUtils.MARKER;
                    mapBuilder.put("sl.py4", entryPoint.py4Provider);
                    int f05Key = ScreenKeys.MARKER;
                    mapBuilder.put("sl.f05", entryPoint.f05Provider);
                    int a15Key = CollectionChecks.MARKER;
                    mapBuilder.put("sl.a15", entryPoint.a15Provider);
                    int xe5Key = SilentTraces.MARKER;
                    mapBuilder.put("sl.xe5", entryPoint.xe5Provider);
                    int vt5Key = Notifier.MARKER;
                    mapBuilder.put("sl.vt5", entryPoint.vt5Provider);
                    int bx5Key = ClickShape.MARKER;
                    mapBuilder.put("sl.bx5", entryPoint.bx5Provider);
                    int jy5Key = ConfigMapper.MARKER;
                    mapBuilder.put("sl.jy5", entryPoint.jy5Provider);
                    int a76Key = ScreenKeys.MARKER;
                    mapBuilder.put("sl.a76", entryPoint.a76Provider);
                    int g86Key = CollectionChecks.MARKER;
                    mapBuilder.put("sl.g86", entryPoint.g86Provider);
                    int ia6Key = FlowUtils.MARKER;
                    mapBuilder.put("sl.ia6", entryPoint.ia6Provider);
                    int bp6Key = Checks.MARKER;
                    mapBuilder.put("sl.bp6", entryPoint.bp6Provider);
                    mapBuilder.put("sl.g27", entryPoint.g27Provider);
                    mapBuilder.put("sl.b77", entryPoint.b77Provider);
                    mapBuilder.put("sl.l87", entryPoint.l87Provider);
                    mapBuilder.put("sl.aa7", entryPoint.aa7Provider);
                    mapBuilder.put("sl.wd7", entryPoint.wd7Provider);
                    mapBuilder.put("sl.im7", entryPoint.im7Provider);
                    mapBuilder.put("sl.wx8", entryPoint.wx8Provider);
                    // A name with no entry gives null rather than an exception, which leads to the
                    // providerFor fallback.
                    ModelSource provider = mapBuilder.get(modelClass.getName());
                    // A view model bound under its own class rather than a hidden key.
                    if (provider == null) {
                        provider = entryPoint.providerFor(modelClass);
                    }
                    kotlin.jvm.functions.Function1 creationCallback = (kotlin.jvm.functions.Function1) extras.get(RetainedLifecycle.CREATION_CALLBACK_KEY);
                    // Four outcomes follow. With no factory, a callback throws, and otherwise a
                    // provider is required and used. With a factory, a provider throws
                    // AssertionError, a missing callback throws, and otherwise the callback is
                    // called with the factory.
                    Object assistedFactory = RetainedLifecycle.ASSISTED_FACTORIES.get(modelClass);
                    ViewModel viewModel;
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                                    + " does not have an assisted factory specified in @HiltViewModel.");
                        }
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        }
                        viewModel = (ViewModel) provider.get();
                    } else {
                        if (provider != null) {
                            throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        }
                        if (creationCallback == null) {
                            throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                                    + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        }
                        // The callback receives the assisted factory and must return a ViewModel;
                        // any other return type fails at the cast.
                        viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                    }
                    // Method reference capturing this call's lifecycle, so clearing the view model
                    // runs dispatchOnCleared on it.
                    Closeable closeable = lifecycle::dispatchOnCleared;
                    // Closed with the view model; a view model already cleared closes it at once.
                    viewModel.addCloseable(closeable);
                    return viewModel;
                }
            default:
                {
                    // The Java class is converted to a KClass because initializers are matched by
                    // KClass equality.
                    kotlin.reflect.KClass kClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass);
                    ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.payload;
                    // The scan runs over a copy of the payload array.
                    ViewModelInitializer[] copy = Arrays.copyOf(initializers, initializers.length);
                    Checks.checkNotNullParameter(copy, "initializers");
                    int length = copy.length;
                    int i = 0;
                    ViewModel result;
                    ViewModelInitializer match;
                    // Linear scan in which the first initializer whose class equals kClass wins,
                    // so later duplicates are never used. For example, with initializers for A, B
                    // and A, a request for A uses the one at index 0.
                    while (true) {
                        result = null;
                        if (i >= length) {
                            match = null;
                            break;
                        }
                        match = copy[i];
                        if (match.getClazz$lifecycle_viewmodel_release().equals(kClass)) {
                            break;
                        }
                        i++;
                    }
                    if (match != null) {
                        // The matched initializer receives the extras and builds the instance.
                        result = (ViewModel) match.getInitializer$lifecycle_viewmodel_release().invoke(extras);
                    }
                    // Covers both a missing match and an initializer that returns null; an empty
                    // array always reaches this throw.
                    if (result == null) {
                        throw new IllegalArgumentException("No initializer set for given class " + kClass.getQualifiedName());
                    }
                    return result;
                }
        }
    }

    /**
     * Initializer-list form; the array is passed to Checks.checkNotNullParameter before being
     * stored.
     */
    public ViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 2;
        Checks.checkNotNullParameter(initializers, "initializers");
        this.payload = initializers;
    }
}
