package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.app.Application;
import android.view.View;
import android.widget.TextView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;
import com.cyritix.feature.home.HomeFragment;
import com.cyritix.feature.movies.list.MoviesFragment;
import com.cyritix.feature.player.PlayerFragment;
import com.cyritix.feature.profiles.ProfileDetailFragment;
import com.cyritix.feature.profiles.ProfilePermissionsFragment;
import com.cyritix.feature.series.list.SeriesFragment;
import com.cyritix.feature.sources.SourcesFragment;
import com.cyritix.player.R;
import com.cyritix.player.license.ui.LicenseActivationFragment;
import com.cyritix.player.worker.ResyncContentWorker;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

// Ids of SuspendTask5 that no caller builds (ViewModelCallback2 builds id 15; id 12 is built only by
// PlayerStateCollector, a private function that nothing calls),
// moved here word for word from the three switches of SuspendTask5.java (create, invoke,
// invokeSuspend); ids 1, 14 and 24 stand there again. They read names the build declares nowhere (StoredRecordKeys, SettingsKeys,
// HomeObserverTask, ContentSection, SourcesUiState, TextEntryViewModel, obfuscated library names such as
// st7, ad2, r35, ot7, ...), so this file stays out of the build (pending/).
final class SuspendTask5Cases {
    public final int classId;
    public final Object receiver;
    public Object input;

