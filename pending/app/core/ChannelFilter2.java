/*
 * Filters a channel list against the current settings of a ChannelFilter3, as a three-argument
 * suspend function whose inputs are the list, a boolean flag and a continuation. invoke copies the
 * list and flag into a fresh instance and runs invokeSuspend at once. invokeSuspend reads the
 * filter's source, category and selection fields and the view model's group-membership state. An
 * empty active-source set yields an empty list. Otherwise each channel must pass the category,
 * source, allowed-category and adult checks in turn to be kept.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelFilter2 extends SuspendLambda implements SuspendFunction3 {
    public List L$0;
    public boolean Z$0;
    public final ChannelFilter3 filter;
    public final ChannelListViewModel player;

    public ChannelFilter2(ChannelFilter3 channelFilter3, ChannelListViewModel channelListViewModel, Continuation continuation) {
        super(3, continuation);
        this.filter = channelFilter3;
        this.player = channelListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A new instance per call keeps each call's arguments in its own object rather than in
        // this shared one.
        ChannelFilter2 channelFilter2 = new ChannelFilter2(this.filter, this.player, (Continuation) obj3);
        channelFilter2.L$0 = (List) obj;
        channelFilter2.Z$0 = booleanValue;
        return channelFilter2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        boolean z = this.Z$0;
        ChannelFilter3 channelFilter3 = this.filter;
        Set set = channelFilter3.activeSourceIds;
        Set set2 = channelFilter3.allowedCategoryIds;
        String categoryId = channelFilter3.categoryId;
        if (set.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // The source check applies only when the filter is neither recently viewed nor the
        // favorites source.
        boolean z2 = (channelFilter3.recentlyViewed || channelFilter3.isFavoritesSource) ? false : true;
        boolean isEmpty = set2.isEmpty();
        boolean z3 = categoryId != null;
        String str = channelFilter3.selectedSourceId;
        // A selected source narrows the source check to that one id; otherwise every active source
        // is accepted.
        Set singletonSet = str != null ? UiHelpers.singletonSet(str) : set;
        // With no source check, no allowed-category limit, the flag set and no category, every
        // channel would pass, so the input list is returned as it is, without copying.
        if (!z2 && isEmpty && z && !z3) {
            return list;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            Channel channel = (Channel) obj2;
            // A channel whose category differs from the chosen one still passes if the group map
            // lists its category under the chosen id. For example, chosen "g1" mapping to
            // {"a","b"} keeps a channel in "b".
            if (z3 && !Intrinsics.areEqual(channel.categoryId, categoryId)) {
                ChannelListViewModel channelListViewModel = this.player;
                Set set3 = (Set) ((Map) ((MutableState2) channelListViewModel.groupMembersState.state).getValue()).get(categoryId);
                if (set3 == null || !CollectionUtils3.containsItem((Iterable) set3, channel.categoryId)) {
                    continue;
                }
            }
            if (z2) {
                if (!singletonSet.contains(channel.sourceId)) {
                    continue;
                }
            }
            // A channel with no category fails whenever the allowed-category set is non-empty.
            if (!isEmpty) {
                String str2 = channel.categoryId;
                if (str2 == null || !CollectionUtils3.containsItem((Iterable) set2, str2)) {
                    continue;
                }
            }
            // Channels marked adult are dropped only when the flag is false.
            if (!z && channel.isAdult) {
                continue;
            } else {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
