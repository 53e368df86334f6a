package app.core;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import io.ktor.server.routing.Route;
import io.ktor.server.routing.RoutingBuilderKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Bodies of SettingsLambda that no caller builds (every SettingsLambda is made with 12, 13, 14 or
 * 15), moved here from SettingsLambda.java with the constructors that fixed kinds 3, 4, 9 and 10.
 * Then kinds 12 and 15, whose callers (BackupPickerLambda, TrackSelectionLambda) stay in pending/.
 * Kind 0 stands in SettingsLambda.java again. They read raw decompiled names the first commit does not hold, so this file stays out of the
 * build (pending/).
 */
public final class SettingsLambdaCases implements ex2 {
    public final int switching_field;
    public final Object field;
    public final Object iterator;
    public final Object size;
    public final Object this$0;

    public SettingsLambdaCases(ExoPlayer exoPlayer, SubtitleView subtitleView, StateHolder stateHolder, PlayerViewModel playerViewModel) {
        this.switching_field = 9;
        this.iterator = subtitleView;
        this.size = exoPlayer;
        this.this$0 = playerViewModel;
        this.field = stateHolder;
    }

    /**
     * The int argument is not stored, and this constructor always selects case 4.
     */
    public SettingsLambdaCases(ArrayList arrayList, CounterValue counterValue, List list, int i, ScrollableChunk scrollableChunk) {
        this.switching_field = 4;
        this.iterator = arrayList;
        this.field = counterValue;
        this.size = list;
        this.this$0 = scrollableChunk;
    }

    public SettingsLambdaCases(StateHolder stateHolder, CollapsibleSection collapsibleSection, SliderState sliderState, CoroutineScope coroutineScope) {
        this.switching_field = 3;
        this.field = stateHolder;
        this.iterator = collapsibleSection;
        this.size = sliderState;
        this.this$0 = coroutineScope;
    }

