package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The producers of a fragment's view-model owner: over the fragment itself, or over another
 * producer, whose owner it hands on. The variant numbers only tell the call sites apart.
 */
class OwnerProducer(private val source: Any, private val variant: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        (if (source is Function0<*>) source.invoke() else source) as ViewModelStoreOwner
}

typealias ProducerLambda = OwnerProducer
typealias ViewModelOwnerProducer = OwnerProducer

private fun storeOf(owner: Lazy<ViewModelStoreOwner>): ViewModelStore = owner.value.viewModelStore

private fun extrasOf(owner: Lazy<ViewModelStoreOwner>): CreationExtras =
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

/** HomeFragment's owner accessors: 2 gives the owner's store, any other kind its creation extras. */
class OwnerAccessor(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 2) storeOf(owner) else extrasOf(owner)
}

/** WatchlistFragment's owner accessors: 5 gives the owner's store, any other kind its creation extras. */
class OwnerLambda(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 5) storeOf(owner) else extrasOf(owner)
}

/** SettingsFragment's owner accessors: 1 gives the owner's store, any other kind its creation extras. */
class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 1) storeOf(owner) else extrasOf(owner)
}

/**
 * The factory of a fragment's view models: the owner's default factory when it has one, else the
 * fragment's own.
 */
class ModelFactoryLambda(
    private val kind: Int,
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

typealias FactoryLambda = ModelFactoryLambda
typealias ViewModelFactoryProducer = ModelFactoryLambda

/**
 * A fragment's view model, created on first access from the producers' store, factory and
 * extras, and kept in the store.
 */
class LazyViewModel<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any,
    factoryProducer: () -> ViewModelProvider.Factory,
    extrasProducer: () -> Any,
) : Lazy<VM> by ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    factoryProducer,
    { extrasProducer() as CreationExtras },
)
