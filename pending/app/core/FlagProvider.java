/*
 * Serves as a one-method value source whose result is picked by the kind given at construction,
 * plus a bounds calculator and adapter hooks that never supply an adapter. get switches on kind:
 * each case first calls get() on a registry initializer, then reads one stored flag and returns it
 * as an Integer, String, Long, Double or Boolean. computeBounds asks a FlagSource for a flag and a
 * bound under the same context and name and classifies the pair. The adapter lookups either throw
 * IllegalStateException or answer false, so any caller that reaches them gets no adapter.
 */
package app.core;

import android.content.Context;

public final class FlagProvider implements ValueSupplier, TypeAdapterLookup, BoundsProvider, AdapterFactory {
    /**
     * Selects the branch of get; 0 to 20 each map to one flag, and any other value, negative ones
     * included, falls to the trace flag in the default case.
     */
    public final int kind;

    public FlagProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Every case makes its initializer call before the read, so the flag value is fetched only
        // after that call returns.
        switch (this.kind) {
            case 0:
                {
                    FlagRegistry.initializer.get();
                    // Kinds 0, 6, 10 and 11 narrow the stored Long to int by casting, which keeps
                    // only the low 32 bits; for example 4294967297 becomes 1.
                    return Integer.valueOf((int) ((Long) FlagValues.flagW.get()).longValue());
                }
            case 1:
                {
                    FlagRegistry.initializer.get();
                    // String kinds (1, 12 and 13) are returned after a plain cast, so a null
                    // stored value comes back as null.
                    return (String) FlagValues.flagL.get();
                }
            case 2:
                {
                    FlagRegistry.initializer.get();
                    Long value = (Long) FlagValues.flagB.get();
                    // getClass is called only for the NullPointerException it throws on null, so
                    // the Long, Double and Boolean kinds never return null.
                    value.getClass();
                    return value;
                }
            case 3:
                {
                    FlagRegistry.initializer.get();
                    Long value = (Long) FlagValues.flagX.get();
                    value.getClass();
                    return value;
                }
            case 4:
                {
                    FlagRegistry.initializer.get();
                    Long value = (Long) FlagValues.flagO.get();
                    value.getClass();
                    return value;
                }
            case 5:
                {
                    FlagRegistry.initializer.get();
                    Long value = (Long) FlagValues.flagY.get();
                    value.getClass();
                    return value;
                }
            case 6:
                {
                    FlagRegistry.initializer.get();
                    return Integer.valueOf((int) ((Long) FlagValues.flagR.get()).longValue());
                }
            case 7:
                {
                    // Kind 7 reads flagE from ExtraFlagValues after the ExtraFlagRegistry
                    // initializer, not the same-named flagE of FlagValues that kind 8 reads.
                    ExtraFlagRegistry.initializer.get();
                    Long value = (Long) ExtraFlagValues.flagE.get();
                    value.getClass();
                    return value;
                }
            case 8:
                {
                    FlagRegistry.initializer.get();
                    Long value = (Long) FlagValues.flagE.get();
                    value.getClass();
                    return value;
                }
            case 9:
                {
                    ExtraFlagRegistry.initializer.get();
                    Double value = (Double) ExtraFlagValues.flagC.get();
                    value.getClass();
                    return value;
                }
            case 10:
                {
                    FlagRegistry.initializer.get();
                    return Integer.valueOf((int) ((Long) FlagValues.flagD.get()).longValue());
                }
            case 11:
                {
                    FlagRegistry.initializer.get();
                    return Integer.valueOf((int) ((Long) FlagValues.flagV.get()).longValue());
                }
            case 12:
                {
                    FlagRegistry.initializer.get();
                    return (String) FlagValues.flagG.get();
                }
            case 13:
                {
                    FlagRegistry.initializer.get();
                    return (String) FlagValues.flagE0.get();
                }
            case 14:
                {
                    FlagRegistry.initializer.get();
                    Long value = (Long) FlagValues.flagH.get();
                    value.getClass();
                    return value;
                }
            case 15:
                {
                    FlagRegistry.initializer.get();
                    Boolean enabled = (Boolean) FlagValues.flagC.get();
                    enabled.getClass();
                    return enabled;
                }
            case 16:
                {
                    GateRegistry.initializer.get();
                    Boolean enabled = (Boolean) GateFlag.value.get();
                    enabled.getClass();
                    return enabled;
                }
            case 17:
                {
                    ModeRegistry.initializer.get();
                    Boolean enabled = (Boolean) ModeFlag.value.get();
                    enabled.getClass();
                    return enabled;
                }
            case 18:
                {
                    SyncRegistry.initializer.get();
                    Boolean enabled = (Boolean) SyncFlag.value.get();
                    enabled.getClass();
                    return enabled;
                }
            case 19:
                {
                    ShowRegistry.initializer.get();
                    Boolean enabled = (Boolean) ShowFlag.enabled.get();
                    enabled.getClass();
                    return enabled;
                }
            case 20:
                {
                    ProbeRegistry.initializer.get();
                    Boolean enabled = (Boolean) ProbeFlag.value.get();
                    enabled.getClass();
                    return enabled;
                }
            default:
                {
                    TraceRegistry.initializer.get();
                    Boolean enabled = (Boolean) TraceFlag.value.get();
                    enabled.getClass();
                    return enabled;
                }
        }
    }

    @Override
    public MessageInfo getAdapter(Class type) {
        // Both adapter getters throw for every type, while hasAdapter and isSupported answer false
        // for every type.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public BoundsResult computeBounds(Context context, String name, FlagSource flags) {
        BoundsResult boundsResult = new BoundsResult();
        int flag = flags.getFlag(context, name);
        boundsResult.low = flag;
        // The boolean passed to getBound is true only when the flag read into low is 0.
        if (flag != 0) {
            boundsResult.high = flags.getBound(context, name, false);
        } else {
            boundsResult.high = flags.getBound(context, name, true);
        }
        int low = boundsResult.low;
        int high = boundsResult.high;
        // position is 0 when both are 0, -1 when low is at or above high, else 1: low 0, high 0
        // gives 0; low 5, high 5 gives -1; low 0, high 2 gives 1; low 3, high 1 gives -1.
        boundsResult.position = (low == 0 && high == 0) ? 0 : low >= high ? -1 : 1;
        return boundsResult;
    }

    @Override
    public MessageInfo createAdapter(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean hasAdapter(Class type) {
        return false;
    }

    @Override
    public boolean isSupported(Class type) {
        return false;
    }
}