    public SettingsLambdaCases(ProfileViewModel profileViewModel, Profile2 profile, StateHolder stateHolder, StateHolder stateHolder2) {
        this.switching_field = 10;
        this.iterator = profileViewModel;
        this.this$0 = profile;
        this.field = stateHolder;
        this.size = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 1:
                h02 DisposableEffect = (h02) obj;
                ListProvider listProvider = (ListProvider) this.iterator;
                LifecycleState lifecycleState = (LifecycleState) this.field;
                BaseRepository baseRepository = (BaseRepository) this.size;
                ie3 imeOptions = (ie3) this.this$0;
                // When not attached, nothing is started, but a DisposableResult is still returned.
                if (listProvider.isAttached()) {
                    // The holder is created empty and filled only after the adapter exists. This
                    // lets the callback built here reach an adapter that is created after input
                    // starts.
                    RefHolder refHolder = new RefHolder(0);
                    InputLambda inputLambda = new InputLambda(listProvider.source, listProvider.startHandle, refHolder, 21);
                    TextInputHost textInputHost = lifecycleState.platformInput;
                    textInputHost.startInput(baseRepository, imeOptions, inputLambda, listProvider.endHandle);
                    ImePlatformAdapter imePlatformAdapter = new ImePlatformAdapter(lifecycleState, textInputHost);
                    // The same adapter is stored both as the current adapter and as the list
                    // provider's observer.
                    lifecycleState.currentAdapter.set(imePlatformAdapter);
                    refHolder.value = imePlatformAdapter;
                    listProvider.observer = imePlatformAdapter;
                }
                return new DisposableResult(1);
            case 2:
                AnimationFrame animationFrame = (AnimationFrame) obj;
                SliderState sliderState = (SliderState) this.iterator;
                // This is the delta since the previous frame, because offset holds the value seen
                // on that frame.
                float f2 = ((Number) animationFrame.valueState.getValue()).floatValue() - sliderState.offset;
                SpringFunction springFunction = (SpringFunction) this.field;
                float limit = springFunction.apply(f2);
                sliderState.offset = ((Number) animationFrame.valueState.getValue()).floatValue();
                ((SliderState) this.size).offset = ((Number) animationFrame.converter.fromVector.invoke(animationFrame.velocityVector)).floatValue();
                // The spring function may return less than it was offered. A gap above 0.5 ends
                // the animation.
                if (Math.abs(f2 - limit) > 0.5f) {
                    animationFrame.finish();
                }
                ((GestureState) this.this$0).getClass();
                return zl8.a;
            case 3:
                SessionState sessionState = (StateHolder) this.field;
                long currentTimeMillis = (Long) obj;
                SessionState sessionState2 = (SessionState) sessionState.getValue();
                // Without a session value, the frame time passed in is used instead.
                long longValue = sessionState2 != null ? ((Number) sessionState2.getValue()).longValue() : currentTimeMillis;
                CollapsibleSection collapsibleSection = (CollapsibleSection) this.iterator;
                long j = collapsibleSection.state;
                IdentityArrayList identityArrayList = collapsibleSection.item;
                SliderState sliderState2 = (SliderState) this.size;
                // A start of Long.MIN_VALUE marks the first frame. A changed duration scale also
                // forces a restart: elapsed time is re-based on this frame and every entry is
                // flagged to take a new start offset.
                if (j == Long.MIN_VALUE || sliderState2.offset != CoroutineUtils.durationScale(((CoroutineScope) this.this$0).getCoroutineContext())) {
                    collapsibleSection.state = currentTimeMillis;
                    Object[] objArr = identityArrayList.elements;
                    int i = identityArrayList._size;
                    for (int i2 = 0; i2 < i; i2++) {
                        DescriptionProviderProvider descriptionProviderProvider = (DescriptionProviderProvider) objArr[i2];
                        descriptionProviderProvider.state = true;
                    }
                    // Here sliderState2.offset holds the last seen duration scale, not a position.
                    // The next frame compares against it.
                    sliderState2.offset = CoroutineUtils.durationScale(((CoroutineScope) this.this$0).getCoroutineContext());
                }
                float f3 = sliderState2.offset;
                // A scale of zero means no animation. Every entry jumps straight to its adapter
                // target and stays flagged for restart.
                if (f3 == 0.0f) {
                    Object[] objArr2 = identityArrayList.elements;
                    int i3 = identityArrayList._size;
                    for (int i4 = 0; i4 < i3; i4++) {
                        DescriptionProviderProvider descriptionProviderProvider2 = (DescriptionProviderProvider) objArr2[i4];
                        Object obj2 = descriptionProviderProvider2.adapter.target;
                        StateHolder stateHolder2 = descriptionProviderProvider2.field;
                        stateHolder2.setValue(obj2);
                        descriptionProviderProvider2.state = true;
                    }
                } else {
                    // Elapsed play time is the time since the restart divided by the duration
                    // scale. For example, 300 ms elapsed at scale 2.0 gives 150. A zero scale is
                    // handled above, so this never divides by zero.
                    long j2 = (long) ((longValue - collapsibleSection.state) / f3);
                    Object[] objArr3 = identityArrayList.elements;
                    int i5 = identityArrayList._size;
                    boolean z = true;
                    for (int i6 = 0; i6 < i5; i6++) {
                        DescriptionProviderProvider descriptionProviderProvider3 = (DescriptionProviderProvider) objArr3[i6];
                        // Finished entries are not advanced again, but they still count toward the
                        // all-finished check below.
                        if (!descriptionProviderProvider3.value) {
                            descriptionProviderProvider3.manager.dirtyState.setValue(false);
                            // An entry flagged for restart takes the current play time as its own
                            // origin, so its animation starts from zero on this frame.
                            if (descriptionProviderProvider3.state) {
                                descriptionProviderProvider3.state = false;
                                descriptionProviderProvider3.startOffset = j2;
                            }
                            long j3 = j2 - descriptionProviderProvider3.startOffset;
                            StateHolder stateHolder3 = descriptionProviderProvider3.field;
                            stateHolder3.setValue(descriptionProviderProvider3.adapter.compute(j3));
                            descriptionProviderProvider3.value = descriptionProviderProvider3.adapter.isFinished(j3);
                        }
                        z = z && descriptionProviderProvider3.value;
                    }
                    StateHolder stateHolder4 = collapsibleSection.viewDeflater;
                    // This is true while at least one entry is unfinished. It is false once all
                    // entries are finished, and also when the list is empty.
                    Boolean valueOf = Boolean.valueOf(!z);
                    stateHolder4.setValue(valueOf);
                }
                return zl8.a;
            case 4:
                int i7 = 0;
                g36 entry = (g36) obj;
                int count = entry.e != null ? entry.e.count() : 0;
                for (int i8 = 0; i8 < count; i8++) {
                    // packed size: low 32 bits for vertical, high 32 bits otherwise
                    long currentTimeMillis2 = ((ScrollableChunk) this.this$0).runtime == eh5.Vertical ? (entry.e != null ? entry.e.valueAt(i8) : 0L) & 4294967295L : (entry.e != null ? entry.e.valueAt(i8) : 0L) >> 32;
                    // For example, a packed value of 0x00000064_000000C8 adds 200 when vertical
                    // and 100 otherwise. When entry.e is null the count is 0, so a sum of 0 is
                    // appended.
                    i7 += (int) currentTimeMillis2;
                }
                List arrayList = (List) this.iterator;
                if (arrayList != null) {
                    // A null list skips recording, but the counter below still advances.
                    arrayList.add(Integer.valueOf(i7));
                }
                CounterValue counterValue = (CounterValue) this.field;
                // The counter rises by one per call and stops once it equals the size of the list
                // held in size.
                if (counterValue.count != ((List) this.size).size()) {
                    counterValue.count++;
                }
                return zl8.a;
            case 5:
                h02 scope5 = (h02) obj;
                SlotStore slotStore = (SlotStore) this.iterator;
                SlotRequest slotRequest = new SlotRequest();
                slotRequest.computeFn = (ComputeHandler) this.field;
                slotRequest.disposeFn = (DisposeHandler) this.size;
                slotRequest.nativeMemory = (NativeMemoryHandler) this.this$0;
                // The request is fully set up before it is installed in the store.
                slotRequest.pixels = true;
                slotStore.slot = slotRequest;
                return new SlotResult(slotStore, 11);
            case 6:
                AnimationFrame animationFrame2 = (AnimationFrame) obj;
                SliderState sliderState3 = (SliderState) this.iterator;
                float f5 = ((Number) animationFrame2.valueState.getValue()).floatValue() - sliderState3.offset;
                if (!FloatChecks.isZero(f5)) {
                    DecayFunction decayFunction = (DecayFunction) this.field;
                    // The offset advances only when the whole delta is consumed. Any leftover ends
                    // the animation and returns before the predicate check below.
                    if (FloatChecks.isZero(f5 - decayFunction.consume((ScrollTarget) this.size, f5))) {
                        sliderState3.offset += f5;
                    } else {
                        animationFrame2.finish();
                        return zl8.a;
                    }
                }
                // The predicate sees the updated offset, and a true result ends the animation. A
                // zero delta skips straight to this check.
                if (((Boolean) ((ScreenLambda) this.this$0).invoke(Float.valueOf(sliderState3.offset))).booleanValue()) {
                    animationFrame2.finish();
                }
                return zl8.a;
            case 7:
                Route route = (Route) obj;
                gk3.w(route, "$this$route");
                // Only the GET handler takes the source repository and category provider. Every
                // POST handler shares the same profile repository and marker. {id} is a path
                // parameter filled per request.
                RoutingBuilderKt.get(route, "/source/{id}", new CategoryPermissionsHandler((SourceRepository2) this.iterator, (ProfileRepository) this.field, (Marker4) this.size, (CategoryProvider) this.this$0, null));
                RoutingBuilderKt.post(route, "/source/{id}/toggle", new SourceToggleHandler((ProfileRepository) this.field, (Marker4) this.size, null));
                RoutingBuilderKt.post(route, "/source/{id}/allow-all", new CategoryEnableHandler((ProfileRepository) this.field, (Marker4) this.size, null));
                RoutingBuilderKt.post(route, "/source/{id}/disallow-all", new SourceDisableHandler((ProfileRepository) this.field, (Marker4) this.size, null));
                RoutingBuilderKt.post(route, "/profile/allow-all", new EnableAllCategoriesHandler((ProfileRepository) this.field, (Marker4) this.size, null));
                RoutingBuilderKt.post(route, "/profile/disallow-all", new DisableAllCategoriesHandler((ProfileRepository) this.field, (Marker4) this.size, null));
                return zl8.a;
            case 8:
                SubtitleView view = (SubtitleView) obj;
                gk3.w(view, "view");
                view.setFractionalTextSize(((Number) ((SessionState) this.iterator).getValue()).floatValue());
                String str = (String) ((SessionState) this.field).getValue();
                int i9;
                // Each state value must be non-null, because a switch on a null String throws
                // NullPointerException. Unknown names take the default branch.
                switch (str) {
                    // These are opaque ARGB values: -256 is 0xFFFFFF00 (yellow), -16711681 is
                    // 0xFF00FFFF (cyan), -16711936 is 0xFF00FF00 (green) and -65281 is 0xFFFF00FF
                    // (magenta). The default, -1, is opaque white.
                    case "YELLOW":
                        i9 = -256;
                        break;
                    case "CYAN":
                        i9 = -16711681;
                        break;
                    case "GREEN":
                        i9 = -16711936;
                        break;
                    case "MAGENTA":
                        i9 = -65281;
                        break;
                    default:
                        i9 = -1;
                        break;
                }
                String str2 = (String) ((SessionState) this.size).getValue();
                int argb;
                switch (str2) {
                    // 0 is fully transparent and -16777216 is opaque black, 0xFF000000. Any other
                    // name, SEMI_TRANSPARENT included, gets black at alpha 128 of 255, which is
                    // about half opacity.
                    case "NONE":
                        argb = 0;
                        break;
                    case "BLACK":
                        argb = -16777216;
                        break;
                    case "DARK_GRAY":
                        argb = Color.argb(200, 40, 40, 40);
                        break;
                    default:
                        argb = Color.argb(128, 0, 0, 0);
                        break;
                }
                String str3 = (String) ((SessionState) this.this$0).getValue();
                Typeface typeface;
                switch (str3) {
                    case "SERIF":
                        typeface = Typeface.SERIF;
                        break;
                    case "SANS_SERIF":
                        typeface = Typeface.SANS_SERIF;
                        break;
                    case "MONOSPACE":
                        typeface = Typeface.MONOSPACE;
                        break;
                    default:
                        typeface = Typeface.DEFAULT;
                        break;
                }
                view.setStyle(new ld0(i9, argb, 0, 1, -16777216, typeface));
                return zl8.a;
            case 9:
                SubtitleView subtitleView = (SubtitleView) this.iterator;
                ExoPlayer exoPlayer = (ExoPlayer) this.size;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.this$0;
                SubtitleManager subtitleManager = playerViewModel.subtitleManager;
                StateHolder stateHolder6 = (StateHolder) this.field;
                h02 DisposableEffect2 = (h02) obj;
                gk3.w(DisposableEffect2, "$this$DisposableEffect");
                // Without a view, no listener is registered and nothing is recorded on the
                // manager.
                if (subtitleView == null) {
                    return new DisposableResult(5);
                }
                exoPlayer.hashCode();
                SubtitleViewListener subtitleViewListener = new SubtitleViewListener(exoPlayer, subtitleView, stateHolder6, playerViewModel);
                wa4 listeners = ((eg2) exoPlayer).H;
                listeners.a(subtitleViewListener);
                subtitleManager.getClass();
                // The manager receives the player before it is added as a listener.
                subtitleManager.player = exoPlayer;
                listeners.a(subtitleManager);
                ValuePair trackAndLanguage = PlayerTracks.selectedTextTrack(exoPlayer);
                SubtitleTrack subtitleTrack = (SubtitleTrack) trackAndLanguage.first;
                String language = (String) trackAndLanguage.second;
                subtitleManager.selectedTrack = subtitleTrack;
                // "und" (undetermined) is treated as English
                if (language != null && language.equalsIgnoreCase("und")) {
                    language = "en";
                }
                // A null language stays null.
                subtitleManager.language = language;
                // The returned object gets the same player, listener and manager that were set up
                // here.
                return new PlayerDisposable(exoPlayer, subtitleViewListener, subtitleManager, 2);
            case 10:
                String pin = (String) obj;
                gk3.w(pin, "pin");
                ((StateHolder) this.field).setValue(false);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.iterator;
                String str4 = ((Profile2) this.this$0).id;
                ProfileViewModel$editProfile$3 profileViewModel$editProfile$3 = new ProfileViewModel$editProfile$3((StateHolder) this.size, (StateHolder) this.field, 9);
                ProfileViewModel$activateProfile$2 profileViewModel$activateProfile$2 = new ProfileViewModel$activateProfile$2((StateHolder) this.field, 7);
                gk3.w(str4, "profileId");
                // The task receives the profile id and the pin exactly as entered.
                CoroutineLauncher.launch(DbUtil.scopeOf(profileViewModel), null, null, new SuspendTask4(profileViewModel, str4, pin, profileViewModel$activateProfile$2, profileViewModel$editProfile$3, null, 12), 3);
                return zl8.a;
            case 11:
                t14 LazyColumn = (t14) obj;
                gk3.w(LazyColumn, "$this$LazyColumn");
                List list = (List) this.iterator;
                int size = list.size();
                RemoteButtonMappingViewModel$exportConfig$1 remoteButtonMappingViewModel$exportConfig$1 = new RemoteButtonMappingViewModel$exportConfig$1(7, list);
                // There is one item per list element. No key function is passed here, unlike case
                // 15 and the default branch.
                LazyColumn.I(size, null, remoteButtonMappingViewModel$exportConfig$1, new ComposableLambda2(true, -1091073711, new RemoteButtonMappingScreenKt$RemoteButtonMappingScreen$2$1(list, (RemoteButtonMappingViewModel) this.field, (SessionState) this.size, (ItemActions) this.this$0)));
                return zl8.a;
            case 12:
                t14 LazyColumn2 = (t14) obj;
                gk3.w(LazyColumn2, "$this$LazyColumn");
                List list2 = (List) this.iterator;
                int size2 = list2.size();
                RemoteButtonMappingViewModel$exportConfig$1 remoteButtonMappingViewModel$exportConfig$12 = new RemoteButtonMappingViewModel$exportConfig$1(8, list2);
                LazyColumn2.I(size2, null, remoteButtonMappingViewModel$exportConfig$12, new ComposableLambda2(true, -1091073711, new SettingsScreenKt$SettingsScreen$3$1$1(list2, (ex2) this.field, (List) this.size, list2, (js2) this.this$0)));
                return zl8.a;
            case 15:
                t14 LazyColumn3 = (t14) obj;
                gk3.w(LazyColumn3, "$this$LazyColumn");
                List list3 = (List) this.iterator;
                ItemCategory$$ExternalSyntheticLambda1 itemCategory$$ExternalSyntheticLambda1 = new ItemCategory$$ExternalSyntheticLambda1(26, (byte) 0);
                int size3 = list3.size();
                SessionState$$ExternalSyntheticLambda0 sessionState$$ExternalSyntheticLambda0 = new SessionState$$ExternalSyntheticLambda0(11, itemCategory$$ExternalSyntheticLambda1, list3);
                RemoteButtonMappingViewModel$exportConfig$1 remoteButtonMappingViewModel$exportConfig$13 = new RemoteButtonMappingViewModel$exportConfig$1(13, list3);
                // The item count is the list size at the time of this call. Keys come from the
                // first lambda passed.
                LazyColumn3.I(size3, sessionState$$ExternalSyntheticLambda0, remoteButtonMappingViewModel$exportConfig$13, new ComposableLambda2(true, -1091073711, new SettingsScreenKt$SettingsScreen$3$1$1(list3, (String) this.field, (ex2) this.size, (js2) this.this$0, list3, 1)));
                return zl8.a;
            default: // kinds 16 and up
                t14 LazyColumn4 = (t14) obj;
                gk3.w(LazyColumn4, "$this$LazyColumn");
                List list4 = (List) this.iterator;
                ItemCategory$$ExternalSyntheticLambda1 itemCategory$$ExternalSyntheticLambda12 = new ItemCategory$$ExternalSyntheticLambda1(27, (byte) 0);
                int size4 = list4.size();
                SessionState$$ExternalSyntheticLambda0 sessionState$$ExternalSyntheticLambda02 = new SessionState$$ExternalSyntheticLambda0(12, itemCategory$$ExternalSyntheticLambda12, list4);
                RemoteButtonMappingViewModel$exportConfig$1 remoteButtonMappingViewModel$exportConfig$14 = new RemoteButtonMappingViewModel$exportConfig$1(14, list4);
                LazyColumn4.I(size4, sessionState$$ExternalSyntheticLambda02, remoteButtonMappingViewModel$exportConfig$14, new ComposableLambda2(true, -1091073711, new SettingsScreenKt$SettingsScreen$3$1$1(list4, (ProfileConfig) this.field, (ex2) this.size, (js2) this.this$0, list4, 2)));
                return zl8.a;
        }
    }
}
