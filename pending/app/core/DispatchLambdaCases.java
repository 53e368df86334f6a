package app.core;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import com.cyritix.feature.favorites.WatchlistFragment;
import com.cyritix.feature.movies.detail.MovieDetailFragment;
import com.cyritix.feature.movies.list.MoviesFragment;
import com.cyritix.feature.onboarding.OnboardingFragment;
import com.cyritix.feature.player.PlayerFragment;
import com.cyritix.feature.profiles.ProfileDetailFragment;
import com.cyritix.feature.profiles.ProfilePermissionsFragment;
import com.cyritix.feature.profiles.ProfileSelectionFragment;
import com.cyritix.feature.profiles.ProfilesFragment;
import com.cyritix.feature.search.SearchFragment;
import com.cyritix.feature.series.detail.SeriesDetailFragment;
import com.cyritix.feature.series.list.SeriesFragment;
import com.cyritix.feature.settings.SettingsFragment;
import com.cyritix.feature.sources.SourcesFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Kinds of DispatchLambda that no caller builds (the only DispatchLambda made is MultiLambda2's kind 6,
// the drawer's close action), moved here word for word from DispatchLambda.java with the imports only
// they use, and the constructor that fixes kind 3, which nobody calls. They read fragments the first
// commit does not hold (com.cyritix.feature.*), Compose layout internals and the kotlin-reflect and
// protobuf copies (ProtoSettings, TypeAliasConstructor, ...), so this file stays out of the build (pending/).
final class DispatchLambdaCases {
    public final Object argument;
    public final int kind;
    public final Object receiver;

    DispatchLambdaCases(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NodeState nodeState = (NodeState) this.receiver;
                LayoutDelegate layoutDelegate = nodeState.layoutDelegate;
                // Cleared before the children are re-marked by the passes below.
                layoutDelegate.childrenMeasuring = 0;
                IdentityArrayList children = layoutDelegate.owner.getChildren();
                Object[] objArr = children.elements;
                int i = children.size;
                // The first pass saves each child's measurePass into prevMeasurePass and parks
                // measurePass at Integer.MAX_VALUE. The check after reportResult compares these
                // two values. Children left in InLayoutBlock go back to NotUsed.
                for (int i2 = 0; i2 < i; i2++) {
                    NodeState nodeState2 = ((NodeEntity) objArr[i2]).layoutDelegate.nodeState;
                    // Every child must have a nodeState. A null one throws here rather than
                    // partway through a later pass.
                    Intrinsics.checkNotNull(nodeState2);
                    nodeState2.prevMeasurePass = nodeState2.measurePass;
                    nodeState2.measurePass = Integer.MAX_VALUE;
                    if (nodeState2.layoutState == LayoutState.InLayoutBlock) {
                        nodeState2.layoutState = LayoutState.NotUsed;
                    }
                }
                NodeEntity nodeEntity = layoutDelegate.owner;
                NodeEntity nodeEntity2 = layoutDelegate.owner;
                IdentityArrayList children2 = nodeEntity.getChildren();
                Object[] objArr2 = children2.elements;
                int i3 = children2.size;
                for (int i4 = 0; i4 < i3; i4++) {
                    NodeState nodeState3 = ((NodeEntity) objArr2[i4]).layoutDelegate.nodeState;
                    Intrinsics.checkNotNull(nodeState3);
                    // getClass() acts only as a null check on flags and throws
                    // NullPointerException when flags is null.
                    nodeState3.flags.getClass();
                }
                // Each child's inner coordinator copies the outer coordinator's invalidated flag
                // before the result is reported. The pass after reportResult resets it to false,
                // so the copied flag holds only while reportResult runs.
                NodeCoordinator nodeCoordinator = nodeState.getOuterNode().coordinator;
                if (nodeCoordinator != null) {
                    boolean z = nodeCoordinator.invalidated;
                    Collection childList = nodeEntity2.getChildList();
                    int size = childList.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        // getChildList must return a NodeList, and each innerNode must be a
                        // LayoutNode. Any other type throws ClassCastException.
                        NodeCoordinator innerCoordinator = ((LayoutNode) ((NodeEntity) ((NodeList) childList).get(i5)).nodeChain.innerNode).getInnerCoordinator();
                        if (innerCoordinator != null) {
                            innerCoordinator.invalidated = z;
                        }
                    }
                }
                ((LookaheadDelegate) this.argument).requireMeasureResult().reportResult();
                // This reset must stay after reportResult. Moving it earlier would clear the flag
                // before the result sees it.
                if (nodeState.getOuterNode().coordinator != null) {
                    Collection childList2 = nodeEntity2.getChildList();
                    int size2 = childList2.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        NodeCoordinator innerCoordinator2 = ((LayoutNode) ((NodeEntity) ((NodeList) childList2).get(i6)).nodeChain.innerNode).getInnerCoordinator();
                        if (innerCoordinator2 != null) {
                            innerCoordinator2.invalidated = false;
                        }
                    }
                }
                IdentityArrayList children3 = nodeEntity2.getChildren();
                Object[] objArr3 = children3.elements;
                int i7 = children3.size;
                for (int i8 = 0; i8 < i7; i8++) {
                    NodeState nodeState4 = ((NodeEntity) objArr3[i8]).layoutDelegate.nodeState;
                    Intrinsics.checkNotNull(nodeState4);
                    // Marks children whose pass number changed and is still the parked value.
                    // Example: prev 3, still MAX_VALUE → setMeasuring(true). Prev already
                    // MAX_VALUE → no change. Measured again (e.g. 5) → no change.
                    if (nodeState4.prevMeasurePass != nodeState4.measurePass && nodeState4.measurePass == Integer.MAX_VALUE) {
                        nodeState4.setMeasuring(true);
                    }
                }
                IdentityArrayList children4 = nodeEntity2.getChildren();
                Object[] objArr4 = children4.elements;
                int i9 = children4.size;
                // Dirty flags are cleared last, after the measuring marks above.
                for (int i10 = 0; i10 < i9; i10++) {
                    NodeState nodeState5 = ((NodeEntity) objArr4[i10]).layoutDelegate.nodeState;
                    Intrinsics.checkNotNull(nodeState5);
                    MeasureFlags measureFlags = nodeState5.flags;
                    measureFlags.getClass();
                    measureFlags.dirty = false;
                }
                return Unit.INSTANCE;
            // The owner's default factory wins when the owner is a FactoryOwner and returns
            // non-null. Otherwise the fragment's own factory is used. Reading the Lazy resolves
            // the owner on first call. Cases 2, 8, 9, 11–14, 16–20 and default repeat this with
            // other fragment types.
            case 1: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                // Short-circuit order matters: the owner's factory is only queried when the cast
                // produced a FactoryOwner.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((MovieDetailFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 2: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((MoviesFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            // Same body the three-argument constructor selects by fixing kind to 3.
            case 3:
                ((LifecycleRegistry) this.receiver).addObserver((LifecycleOwnerRef) this.argument);
                return Unit.INSTANCE;
            case 4:
                ((StateOwner) this.receiver).stateFlow.setValue((UiState) this.argument);
                return Unit.INSTANCE;
            case 5:
                float scale = ((UiScale) this.argument).getScale();
                // Equals 1 − offset/scale, clamped to [0, 1]. Example: scale 200, offset 50 gives
                // (50 − 200)/(−200) = 0.75. Offset 0 gives 1, and any offset of 200 or more gives
                // 0.
                return MathUtils.coerceIn((((StateOwner) this.receiver).offset.getValue() - scale) / (0.0f - scale), 0.0f, 1.0f);
            case 7:
                List items = (List) ((Lazy) ((ItemHolder) this.receiver).itemsState).getValue();
                // A null item list counts as empty, so the result is an empty list rather than an
                // exception.
                Iterable<ItemDefinition> iterable = (Iterable) (items == null ? EmptyList.INSTANCE : items);
                ItemConfig itemConfig2 = (ItemConfig) this.argument;
                // The capacity is only a hint. The result holds one applied entry per definition,
                // in the same order.
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(iterable, 10));
                for (ItemDefinition itemDefinition : iterable) {
                    arrayList.add(itemDefinition.apply(itemConfig2));
                }
                return arrayList;
            case 8: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((OnboardingFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 9: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((PlayerFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 10:
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((PrefsName) this.argument).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // Example: name "user" gives files/datastore/user.preferences_pb. The files dir
                // always comes from the application context, whichever context was passed.
                String fileName = name.concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
            case 11: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((ProfileDetailFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 12: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((ProfilePermissionsFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 13: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((ProfileSelectionFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 14: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((ProfilesFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 15:
                return ((TextFormatter) this.receiver).format((CharSequence) this.argument);
            case 16: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((SearchFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 17: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((SeriesDetailFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 18: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((SeriesFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 19: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((SettingsFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 20: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((SourcesFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
            case 21: {
                // Builds the type alias constructor, or null when the aliased class cannot be substituted.
                Object companion = TypeAliasConstructor.companion;
                TypeAliasConstructor typeAliasConstructor = (TypeAliasConstructor) this.receiver;
                StorageManager storageManager = typeAliasConstructor.storageManager;
                TypeAliasDescriptor typeAliasDescriptor = typeAliasConstructor.typeAliasDescriptor;
                ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) this.argument;
                Annotations annotations = ((Player) constructorDescriptor).getAnnotations();
                FunctionDescriptorBase constructorDescriptor2 = (FunctionDescriptorBase) this.argument;
                int kind = constructorDescriptor2.getKind();
                ProtoHelpers.checkNotNullValue(kind, "underlyingConstructorDescriptor.kind");
                TypeAliasDescriptor typeAliasDescriptor2 = typeAliasConstructor.typeAliasDescriptor;
                SourceElement source = ((SourceProvider) typeAliasDescriptor2).getSource();
                Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                TypeAliasConstructor typeAliasConstructor2 = new TypeAliasConstructor(storageManager, typeAliasDescriptor, constructorDescriptor, typeAliasConstructor, annotations, kind, source);
                TypeAliasConstructor.companion.getClass();
                ContextReceiver dispatchReceiver = null;
                ReceiverParam receiverType = typeAliasDescriptor2.getExtensionReceiverType();
                TypeSubstitutor typeSubstitutor;
                // With no extension receiver type there is no substitutor, and this case returns
                // null.
                if (receiverType == null) {
                    typeSubstitutor = null;
                } else {
                    typeSubstitutor = TypeSubstitutor.create(typeAliasDescriptor2.getDefaultType());
                }
                if (typeSubstitutor == null) {
                    typeAliasConstructor2 = null;
                } else {
                    ContextReceiver receiverParameter = constructorDescriptor2.dispatchReceiverParameter;
                    if (receiverParameter != null) {
                        dispatchReceiver = receiverParameter.substitute(typeSubstitutor);
                    }
                    List contextReceiverParameters = constructorDescriptor2.getContextReceiverParameters();
                    Intrinsics.checkNotNullExpressionValue(contextReceiverParameters, "underlyingConstructorDes\u2026contextReceiverParameters");
                    Iterable<ContextReceiver> iterable2 = (Iterable) contextReceiverParameters;
                    ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(iterable2, 10));
                    // Context receivers are substituted with the same substitutor as the dispatch
                    // receiver, keeping their order.
                    for (ContextReceiver substitute : iterable2) {
                        arrayList2.add(substitute.substitute(typeSubstitutor));
                    }
                    List typeParameters = typeAliasDescriptor2.getTypeParameters();
                    List valueParameters = typeAliasConstructor.getValueParameters();
                    Visibility visibility = typeAliasConstructor.visibility;
                    Intrinsics.checkNotNull(visibility);
                    // dispatchReceiver stays null when the underlying constructor has no dispatch
                    // receiver parameter.
                    typeAliasConstructor2.initialize(null, dispatchReceiver, arrayList2, typeParameters, valueParameters, visibility, 1, typeAliasDescriptor2.modality);
                }
                return typeAliasConstructor2;
            }
            case 22: {
                ResolverPair pair = ((ScopedHolder) this.receiver).pair;
                return ((ResolverHolder) pair.resolver).engine.resolve((ProtoSettings) this.argument, (Scope) pair.scope);
            }
            case 23:
                ((AttachableView) this.receiver).removeOnAttachStateChangeListener((AttachListener) this.argument);
                return Unit.INSTANCE;
            case 24:
                ((Player) this.receiver).removeListener((PlayerListener) this.argument);
                return Unit.INSTANCE;
            // Reached by every kind outside 0–24, not only the one meant for WatchlistFragment.
            default: {
                RecordHolder owner = (RecordHolder) ((Lazy) this.argument).getValue();
                FactoryOwner factoryOwner = owner instanceof FactoryOwner ? (FactoryOwner) owner : null;
                ViewModelFactory factory;
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = ((WatchlistFragment) this.receiver).getDefaultViewModelProviderFactory();
                }
                return factory;
            }
        }
    }

    /**
     * Fixes kind to 3, so invoke adds ownerRef as an observer of registry.
     */
    DispatchLambdaCases(LifecycleRegistry registry, LifecycleOwnerRef ownerRef, boolean flag) {
        this.kind = 3;
        this.receiver = registry;
        this.argument = ownerRef;
    }
}
