package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyritix.feature.livechannels.list.LiveChannelsFragment;
import com.cyritix.player.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import app.core.a40;
import app.core.ad;
import app.core.bc9;
import app.core.bz3;
import app.core.c35;
import app.core.c45;
import app.core.c84;
import app.core.co1;
import app.core.d65;
import app.core.dl5;
import app.core.dm5;
import app.core.eh5;
import app.core.es2;
import app.core.ex2;
import app.core.gh;
import app.core.gk3;
import app.core.gr;
import app.core.h02;
import app.core.hc5;
import app.core.i24;
import app.core.i33;
import app.core.if9;
import app.core.ig3;
import app.core.ii4;
import app.core.ij3;
import app.core.j70;
import app.core.js2;
import app.core.k06;
import app.core.kc5;
import app.core.kg3;
import app.core.kk4;
import app.core.l22;
import app.core.l94;
import app.core.lc1;
import app.core.lc9;
import app.core.lz0;
import app.core.m29;
import app.core.mx3;
import app.core.n22;
import app.core.ni4;
import app.core.nj9;
import app.core.ns2;
import app.core.o12;
import app.core.o30;
import app.core.o81;
import app.core.pw6;
import app.core.q13;
import app.core.ql0;
import app.core.r60;
import app.core.ry3;
import app.core.rz;
import app.core.s22;
import app.core.si3;
import app.core.st7;
import app.core.tq5;
import app.core.ts1;
import app.core.tw6;
import app.core.uq5;
import app.core.uu;
import app.core.v30;
import app.core.vw3;
import app.core.wc;
import app.core.x46;
import app.core.xe;
import app.core.xk6;
import app.core.yc;
import app.core.za0;
import app.core.zl8;

/*
 * Branches of BranchingLambda that no caller builds (every BranchingLambda is made with 5, 7, 20,
 * 28 or 29; 29 only by PagerLayout, which nothing builds), moved here from BranchingLambda.java
 * (branches 4, 22 and 26 stand there again). They read names the build does not hold in these
 * shapes, so this file stays out of the build (pending/).
 */
public final class BranchingLambdaCases implements ex2 {
    public final int branch;
    public final Object first;
    public final Object second;

