/*
 * Coroutine bodies for the player and channel-list screens. Variant 0 refreshes the channel list,
 * variant 1 fills and shows the now-playing banner, variant 3 stores licence purchase data in
 * preferences, and the default case reattaches a video surface to an ExoPlayer. invoke casts its
 * arguments, calls create for a new instance carrying the same captured objects, and runs
 * invokeSuspend on it once. Each body passes its argument to cj8.U1 before doing its work and
 * returns zl8.a.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;
import android.util.Log;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One class carries five coroutine bodies, selected by variant 0–4. What target, first, second and
 * third hold differs per variant, so the constructors and create must keep the same slot layout.
 */
// Variant 2 (a ValueSource forwarded to a sink) waits in PlayerCoroutineCases (pending).
public final class PlayerCoroutine extends xz7 implements SuspendFunction2, px2 {
    public final int variant;
    /**
     * Not final because, for variant 3, create assigns the receiver to it after construction.
     */
    public Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Generic constructor that fills first, second and third and leaves target unset; create uses
     * it for variant 3.
     */
    public PlayerCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each typed constructor takes its arguments in a different order but writes each one back
        // to the slot it came from, so the copy mirrors this instance; for variant 4 the arguments
        // go in the order target, third, first, second.
        switch (this.variant) {
            case 0:
                return new PlayerCoroutine((ChannelListViewModel) this.target, (StateHolder) this.first, (StateHolder) this.second, (StateHolder) this.third, continuation);
            case 1:
                return new PlayerCoroutine((StateHolder) this.first, (StateHolder) this.second, (StateHolder) this.third, (StateHolder) this.target, continuation);
            case 3:
                PlayerCoroutine playerCoroutine2 = new PlayerCoroutine((String) this.first, (String) this.second, (String) this.third, continuation, 3);
                // The MutablePreferences receiver passed to invoke becomes target, which the
                // variant 3 body writes into.
                playerCoroutine2.target = receiver;
                return playerCoroutine2;
            default:
                return new PlayerCoroutine((ExoPlayer) this.target, (PlayerViewModel) this.third, (StateHolder) this.first, (StateHolder) this.second, continuation);
        }
    }

    /**
     * Each call builds a fresh instance through create and runs its body once. The result is
     * always the unit value. Variant 3 expects a MutablePreferences receiver.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // create ignores the receiver in every case except 3.
                PlayerCoroutine playerCoroutine = (PlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = zl8.a;
                playerCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                PlayerCoroutine playerCoroutine2 = (PlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = zl8.a;
                playerCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PlayerCoroutine playerCoroutine3 = (PlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = zl8.a;
                playerCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PlayerCoroutine playerCoroutine4 = (PlayerCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit4 = zl8.a;
                playerCoroutine4.invokeSuspend(unit4);
                return unit4;
            default:
                PlayerCoroutine playerCoroutine5 = (PlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = zl8.a;
                playerCoroutine5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        switch (this.variant) {
            case 0: {
                StateHolder visibleState = (StateHolder) this.second;
                cj8.U1(obj);
                StateHolder listViewState = (StateHolder) this.first;
                ChannelListView channelListView = (ChannelListView) listViewState.getValue();
                // The list view may not exist yet; when it does, it gets the selected channel id
                // from third together with the visibility flag.
                if (channelListView != null) {
                    boolean isVisible = (Boolean) visibleState.getValue();
                    channelListView.setSelectedChannel((String) ((StateHolder) this.third).getValue(), isVisible);
                }
                // The channel list is refreshed only while the visibility flag is true, and the
                // view is read again and null-checked before use.
                if ((Boolean) visibleState.getValue()) {
                    List channels = ((ChannelListViewModel) this.target).getCurrentChannels();
                    ChannelListView channelListView2 = (ChannelListView) listViewState.getValue();
                    if (channelListView2 != null) {
                        channelListView2.refreshChannelList(channels);
                    }
                }
                return zl8.a;
            }
            case 1:
                cj8.U1(obj);
                Channel channel = (Channel) ((StateHolder) this.first).getValue();
                // Nothing happens without a current channel or while the flag in second is false.
                if (channel != null && ((Boolean) ((StateHolder) this.second).getValue()).booleanValue()) {
                    Map map = (Map) ((StateHolder) this.third).getValue();
                    NowNextPair nowNextPair = (NowNextPair) map.get(channel.id);
                    String str2 = null;
                    // With no map entry for the channel id, or no current programme, the
                    // now-playing text stays null.
                    EpgProgram epgProgram = nowNextPair != null ? nowNextPair.current : null;
                    if (epgProgram != null) {
                        // Times use the 24-hour HH:mm pattern in the default locale, so a
                        // programme from 20:00 to 21:30 titled News gives "20:00 - 21:30  News",
                        // with two spaces before the title.
                        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        String format = timeFormat.format(epgProgram.startTime);
                        String format2 = timeFormat.format(epgProgram.endTime);
                        str = format + " - " + format2 + "  " + epgProgram.title;
                    } else {
                        str = null;
                    }
                    ChannelListView channelListView3 = (ChannelListView) ((StateHolder) this.target).getValue();
                    if (channelListView3 != null) {
                        String displayName = channel.getDisplayName();
                        Integer num = channel.number;
                        if (num != null) {
                            str2 = num.toString();
                        }
                        // A null name, number or programme text is shown as an empty string.
                        if (displayName == null) {
                            displayName = "";
                        }
                        channelListView3.bannerChannelName.setText(displayName);
                        if (str2 == null) {
                            str2 = "";
                        }
                        channelListView3.bannerChannelNumber.setText(str2);
                        if (str == null) {
                            str = "";
                        }
                        channelListView3.bannerNowPlaying.setText(str);
                    }
                    // The view is read from target again before the banner is shown.
                    ChannelListView channelListView4 = (ChannelListView) ((StateHolder) this.target).getValue();
                    if (channelListView4 != null) {
                        channelListView4.showBanner();
                    }
                }
                return zl8.a;
            case 3:
                cj8.U1(obj);
                MutablePreferences prefStore = (MutablePreferences) this.target;
                // target holds the preferences, first the purchase token, second the product id
                // and third the optional order id.
                prefStore.set(LicenseRepository.purchaseTokenKey, (String) this.first);
                prefStore.set(LicenseRepository.productIdKey, (String) this.second);
                String str3 = (String) this.third;
                // The order id is set only when present; a null leaves any order id already in the
                // preferences as it was.
                if (str3 != null) {
                    prefStore.set(LicenseRepository.orderIdKey, str3);
                }
                return zl8.a;
            default: {
                StateHolder surfaceViewState = (StateHolder) this.second;
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                cj8.U1(obj);
                // Acts only while the flag in first is true.
                if (((Boolean) ((StateHolder) this.first).getValue()).booleanValue()) {
                    exoPlayer.hashCode();
                    // When the surface view exists, its surface is attached to the player and
                    // logged if it is non-null; the shared player manager is refreshed whenever
                    // the view exists, even if it has no surface yet.
                    if ((VideoGlSurfaceView) surfaceViewState.getValue() != null) {
                        VideoGlSurfaceView videoGlSurfaceView = (VideoGlSurfaceView) surfaceViewState.getValue();
                        if (videoGlSurfaceView != null) {
                            Surface surface = videoGlSurfaceView.getSurface();
                            if (surface != null) {
                                exoPlayer.setVideoSurface(surface);
                                gk3.g(Log.d("PlayerScreen", "SinkView surface reattached after player recreation"));
                            }
                        }
                        ((PlayerViewModel) this.third).getSharedPlayerManager().refresh();
                    }
                }
                return zl8.a;
            }
        }
    }

    /**
     * Variant 0 slots: target holds the view model, first the list-view state, second the
     * visibility state and third the selected-id state.
     */
    public PlayerCoroutine(ChannelListViewModel channelListViewModel, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.target = channelListViewModel;
        this.first = stateHolder;
        this.second = stateHolder2;
        this.third = stateHolder3;
    }

    /**
     * Variant 1 slots: first holds the channel state, second the flag state, third the state of
     * the map from channel id to now/next pair, and target the list-view state.
     */
    public PlayerCoroutine(StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.first = stateHolder;
        this.second = stateHolder2;
        this.third = stateHolder3;
        this.target = stateHolder4;
    }

    /**
     * Variant 4 slots: target holds the player, third the view model, first the flag state and
     * second the surface-view state.
     */
    public PlayerCoroutine(ExoPlayer exoPlayer, PlayerViewModel playerViewModel, StateHolder stateHolder, StateHolder stateHolder2, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.target = exoPlayer;
        this.third = playerViewModel;
        this.first = stateHolder;
        this.second = stateHolder2;
    }
}