    SuspendTask5Cases(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    public final Continuation create(Object value, Continuation continuation) {
        switch (classId) {
            case 12:
                {
                    SuspendTask5 task = new SuspendTask5(12, (PlayerFragment) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 0:
                // The four-argument constructor takes (input, receiver, continuation, id), while
                // the three-argument one takes (id, receiver, continuation). The two orders
                // differ.
                return new SuspendTask5((mk5) this.input, (au) receiver, continuation, 0);
            case 2:
                {
                    SuspendTask5 task = new SuspendTask5(2, (hj1) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 3:
                {
                    SuspendTask5 task = new SuspendTask5(3, (ot7) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 4:
                {
                    SuspendTask5 task = new SuspendTask5(4, (HomeFragment) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 5:
                return new SuspendTask5((ContentSection[]) this.input, (SectionsViewModel) receiver, continuation, 5);
            case 6:
                {
                    SuspendTask5 task = new SuspendTask5(6, (mi) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 7:
                {
                    SuspendTask5 task = new SuspendTask5(7, (LicenseActivationFragment) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 8:
                {
                    SuspendTask5 task = new SuspendTask5(8, (StoredRecord) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 9:
                {
                    SuspendTask5 task = new SuspendTask5(9, (w74) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 10:
                {
                    SuspendTask5 task = new SuspendTask5(10, (MovieDetailViewModel) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 11:
                return new SuspendTask5((c45) this.input, (MoviesFragment) receiver, continuation, 11);
            case 13:
                return new SuspendTask5((ExoPlayer) this.input, (c45) receiver, continuation, 13);
            case 16:
                {
                    SuspendTask5 task = new SuspendTask5(16, (PlayerViewModel) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 17:
                return new SuspendTask5((List) this.input, (PlayerViewModel) receiver, continuation, 17);
            case 18:
                {
                    SuspendTask5 task = new SuspendTask5(18, (Set) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 19:
                {
                    SuspendTask5 task = new SuspendTask5(19, (ProfileDetailFragment) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 20:
                return new SuspendTask5((TextSelectionViewModel) this.input, (String) receiver, continuation, 20);
            case 21:
                {
                    SuspendTask5 task = new SuspendTask5(21, (ProfilePermissionsFragment) receiver, continuation);
                    task.input = value;
                    return task;
                }
            case 22:
                return new SuspendTask5((TextEntryViewModel) this.input, (String) receiver, continuation, 22);
            case 23:
                return new SuspendTask5((c45) this.input, (SeriesFragment) receiver, continuation, 23);
            default:
                {
                    SuspendTask5 task = new SuspendTask5(25, (SourcesFragment) receiver, continuation);
                    task.input = value;
                    return task;
                }
        }
    }

    public final Object invoke(Object first, Object continuation) {
        switch (classId) {
            case 12:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 0:
                return ((SuspendTask5) create((CoroutineScope) first, (Continuation) continuation)).invokeSuspend(zl8.a);
            case 2:
                return ((SuspendTask5) create((CoroutineScope) first, (Continuation) continuation)).invokeSuspend(zl8.a);
            case 3:
                return ((SuspendTask5) create((ot7) first, (Continuation) continuation)).invokeSuspend(zl8.a);
            case 4:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((SuspendTask5) create((CoroutineScope) first, (Continuation) continuation)).invokeSuspend(zl8.a);
            case 7:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    SuspendTask5 task = (SuspendTask5) create((r35) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    SuspendTask5 task = (SuspendTask5) create((dl5) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    SuspendTask5 task = (SuspendTask5) create((PlayerUpdate) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    SuspendTask5 task = (SuspendTask5) create((r35) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendTask5 task = (SuspendTask5) create((SourcesUiState) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    public final Object invokeSuspend(Object result) {
        // Only cases 0, 2 and 3 read or clear flag.
        boolean flag = true;
        int index = 0;
        // plotPreview stays null unless case 10 finds a non-null plot.
        String plotPreview = null;
        Unit unit = zl8.a;
        switch (classId) {
                case 12:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        PlayerFragment fragment = (PlayerFragment) receiver;
                        // ScopedTask id 12 and PlayerObserverTask ids 0 and 1 share one scope,
                        // handed over in that order.
                        kk4.y(scope, null, null, new ScopedTask(12, fragment, null), 3);
                        kk4.y(scope, null, null, new PlayerObserverTask(fragment, null, 0), 3);
                        kk4.y(scope, null, null, new PlayerObserverTask(fragment, null, 1), 3);
                        return unit;
                    }
                case 0:
                    {
                        cj8.U1(result);
                        mk5 source = (mk5) this.input;
                        yq5 first = source.z;
                        ak5 second = source.y;
                        ok9 extra = ((au) receiver).a;
                        gk3.w(first, "<this>");
                        ak5 firstItems = (ak5) first;
                        int firstCount = firstItems.b;
                        int secondCount = second.b;
                        my1 mapping = rz.v(new zq5(first, second, extra, firstCount, secondCount));
                        ti3 range = m29.Y(0, firstItems.b);
                        // flag stays true only when some index of the range is mapped
                        anyMapped: {
                            noneMapped: {
                                // A range that is an empty Collection skips the loop and falls
                                // through to flag = false.
                                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                    Iterator iterator = range.iterator();
                                    do {
                                        // When the iterator is exhausted without a mapped index,
                                        // control leaves noneMapped and flag becomes false. The
                                        // loop keeps going while mapping.a returns -1. For
                                        // example, if indices 0, 1 and 2 give -1, -1 and 3, the
                                        // loop stops at 2 and flag stays true.
                                        if (!((ui3) iterator).x) {
                                            break noneMapped;
                                        }
                                    } while (mapping.a(((ni3) iterator).nextInt()) == -1);
                                    break anyMapped;
                                }
                            }
                            flag = false;
                        }
                        return new xq5(mapping, flag);
                    }
                case 2:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        hj1 launcher = (hj1) receiver;
                        // The previous job is taken out and the slot is left null before the new
                        // job is built, and it is handed to ExclusiveLaunchTask. Two racing
                        // callers therefore each see at most one previous job.
                        zm3 previous = (zm3) launcher.b.getAndSet(null);
                        AtomicReference jobRef = launcher.b;
                        js7 job = kk4.y(scope, null, null, new ExclusiveLaunchTask(previous, launcher, null, 18), 3);
                        // The new job is stored only if the slot is still empty. The loop repeats
                        // only when compareAndSet fails while get() still reads null. If another
                        // caller has filled the slot in the meantime, this returns false and the
                        // job just created is not stored.
                        while (!jobRef.compareAndSet(null, job)) {
                            if (jobRef.get() != null) {
                                flag = false;
                                break;
                            }
                        }
                        return flag;
                    }
                case 3:
                    {
                        cj8.U1(result);
                        ot7 state = (ot7) this.input;
                        // Returns true only for a wk1 whose a is not greater than the receiver's
                        // a, so equal values count. For example, 5 against 5 gives true and 6
                        // against 5 gives false.
                        return !(state instanceof wk1) || state.a > ((ot7) receiver).a ? false : flag;
                    }
                case 4:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        HomeFragment fragment = (HomeFragment) receiver;
                        // The same scope gets seven HomeObserverTask objects with ids 0 to 6,
                        // handed over in id order.
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 0), 3);
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 1), 3);
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 2), 3);
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 3), 3);
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 4), 3);
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 5), 3);
                        kk4.y(scope, null, null, new HomeObserverTask(fragment, null, 6), 3);
                        return unit;
                    }
                case 5:
                    {
                        SectionsViewModel viewModel = (SectionsViewModel) receiver;
                        cj8.U1(result);
                        ContentSection[] sections = (ContentSection[]) this.input;
                        // An empty array hands ScopedTask id 7 to kk4.y instead of touching any
                        // counter.
                        if (sections.length == 0) {
                            kk4.y(nj9.q(viewModel), null, null, new ScopedTask(7, viewModel, null), 3);
                        } else {
                            int length = sections.length;
                            for (; index < length; index++) {
                                // Ordinals 0 to 5 map to the first through sixth counters, so
                                // reordering the enum constants changes which counter moves. An
                                // ordinal above 5 throws lz0 after earlier sections in the array
                                // have already been counted. A section listed twice bumps its
                                // counter twice.
                                int ordinal = sections[index].ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        throw new lz0();
                                                    }
                                                    st7 counter = viewModel.sixthSectionRefreshCount;
                                                    // The new value is the value read plus one. For
                                                    // example, 4 becomes 5.
                                                    ad2.r(((Number) counter.getValue()).intValue() + 1, counter, null);
                                                } else {
                                                    st7 counter = viewModel.fifthSectionRefreshCount;
                                                    ad2.r(((Number) counter.getValue()).intValue() + 1, counter, null);
                                                }
                                            } else {
                                                st7 counter = viewModel.fourthSectionRefreshCount;
                                                ad2.r(((Number) counter.getValue()).intValue() + 1, counter, null);
                                            }
                                        } else {
                                            st7 counter = viewModel.thirdSectionRefreshCount;
                                            ad2.r(((Number) counter.getValue()).intValue() + 1, counter, null);
                                        }
                                    } else {
                                        st7 counter = viewModel.secondSectionRefreshCount;
                                        ad2.r(((Number) counter.getValue()).intValue() + 1, counter, null);
                                    }
                                } else {
                                    st7 counter = viewModel.firstSectionRefreshCount;
                                    ad2.r(((Number) counter.getValue()).intValue() + 1, counter, null);
                                }
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        cj8.U1(result);
                        CoroutineContext coroutineContext = ((CoroutineScope) this.input).getCoroutineContext();
                        mi block = (mi) receiver;
                        // runs the block on this thread, interrupting it when the parent job is cancelled
                        try {
                            // This throw can never run. It is there because Java rejects a catch
                            // of a checked InterruptedException unless the try block can throw
                            // one.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            q88 threadState = new q88();
                            threadState.A = ep4.D(ep4.C(coroutineContext), true, threadState);
                            AtomicIntegerFieldUpdater updater = q88.B;
                            while (true) {
                                int state = updater.get(threadState);
                                // State 0 is re-set with compareAndSet, and the loop retries if
                                // that fails. States 2 and 3 go straight on to run the block. Any
                                // other state is passed to q88.j, and the branch then throws.
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        q88.j(state);
                                        throw null;
                                    }
                                } else if (!updater.compareAndSet(threadState, state, 0)) {
                                    continue;
                                }
                                try {
                                    return block.invoke();
                                } finally {
                                    // threadState.i() runs whether the block returns or throws.
                                    threadState.i();
                                }
                            }
                        } catch (InterruptedException e) {
                            // The interrupt becomes a CancellationException that keeps the
                            // InterruptedException as its cause.
                            throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 7:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        LicenseActivationFragment fragment = (LicenseActivationFragment) receiver;
                        kk4.y(scope, null, null, new LicenseObserverTask(fragment, null, 0), 3);
                        kk4.y(scope, null, null, new LicenseObserverTask(fragment, null, 1), 3);
                        return unit;
                    }
                case 8:
                    {
                        cj8.U1(result);
                        r35 preferences = (r35) this.input;
                        o06 primaryTextKey = StoredRecordKeys.PRIMARY_TEXT;
                        StoredRecord record = (StoredRecord) receiver;
                        preferences.e(primaryTextKey, record.primaryText);
                        // The three states are stored by name(), so renaming an enum constant
                        // changes the stored text.
                        preferences.e(StoredRecordKeys.FIRST_STATE, record.firstState.name());
                        preferences.e(StoredRecordKeys.SECOND_STATE, record.secondState.name());
                        preferences.e(StoredRecordKeys.THIRD_STATE, record.thirdState.name());
                        o06 savedAtKey = StoredRecordKeys.SAVED_AT;
                        // SAVED_AT always takes the time of this write, not a value from the
                        // record.
                        long currentTimeMillis = System.currentTimeMillis();
                        preferences.e(savedAtKey, new Long(currentTimeMillis));
                        Number optionalNumber = record.optionalNumber;
                        // A null optionalNumber, firstNote, fourthNote or optionalCount removes
                        // its key, so no earlier value survives.
                        if (optionalNumber != null) {
                            // longValue() drops any fraction. For example, 2.9 is stored as 2.
                            long longValue = optionalNumber.longValue();
                            preferences.e(StoredRecordKeys.OPTIONAL_NUMBER, new Long(longValue));
                        } else {
                            preferences.d(StoredRecordKeys.OPTIONAL_NUMBER);
                        }
                        String firstNote = record.firstNote;
                        if (firstNote != null) {
                            preferences.e(StoredRecordKeys.FIRST_NOTE, firstNote);
                        } else {
                            preferences.d(StoredRecordKeys.FIRST_NOTE);
                        }
                        String secondNote = record.secondNote;
                        // A null secondNote or thirdNote writes nothing and leaves any earlier
                        // stored value in place.
                        if (secondNote != null) {
                            preferences.e(StoredRecordKeys.SECOND_NOTE, secondNote);
                        }
                        String thirdNote = record.thirdNote;
                        if (thirdNote != null) {
                            preferences.e(StoredRecordKeys.THIRD_NOTE, thirdNote);
                        }
                        String fourthNote = record.fourthNote;
                        if (fourthNote != null) {
                            preferences.e(StoredRecordKeys.FOURTH_NOTE, fourthNote);
                        } else {
                            preferences.d(StoredRecordKeys.FOURTH_NOTE);
                        }
                        Number optionalCount = record.optionalCount;
                        if (optionalCount != null) {
                            // intValue() narrows, so a Long above Integer.MAX_VALUE wraps around
                            // instead of failing.
                            int intValue = optionalCount.intValue();
                            preferences.e(StoredRecordKeys.OPTIONAL_COUNT, new Integer(intValue));
                        } else {
                            preferences.d(StoredRecordKeys.OPTIONAL_COUNT);
                        }
                        return unit;
                    }
                case 9:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        w74 observer = (w74) receiver;
                        qn9 lifecycle = observer.v;
                        // When the lifecycle state compares at or after INITIALIZED, the observer
                        // is passed to o2. Otherwise the scope's coroutine context goes to ep4.h.
                        if (lifecycle.s2().compareTo(u74.INITIALIZED) >= 0) {
                            lifecycle.o2(observer);
                        } else {
                            ep4.h(scope.getCoroutineContext(), null);
                        }
                        return unit;
                    }
                case 10:
                    {
                        cj8.U1(result);
                        Movie movie = (Movie) ((dl5) this.input).v;
                        MovieDetailViewModel viewModel = (MovieDetailViewModel) receiver;
                        // The movie is published even when it is null. In that case the cast state
                        // is left untouched.
                        viewModel.movie.j(movie);
                        if (movie != null) {
                            st7 castState = viewModel.castState;
                            p94 castBuilder = rz.B();
                            String director = movie.director;
                            if (director != null) {
                                // The director id is the decimal hashCode of the name, so equal
                                // names share an id, and the id can be negative, as in "-123".
                                String directorId = String.valueOf(director.hashCode());
                                // The director, when present, comes first and the stored cast
                                // follows.
                                castBuilder.add(new CastMember(directorId, director, null, "Director", null, 0, 52));
                            }
                            castBuilder.addAll((Collection) movie.cast);
                            p94 castList = rz.u(castBuilder);
                            // An empty result sets EmptyCastState, and nothing is logged for it.
                            if (castList.isEmpty()) {
                                castState.getClass();
                                castState.k(null, EmptyCastState.INSTANCE);
                            } else {
                                LoadedCastState loaded = new LoadedCastState(castList);
                                castState.getClass();
                                castState.k(null, loaded);
                                Object[] args = {j35.i("Loaded ", castList.w, " cast members from local data")};
                                b98.a.y("MovieDetailViewModel", Arrays.copyOf(args, 1));
                            }
                        }
                        String title = movie != null ? movie.name : null;
                        String backdrop = movie != null ? movie.backdrop : null;
                        if (movie != null) {
                            String plot = movie.plot;
                            if (plot != null) {
                                plotPreview = cw7.C0(50, plot);
                            }
                        }
                        // The log line is written even for a null movie, and the null fields show
                        // as "null".
                        Object[] args = {ql0.i(xo7.p("[MovieState] DB changed - movie: ", title, ", backdrop: ", backdrop,
                                ", plot: "), plotPreview, "...")};
                        b98.a.y("MovieDetailViewModel", Arrays.copyOf(args, 1));
                        return unit;
                    }
                case 11:
                    {
                        cj8.U1(result);
                        String value = (String) ((c45) this.input).getValue();
                        if (value != null) {
                            MoviesFragment fragment = (MoviesFragment) receiver;
                            // The selected id is cleared before navigating. A null id does
                            // nothing.
                            fragment.getViewModel().selectedMovieId.j(null);
                            // The id is passed under the argument key "movieId".
                            rk9.o(fragment).m(R.id.action_movies_to_movie_detail, cj8.n1(new dl5("movieId", value)));
                        }
                        return unit;
                    }
                case 13:
                    {
                        ExoPlayer player = (ExoPlayer) this.input;
                        cj8.U1(result);
                        // Unboxing the Boolean throws NullPointerException if the value is null.
                        // true picks q1 and false picks r0.
                        if ((Boolean) ((c45) receiver).getValue()) {
                            ((qn9) player).q1();
                        } else {
                            ((qn9) player).r0();
                        }
                        return unit;
                    }
                case 16:
                    {
                        cj8.U1(result);
                        PlayerUpdate update = (PlayerUpdate) this.input;
                        ((PlayerViewModel) receiver).currentUpdate.j(update);
                        return unit;
                    }
                case 17:
                    {
                        cj8.U1(result);
                        Iterable firstItems = (Iterable) xw0.a1((Iterable) (List) this.input, 50);
                        Application application = ((PlayerViewModel) receiver).b;
                        for (PlaybackItem item : (Iterable<PlaybackItem>) firstItems) {
                            String imageUrl = item.imageUrl;
                            // Items without an imageUrl are skipped. Each request uses imageUrl +
                            // "_preload" as its key, so "a.jpg" becomes "a.jpg_preload".
                            if (imageUrl != null) {
                                ud3 builder = new ud3(application);
                                builder.c = imageUrl;
                                builder.c(imageUrl + "_preload");
                                builder.g = imageUrl + "_preload";
                                builder.d = new dk5(2);
                                builder.d();
                                wd3 request = builder.a();
                                x33.A0(application).b(request);
                            }
                        }
                        return unit;
                    }
                case 18:
                    {
                        cj8.U1(result);
                        r35 preferences = (r35) this.input;
                        o06 baseKey = SettingsKeys.BASE_KEY;
                        // The receiver Set is stored as-is under STRING_SET_KEY.
                        preferences.e(SettingsKeys.STRING_SET_KEY, (Set) receiver);
                        return unit;
                    }
                case 19:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        ProfileDetailFragment fragment = (ProfileDetailFragment) receiver;
                        // ProfileDetailObserverTask ids 0, 1 and 2 share the scope.
                        kk4.y(scope, null, null, new ProfileDetailObserverTask(fragment, null, 0), 3);
                        kk4.y(scope, null, null, new ProfileDetailObserverTask(fragment, null, 1), 3);
                        kk4.y(scope, null, null, new ProfileDetailObserverTask(fragment, null, 2), 3);
                        return unit;
                    }
                case 20:
                    {
                        cj8.U1(result);
                        TextSelectionViewModel viewModel = (TextSelectionViewModel) this.input;
                        String text = (String) receiver;
                        st7 selectedText = viewModel.selectedText;
                        selectedText.getClass();
                        selectedText.k(null, text);
                        return unit;
                    }
                case 21:
                    {
                        cj8.U1(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        ProfilePermissionsFragment fragment = (ProfilePermissionsFragment) receiver;
                        // ProfilePermissionsObserverTask ids 0 and 1 share the scope.
                        kk4.y(scope, null, null, new ProfilePermissionsObserverTask(fragment, null, 0), 3);
                        kk4.y(scope, null, null, new ProfilePermissionsObserverTask(fragment, null, 1), 3);
                        return unit;
                    }
                case 22:
                    {
                        cj8.U1(result);
                        TextEntryViewModel viewModel = (TextEntryViewModel) this.input;
                        String text = (String) receiver;
                        st7 enteredText = viewModel.enteredText;
                        enteredText.getClass();
                        enteredText.k(null, text);
                        return unit;
                    }
                case 23:
                    {
                        cj8.U1(result);
                        String value = (String) ((c45) this.input).getValue();
                        if (value != null) {
                            SeriesFragment fragment = (SeriesFragment) receiver;
                            fragment.getViewModel().selectedSeriesId.j(null);
                            // The id is passed under the argument key "seriesId".
                            rk9.o(fragment).m(R.id.action_series_to_series_detail, cj8.n1(new dl5("seriesId", value)));
                        }
                        return unit;
                    }
                default:
                    {
                        SourcesFragment fragment = (SourcesFragment) receiver;
                        cj8.U1(result);
                        SourcesUiState state = (SourcesUiState) this.input;
                        // Each state sets all three views, using View.VISIBLE (0) and View.GONE
                        // (8). Views that are null are skipped.
                        if (state instanceof SourcesLoading) {
                            View loadingView = fragment.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(0);
                            }
                            View contentView = fragment.contentView;
                            if (contentView != null) {
                                contentView.setVisibility(8);
                            }
                            View messageView = fragment.messageView;
                            if (messageView != null) {
                                messageView.setVisibility(8);
                            }
                        } else if (state instanceof SourcesEmpty) {
                            View loadingView = fragment.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(8);
                            }
                            View contentView = fragment.contentView;
                            if (contentView != null) {
                                contentView.setVisibility(8);
                            }
                            View messageView = fragment.messageView;
                            if (messageView != null) {
                                messageView.setVisibility(0);
                            }
                        } else if (state instanceof SourcesLoaded) {
                            View loadingView = fragment.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(8);
                            }
                            View contentView = fragment.contentView;
                            if (contentView != null) {
                                contentView.setVisibility(0);
                            }
                            View messageView = fragment.messageView;
                            if (messageView != null) {
                                messageView.setVisibility(8);
                            }
                        } else {
                            // Any state outside the four known types throws lz0 before a view
                            // changes.
                            if (!(state instanceof SourcesError)) {
                                throw new lz0();
                            }
                            View loadingView = fragment.loadingView;
                            if (loadingView != null) {
                                loadingView.setVisibility(8);
                            }
                            View contentView = fragment.contentView;
                            if (contentView != null) {
                                contentView.setVisibility(8);
                            }
                            View messageView = fragment.messageView;
                            if (messageView != null) {
                                messageView.setVisibility(0);
                            }
                            TextView messageText = fragment.messageView;
                            if (messageText != null) {
                                messageText.setText(((SourcesError) state).message);
                            }
                        }
                        return unit;
                    }
        }
    }

}