    public BranchingLambdaCases(int i, Object obj, Object obj2) {
        this.branch = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                gh pathWrapper = (gh) this.first;
                j70 brushStyle = (j70) this.second;
                mx3 drawScope = (mx3) obj;
                drawScope.b();
                s22.b0(drawScope, pathWrapper, brushStyle, 0.0f, null, 60);
                return zl8.a;
            case 1:
                StrokeHolder strokeHolder = (StrokeHolder) this.first;
                j70 brushStyle2 = (j70) this.second;
                mx3 drawScope2 = (mx3) obj;
                drawScope2.b();
                s22.b0(drawScope2, strokeHolder.path, brushStyle2, 0.0f, null, 60);
                return zl8.a;
            case 2:
                r60 requestBatch = (r60) this.first;
                lc1 requestCallback = (lc1) this.second;
                requestBatch.a.l(requestCallback);
                return zl8.a;
            case 3:
                c84 lifecycleOwner = (c84) this.first;
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.second;
                h02 disposableEffectScope = (h02) obj;
                gk3.w(disposableEffectScope, "$this$DisposableEffect");
                // The observer instance added to the lifecycle is the same one handed, with its
                // owner, to the returned disposable.
                ChannelLambda channelLambda = new ChannelLambda(channelListViewModel, 0);
                lifecycleOwner.i().o2(channelLambda);
                return new ActionDisposable(4, lifecycleOwner, channelLambda);
            case 6:
                ChannelListViewModel channelListViewModel4 = (ChannelListViewModel) this.first;
                Channel channel3 = (Channel) this.second;
                channelListViewModel4.setChannelPosition(((Integer) obj).intValue(), channel3.id);
                return zl8.a;
            case 8:
                yc scrollContext = (yc) this.first;
                n22 scrollableNode = (n22) this.second;
                long delta = ((o12) obj).a;
                // The factor is -1 when scrollableNode.Z is set and 1 otherwise, so the sign of
                // the delta is settled before the axis is picked.
                long scaledDelta = hc5.f(scrollableNode.Z ? -1.0f : 1.0f, delta);
                eh5 orientation = scrollableNode.V;
                za0 scrollDefaults = l22.a;
                // The long packs two floats as raw 32-bit halves. The vertical orientation reads
                // the low half, and any other orientation reads the high half.
                float axisDelta = Float.intBitsToFloat((int) (orientation == eh5.Vertical ? scaledDelta & 4294967295L : scaledDelta >> 32));
                ad anchoredState = scrollContext.a;
                dm5 offsetState = (dm5) anchoredState.j;
                wc dragScope = (wc) anchoredState.l;
                // A NaN offset counts as 0. For example, an offset of 100 and an axis delta of -30
                // give a target of 70.
                float target = (Float.isNaN(offsetState.e()) ? 0.0f : offsetState.e()) + axisDelta;
                Iterable minAnchors = (Iterable) anchoredState.e().a.values();
                gk3.w(minAnchors, "<this>");
                Iterator minIterator = minAnchors.iterator();
                Float minAnchor;
                if (!minIterator.hasNext()) {
                    minAnchor = null;
                } else {
                    float minValue = ((Number) minIterator.next()).floatValue();
                    while (minIterator.hasNext()) {
                        minValue = Math.min(minValue, ((Number) minIterator.next()).floatValue());
                    }
                    minAnchor = minValue;
                }
                // With no anchors both bounds end up NaN, and they are passed on as NaN.
                float minBound = minAnchor != null ? minAnchor.floatValue() : Float.NaN;
                Iterable maxAnchors = (Iterable) anchoredState.e().a.values();
                gk3.w(maxAnchors, "<this>");
                Iterator maxIterator = maxAnchors.iterator();
                Float maxAnchor = null;
                if (maxIterator.hasNext()) {
                    float maxValue = ((Number) maxIterator.next()).floatValue();
                    while (maxIterator.hasNext()) {
                        maxValue = Math.max(maxValue, ((Number) maxIterator.next()).floatValue());
                    }
                    maxAnchor = maxValue;
                }
                // The target goes out with the smallest and largest anchor values, which come from
                // two separate passes over the same anchor values.
                dragScope.a(m29.t(target, minBound, maxAnchor != null ? maxAnchor.floatValue() : Float.NaN), 0.0f);
                return zl8.a;
            case 9:
                BoolKeyHolder boolKeyHolder = (BoolKeyHolder) this.first;
                FavoriteGroupDefaults favoriteGroupDefaults = (FavoriteGroupDefaults) this.second;
                String name = (String) obj;
                gk3.w(name, "name");
                String groupId = favoriteGroupDefaults.id;
                gk3.w(groupId, "groupId");
                kk4.y(nj9.q(boolKeyHolder), null, null, new ResumableJob(boolKeyHolder, groupId, name, null, 11), 3);
                return zl8.a;
            case 10:
                c35 eventChannel = (c35) this.first;
                ij3 event = (ij3) this.second;
                eventChannel.b(event);
                return zl8.a;
            case 11:
                i33 handlerHolder = (i33) this.first;
                if9 executionRunner = (if9) this.second;
                handlerHolder.v.removeCallbacks(executionRunner);
                return zl8.a;
            case 12:
                xk6 counterValue = (xk6) this.first;
                xk6 counterValue2 = (xk6) this.second;
                ii4 matchResult = (ii4) obj;
                // -1 means not yet set, so counterValue keeps what the first match gives.
                // counterValue2 is overwritten on every match and ends one past the value from the
                // last match.
                if (counterValue.v == -1) {
                    Matcher matcher = ((ni4) matchResult).a;
                    counterValue.v = m29.Y(matcher.start(), matcher.end()).v;
                }
                Matcher matcher2 = ((ni4) matchResult).a;
                counterValue2.v = m29.Y(matcher2.start(), matcher2.end()).w + 1;
                // Every match yields an empty string.
                return "";
            case 13:
                vw3 layoutDirection = (vw3) this.first;
                js2 focusRequester = (js2) this.second;
                boolean isRtl = layoutDirection == vw3.Rtl;
                es2 focusProperties = (es2) obj;
                gk3.w(focusProperties, "$this$focusProperties");
                if (isRtl) {
                    focusProperties.c(focusRequester);
                } else {
                    focusProperties.d(focusRequester);
                }
                return zl8.a;
            case 14:
                RouteAction routeAction = (RouteAction) this.first;
                RouteAction routeAction2 = (RouteAction) this.second;
                ListEntry listEntry = (ListEntry) obj;
                gk3.w(listEntry, "item");
                if (listEntry instanceof MovieItem) {
                    routeAction.invoke(((MovieItem) listEntry).movie.id);
                } else {
                    // Only MovieItem and EpisodeItem are handled, and any other entry throws lz0.
                    if (!(listEntry instanceof EpisodeItem)) {
                        throw new lz0();
                    }
                    routeAction2.invoke(((EpisodeItem) listEntry).episode.id);
                }
                return zl8.a;
            case 15:
                kg3 collapsibleSection = (kg3) this.first;
                ig3 numericState = (ig3) this.second;
                collapsibleSection.a.c(numericState);
                collapsibleSection.b.setValue(Boolean.TRUE);
                return new ActionDisposable(10, collapsibleSection, numericState);
            case 16:
                bz3 trackIndex = (bz3) this.first;
                co1 sampleChunkFactory = (co1) this.second;
                ts1 extractor = trackIndex.c(((Integer) obj).intValue());
                int firstIndex = extractor.a;
                List spans = extractor.b;
                ArrayList arrayList = new ArrayList(spans.size());
                int size = ((Collection) spans).size();
                int offset = 0;
                int index = firstIndex;
                // Indices run on from firstIndex, and offsets are the running sum of earlier span
                // sizes. Spans of 2 and 3 starting at index 5 give (5, offset 0, size 2) and (6,
                // offset 2, size 3).
                for (int i = 0; i < size; i++) {
                    // The span size is narrowed to int.
                    int spanSize = (int) ((q13) spans.get(i)).a;
                    arrayList.add(new dl5(Integer.valueOf(index), new o81(sampleChunkFactory.b(offset, spanSize))));
                    index++;
                    offset += spanSize;
                }
                return arrayList;
            case 17:
                co1 sampleChunkFactory2 = (co1) this.first;
                ry3 chunkBuilder = (ry3) this.second;
                int itemIndex = ((Integer) obj).intValue();
                bz3 trackIndex2 = (bz3) sampleChunkFactory2.e;
                int slotCount = trackIndex2.f;
                int itemSpan = trackIndex2.g(itemIndex);
                return chunkBuilder.R2(itemIndex, sampleChunkFactory2.b(0, itemSpan), 0, itemSpan, chunkBuilder.y);
            case 18:
                i24 pendingRegistration = (i24) this.first;
                pendingRegistration.x.i(this.second);
                return new ActionDisposable(11, pendingRegistration, this.second);
            case 19:
                tw6 registrationOwner = (tw6) this.first;
                pw6 registrationKey = (pw6) this.second;
                return new i24(registrationOwner, (Map) obj, registrationKey);
            case 21:
                List list2 = (List) this.first;
                l94 sortRequest = (l94) this.second;
                tq5 placementScope = (tq5) obj;
                ArrayList placements = xe.h(list2, sortRequest.a);
                // A null result places nothing. An entry without a position provider is placed at
                // 0L.
                if (placements != null) {
                    int size2 = placements.size();
                    for (int j = 0; j < size2; j++) {
                        dl5 pair = (dl5) placements.get(j);
                        uq5 placeable = (uq5) pair.v;
                        Callback positionProvider = (Callback) pair.w;
                        tq5.i(placementScope, placeable, positionProvider != null ? ((si3) positionProvider.invoke()).a : 0L);
                    }
                }
                return zl8.a;
            case 23:
                LiveChannelsFragment liveChannelsFragment2 = (LiveChannelsFragment) this.first;
                Channel channel5 = (Channel) this.second;
                liveChannelsFragment2.getViewModel().setChannelPosition(((Integer) obj).intValue(), channel5.id);
                return zl8.a;
            case 25:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.first;
                ex2 callback = (ex2) this.second;
                String movieId = (String) obj;
                gk3.w(movieId, "movieId");
                // While the view model is busy, the callback is skipped and the id is dropped.
                if (!movieDetailViewModel.isBusy()) {
                    callback.invoke(movieId);
                }
                return zl8.a;
            case 27:
                c45 stateHolder4 = (c45) this.first;
                MovieListViewModel movieListViewModel = (MovieListViewModel) this.second;
                gk3.w((h02) obj, "$this$DisposableEffect");
                return new ActionDisposable(15, stateHolder4, movieListViewModel);
            case 29:
                // The offset node's placement (Modifier.offset): the real Placeable and placement
                // scope arrive from the layout.
                PagerLayout pagerLayout = (PagerLayout) this.first;
                Placeable placeableSize2 = (Placeable) this.second;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                // roundToPx of the x and y offsets (dp).
                int x = Math.round(placementScope2.getDensity() * pagerLayout.offsetX);
                int y = Math.round(placementScope2.getDensity() * pagerLayout.offsetY);
                // The third flag picks placeRelative over place, and both receive the same x and y.
                if (pagerLayout.clipToBounds) {
                    placementScope2.placeRelative(placeableSize2, x, y, 0.0f);
                    return zl8.a;
                }
                placementScope2.place(placeableSize2, x, y, 0.0f);
                return zl8.a;
            default:
                throw new IllegalStateException("Unknown branch " + this.branch);
        }
    }
}
