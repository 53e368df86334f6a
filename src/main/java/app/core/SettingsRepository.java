/*
 * Exposes many read streams and a few write operations over one Preferences DataStore. The
 * constructor wraps the store once. For each flow field it then takes a Flow from
 * this.dataStore.b(), wraps it in a CatchingFlow with an error handler, and wraps that in a
 * PreferenceFlow, SettingFlow or ValueFlow tagged with an int. Every handler except flow01's is
 * bound to this repository. Each write passes an edit lambda to cj8.B1 and follows the
 * suspend-function convention of returning either the suspension marker or zl8.a. getProfileFlow
 * builds the same kind of chain on demand for a given profile id.
 */
package app.core;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class SettingsRepository {
    
    /**
     * Single wrapper around the injected DataStore; every flow and every write in this class goes
     * through it.
     */
    public final nl1 dataStore;
    /**
     * Fields are named by number only: their wrapper type and constructor int tell them apart, and
     * the numbers do not track the int order.
     */
    public final PreferenceFlow flow01;
    public final SettingFlow flow02;
    public final SettingFlow flow03;
    public final SettingFlow flow04;
    public final SettingFlow flow05;
    public final SettingFlow flow06;
    public final SettingFlow flow07;
    public final PreferenceFlow flow08;
    public final PreferenceFlow flow09;
    public final PreferenceFlow flow10;
    public final PreferenceFlow flow11;
    public final PreferenceFlow flow12;
    public final PreferenceFlow flow13;
    public final PreferenceFlow flow14;
    public final PreferenceFlow flow15;
    public final PreferenceFlow flow16;
    public final PreferenceFlow flow17;
    public final PreferenceFlow flow18;
    public final PreferenceFlow flow19;
    public final PreferenceFlow flow20;
    public final PreferenceFlow flow21;
    public final PreferenceFlow flow22;
    public final PreferenceFlow flow23;
    /**
     * flow24 is the only ValueFlow.
     */
    public final ValueFlow flow24;
    public final SettingFlow flow25;
    public final SettingFlow flow26;
    public final SettingFlow flow27;
    public final SettingFlow flow28;
    public final SettingFlow flow29;
    public final SettingFlow flow30;
    public final SettingFlow flow31;
    public final SettingFlow flow32;
    public final SettingFlow flow33;
    public final SettingFlow flow34;
    public final SettingFlow flow35;
    public final SettingFlow flow36;
    public final SettingFlow flow37;
    public final SettingFlow flow38;
    public final SettingFlow flow39;
    public final SettingFlow flow40;
    public final SettingFlow flow41;
    public final SettingFlow flow42;
    public final SettingFlow flow43;
    public final SettingFlow flow44;
    public final SettingFlow flow45;
    public final SettingFlow flow46;
    
    
    /**
     * All chains are built eagerly here, one per final field, in a fixed sequence, so a new field
     * needs its chain added in this constructor.
     */
    public SettingsRepository(DataStore<Preferences> dataStore) {
        super();
        gk3.w(dataStore, "dataStore");

        this.dataStore = new nl1(dataStore);

        Flow sOurce01 = this.dataStore.b();
        // flow01 is the one chain whose error handler is an ErrorFallbackEmitter instead of a
        // lambda capturing this repository.
        flow01 = new PreferenceFlow(new CatchingFlow(sOurce01, new ErrorFallbackEmitter(3, null, 18)), 22);
        this.dataStore.b();
        new CatchSuspendLambda(this, null, 22);
        Flow sOurce02 = this.dataStore.b();
        // Across the constructor, each SettingFlow gets a distinct int from 0 to 27 and each
        // PreferenceFlow a distinct int from 12 to 28. So flow02 takes SettingFlow 10, while the 0
        // to 9 run starts at flow25.
        flow02 = new SettingFlow(new CatchingFlow(sOurce02, new ErrorHandlingSuspendLambda(this, null, 16)), 10);
        this.dataStore.b();
        new CatchSuspendLambda(this, null, 23);
        Flow sOurce04 = this.dataStore.b();
        // Each chain makes its own b() call instead of reusing an earlier result.
        flow03 = new SettingFlow(new CatchingFlow(sOurce04, new CatchSuspendLambda(this, null, 7)), 23);
        Flow sOurce05 = this.dataStore.b();
        flow04 = new SettingFlow(new CatchingFlow(sOurce05, new ErrorHandlingSuspendLambda(this, null, 22)), 24);
        Flow sOurce06 = this.dataStore.b();
        flow05 = new SettingFlow(new CatchingFlow(sOurce06, new CatchSuspendLambda(this, null, 12)), 25);
        Flow sOurce07 = this.dataStore.b();
        flow06 = new SettingFlow(new CatchingFlow(sOurce07, new CatchSuspendLambda(this, null, 16)), 26);
        Flow sOurce08 = this.dataStore.b();
        flow07 = new SettingFlow(new CatchingFlow(sOurce08, new ErrorHandlingSuspendLambda(this, null, 15)), 27);
        Flow sOurce09 = this.dataStore.b();
        // The int given to each error handler differs between the chains that use the same handler
        // class, for both CatchSuspendLambda and ErrorHandlingSuspendLambda.
        flow08 = new PreferenceFlow(new CatchingFlow(sOurce09, new ErrorHandlingSuspendLambda(this, null, 19)), 12);
        Flow sOurce10 = this.dataStore.b();
        flow09 = new PreferenceFlow(new CatchingFlow(sOurce10, new CatchSuspendLambda(this, null, 8)), 13);
        Flow sOurce11 = this.dataStore.b();
        flow10 = new PreferenceFlow(new CatchingFlow(sOurce11, new CatchSuspendLambda(this, null, 28)), 14);
        Flow sOurce12 = this.dataStore.b();
        flow11 = new PreferenceFlow(new CatchingFlow(sOurce12, new CatchSuspendLambda(this, null, 6)), 15);
        Flow sOurce13 = this.dataStore.b();
        flow12 = new PreferenceFlow(new CatchingFlow(sOurce13, new ErrorHandlingSuspendLambda(this, null, 7)), 16);
        Flow sOurce14 = this.dataStore.b();
        flow13 = new PreferenceFlow(new CatchingFlow(sOurce14, new CatchSuspendLambda(this, null, 13)), 17);
        Flow sOurce15 = this.dataStore.b();
        flow14 = new PreferenceFlow(new CatchingFlow(sOurce15, new CatchSuspendLambda(this, null, 21)), 18);
        Flow sOurce16 = this.dataStore.b();
        flow15 = new PreferenceFlow(new CatchingFlow(sOurce16, new ErrorHandlingSuspendLambda(this, null, 17)), 19);
        Flow sOurce17 = this.dataStore.b();
        flow16 = new PreferenceFlow(new CatchingFlow(sOurce17, new ErrorHandlingSuspendLambda(this, null, 18)), 20);
        Flow sOurce18 = this.dataStore.b();
        flow17 = new PreferenceFlow(new CatchingFlow(sOurce18, new CatchSuspendLambda(this, null, 5)), 21);
        Flow sOurce19 = this.dataStore.b();
        // PreferenceFlow 22 already went to flow01, so flow18 continues at 23.
        flow18 = new PreferenceFlow(new CatchingFlow(sOurce19, new ErrorHandlingSuspendLambda(this, null, 0)), 23);
        Flow sOurce20 = this.dataStore.b();
        flow19 = new PreferenceFlow(new CatchingFlow(sOurce20, new ErrorHandlingSuspendLambda(this, null, 2)), 24);
        Flow sOurce21 = this.dataStore.b();
        flow20 = new PreferenceFlow(new CatchingFlow(sOurce21, new ErrorHandlingSuspendLambda(this, null, 1)), 25);
        Flow sOurce22 = this.dataStore.b();
        flow21 = new PreferenceFlow(new CatchingFlow(sOurce22, new ErrorHandlingSuspendLambda(this, null, 10)), 26);
        Flow sOurce23 = this.dataStore.b();
        flow22 = new PreferenceFlow(new CatchingFlow(sOurce23, new ErrorHandlingSuspendLambda(this, null, 13)), 27);
        Flow sOurce24 = this.dataStore.b();
        flow23 = new PreferenceFlow(new CatchingFlow(sOurce24, new ErrorHandlingSuspendLambda(this, null, 11)), 28);
        Flow sOurce25 = this.dataStore.b();
        flow24 = new ValueFlow(new CatchingFlow(sOurce25, new ErrorHandlingSuspendLambda(this, null, 14)), 1);
        Flow sOurce26 = this.dataStore.b();
        // The SettingFlow ints restart here at 0 and run upward through flow30.
        flow25 = new SettingFlow(new CatchingFlow(sOurce26, new ErrorHandlingSuspendLambda(this, null, 9)), 0);
        Flow sOurce27 = this.dataStore.b();
        flow26 = new SettingFlow(new CatchingFlow(sOurce27, new CatchSuspendLambda(this, null, 11)), 1);
        Flow sOurce28 = this.dataStore.b();
        flow27 = new SettingFlow(new CatchingFlow(sOurce28, new CatchSuspendLambda(this, null, 0)), 2);
        Flow sOurce29 = this.dataStore.b();
        flow28 = new SettingFlow(new CatchingFlow(sOurce29, new CatchSuspendLambda(this, null, 2)), 3);
        Flow sOurce30 = this.dataStore.b();
        flow29 = new SettingFlow(new CatchingFlow(sOurce30, new CatchSuspendLambda(this, null, 1)), 4);
        Flow sOurce31 = this.dataStore.b();
        flow30 = new SettingFlow(new CatchingFlow(sOurce31, new CatchSuspendLambda(this, null, 14)), 5);
        this.dataStore.b();
        new CatchSuspendLambda(this, null, 29);
        this.dataStore.b();
        new CatchSuspendLambda(this, null, 27);
        this.dataStore.b();
        new CatchSuspendLambda(this, null, 3);
        Flow sOurce35 = this.dataStore.b();
        flow31 = new SettingFlow(new CatchingFlow(sOurce35, new CatchSuspendLambda(this, null, 20)), 6);
        Flow sOurce36 = this.dataStore.b();
        // flow35 is assigned between flow31 and flow32 and takes SettingFlow 7, which keeps the
        // ints consecutive while the field numbers jump.
        flow35 = new SettingFlow(new CatchingFlow(sOurce36, new ErrorHandlingSuspendLambda(this, null, 3)), 7);
        Flow sOurce37 = this.dataStore.b();
        flow32 = new SettingFlow(new CatchingFlow(sOurce37, new CatchSuspendLambda(this, null, 24)), 8);
        Flow sOurce38 = this.dataStore.b();
        flow33 = new SettingFlow(new CatchingFlow(sOurce38, new CatchSuspendLambda(this, null, 26)), 9);
        Flow sOurce39 = this.dataStore.b();
        flow34 = new SettingFlow(new CatchingFlow(sOurce39, new ErrorHandlingSuspendLambda(this, null, 4)), 11);
        Flow sOurce40 = this.dataStore.b();
        flow36 = new SettingFlow(new CatchingFlow(sOurce40, new ErrorHandlingSuspendLambda(this, null, 6)), 12);
        Flow sOurce41 = this.dataStore.b();
        flow37 = new SettingFlow(new CatchingFlow(sOurce41, new CatchSuspendLambda(this, null, 4)), 13);
        Flow sOurce42 = this.dataStore.b();
        flow38 = new SettingFlow(new CatchingFlow(sOurce42, new ErrorHandlingSuspendLambda(this, null, 12)), 14);
        Flow sOurce43 = this.dataStore.b();
        flow39 = new SettingFlow(new CatchingFlow(sOurce43, new CatchSuspendLambda(this, null, 15)), 15);
        Flow sOurce44 = this.dataStore.b();
        flow40 = new SettingFlow(new CatchingFlow(sOurce44, new ErrorHandlingSuspendLambda(this, null, 20)), 16);
        Flow sOurce45 = this.dataStore.b();
        flow41 = new SettingFlow(new CatchingFlow(sOurce45, new ErrorHandlingSuspendLambda(this, null, 21)), 17);
        Flow sOurce46 = this.dataStore.b();
        flow42 = new SettingFlow(new CatchingFlow(sOurce46, new CatchSuspendLambda(this, null, 25)), 18);
        Flow sOurce47 = this.dataStore.b();
        flow43 = new SettingFlow(new CatchingFlow(sOurce47, new ErrorHandlingSuspendLambda(this, null, 5)), 19);
        Flow sOurce48 = this.dataStore.b();
        flow44 = new SettingFlow(new CatchingFlow(sOurce48, new ErrorHandlingSuspendLambda(this, null, 8)), 20);
        Flow sOurce49 = this.dataStore.b();
        flow45 = new SettingFlow(new CatchingFlow(sOurce49, new CatchSuspendLambda(this, null, 10)), 21);
        Flow sOurce50 = this.dataStore.b();
        // flow46 ends the constructor at SettingFlow 22; ints 23 to 27 were taken by flow03 to
        // flow07 near the top.
        flow46 = new SettingFlow(new CatchingFlow(sOurce50, new CatchSuspendLambda(this, null, 9)), 22);
    }
    
    
    // I/O errors are swallowed; anything else is rethrown.
    public static final void rethrowUnlessIo(SettingsRepository repository, Throwable error) {
        // The try also covers the explicit throw, so the catch receives it and sneakyThrow
        // rethrows the same object. A null repository makes getClass throw NullPointerException,
        // which leaves the same way.
        try {
            repository.getClass();
            // instanceof also accepts subclasses, so FileNotFoundException returns normally too.
            if (error instanceof IOException) {
                new LinkedHashMap<>();
                new FlagHolder(true);
            } else {
                throw error;
            }
        } catch (Throwable th){
            throw sneakyThrow(th);
        }
    }
    
    /**
     * Only some fields have getters; all fields are public final, so a getter and a direct read
     * return the same object.
     */
    public final SettingFlow getFlow02() {
        return this.flow02;
    }
    
    public final SettingFlow getFlow07() {
        return this.flow07;
    }

    public final PreferenceFlow getFlow08() {
        return this.flow08;
    }

    public final PreferenceFlow getFlow17() {
        return this.flow17;
    }
    
    public final PreferenceFlow getFlow22() {
        return this.flow22;
    }
    
    public final PreferenceFlow getFlow23() {
        return this.flow23;
    }
    
    public final ValueFlow getFlow24() {
        return this.flow24;
    }
    
    public final SettingFlow getFlow25() {
        return this.flow25;
    }

    public final SettingFlow getFlow26() {
        return this.flow26;
    }

    /**
     * Hands a BooleanEditLambda built from the value with int 0 to cj8.B1, together with the store
     * and continuation.
     */
    public final Object setBooleanPreference(boolean value, Continuation continuation) {
        Object result = cj8.B1(
            this.dataStore,
            new BooleanEditLambda(value, null, 0),
            continuation
        );
        // COROUTINE_SUSPENDED must reach the caller unchanged so the coroutine can resume later;
        // any completed result is replaced by zl8.a, so B1's own value never escapes.
        return result == ei1.COROUTINE_SUSPENDED
            ? result
            : zl8.a;
    }
    
    /**
     * The string, named key here, is the second argument of SaveTokenLambda with int 5; the return
     * follows the same suspension rule as setBooleanPreference.
     */
    public final Object setStringPreference(String key, Continuation continuation) {
        Object result = cj8.B1(
            this.dataStore,
            new SaveTokenLambda(5, key, null),
            continuation
        );
        return result == ei1.COROUTINE_SUSPENDED
            ? result
            : zl8.a;
    }
    
    /**
     * Runs a PreferenceReadAction built from 2, null and 8 through the same B1 call; the method
     * takes no key or value.
     */
    public final Object clearPreferences(Continuation completion) {
        Object result = cj8.B1(
                this.dataStore,
                new PreferenceReadAction(2, null, 8),
                completion
        );
        return result == ei1.COROUTINE_SUSPENDED ? result : zl8.a;
    }
    
    /**
     * Key goes first and value second into KeyValueEditLambda with int 2; the result is reduced to
     * the suspension marker or zl8.a.
     */
    public final Object updateKeyValue(String key, String value, Continuation continuation) {
        Object result = cj8.B1(
                this.dataStore,
                new KeyValueEditLambda(key, value, null, 2),
                continuation
        );
        return result == ei1.COROUTINE_SUSPENDED ? result : zl8.a;
    }
    
    /**
     * Swaps the arguments relative to updateKeyValue, putting value first and key second, and uses
     * int 3 instead of 2.
     */
    public final Object updateValueKey(String key, String value, Continuation completion) {
        Object result = cj8.B1(
            this.dataStore,
            new KeyValueEditLambda(value, key, null, 3),
            completion
        );
        return result == ei1.COROUTINE_SUSPENDED ? result : zl8.a;
    }
    
    public final SettingFlow getFlow27() {
        return this.flow27;
    }
    
    public final SettingFlow getFlow29() {
        return this.flow29;
    }

    public final SettingFlow getFlow28() {
        return this.flow28;
    }

    public final SettingFlow getFlow30() {
        return this.flow30;
    }

    public final SettingFlow getFlow37() {
        return this.flow37;
    }

    public final PreferenceFlow getFlow09() {
        return this.flow09;
    }
    
    public final PreferenceFlow getFlow11() {
        return this.flow11;
    }

    public final SettingFlow getFlow40() {
        return this.flow40;
    }

    public final SettingFlow getFlow41() {
        return this.flow41;
    }

    public final SettingFlow getFlow44() {
        return this.flow44;
    }
    
    public final SettingFlow getFlow45() {
        return this.flow45;
    }

    public final SettingFlow getFlow46() {
        return this.flow46;
    }
    
    public final SettingFlow getFlow38() {
        return this.flow38;
    }

    public final SettingFlow getFlow39() {
        return this.flow39;
    }

    public final PreferenceFlow getFlow12() {
        return this.flow12;
    }

    public final PreferenceFlow getFlow20() {
        return this.flow20;
    }
    
    /**
     * Unlike the fields, this chain is built anew on every call, so two calls return distinct
     * ProfileFlow objects for the same profileId.
     */
    public final ProfileFlow getProfileFlow(String profileId) {
        gk3.w(profileId, "profileId");
        // Uses CatchSuspendLambda 18, a handler int that no constructor chain uses.
        CatchingFlow flow = new CatchingFlow(this.dataStore.b(), new CatchSuspendLambda(this, null, 18));
        return new ProfileFlow(flow, profileId, 0);
    }

    public final PreferenceFlow getFlow10() {
        return this.flow10;
    }

    public final PreferenceFlow getFlow13() {
        return this.flow13;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, propagates unchanged. The declared return exists
        // only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
