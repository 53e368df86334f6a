/*
 * Builds tables that map enum ordinals to 1-based case numbers for switch statements. Each array
 * is sized from its enum's constant count and filled at chosen ordinals, so an ordinal left unset
 * stays 0 and matches no case. The indices are literals, so each enum needs at least as many
 * constants as its highest index plus one, or class initialization throws an out-of-bounds error.
 * The ModeKind and StateKind tables are the ones stored in static fields.
 */
package app.core;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by ModeKind ordinal; each value is a case number, and 0 means no case.
     */
    public static final int[] $SwitchMap$sl$ModeKind;
    public static final int[] $SwitchMap$sl$StateKind;

    static {
        int[] modeOrder = new int[ModeKind.values().length];
        try {
            // ModeKind ordinals 0–3 map to cases 1–4 in order, so ModeKind needs at least four
            // constants.
            modeOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeOrder[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            modeOrder[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sl$ModeKind = modeOrder;
        // Cases are not in ordinal order here: 0→1, 2→2, 3→3 and 1→4, so ordinal 1 selects the
        // fourth case.
        int[] fourIndexOrder = new int[EnumIndex.ordinals(4).length];
        try {
            fourIndexOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            fourIndexOrder[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            fourIndexOrder[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            fourIndexOrder[1] = 4;
        } catch (NoSuchFieldError ignored) {}
        int[] stateOrder = new int[StateKind.values().length];
        try {
            // StateKind uses the order 0→1, 1→2, 4→3, 2→4, 3→5 and 5→6; for example, ordinal 4
            // selects case 3. It needs six constants.
            stateOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateOrder[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateOrder[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateOrder[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateOrder[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        int[] phaseOrder = new int[PhaseKind.values().length];
        try {
            phaseOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseOrder[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseOrder[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseOrder[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseOrder[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            phaseOrder[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        // Indexed by StateKind ordinal. PhaseKind ordinals 0–6 map to cases 1–7, so PhaseKind needs
        // at least seven constants.
        $SwitchMap$sl$StateKind = stateOrder;
        // Ordinals 0–5 map to cases 1–6 in order.
        int[] sixIndexOrder = new int[EnumIndex.ordinals(6).length];
        try {
            sixIndexOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sixIndexOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sixIndexOrder[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sixIndexOrder[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            sixIndexOrder[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            sixIndexOrder[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        // LevelKind ordinals 0–2 map to cases 1–3, so it needs three constants.
        int[] levelOrder = new int[LevelKind.values().length];
        try {
            levelOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            levelOrder[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // SourceKind ordinals 0–3 map to cases 1–4, so it needs four constants.
        int[] sourceOrder = new int[SourceKind.values().length];
        try {
            sourceOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            sourceOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            sourceOrder[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            sourceOrder[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The order is rotated: 1→1, 2→2 and 0→3, so ordinal 0 selects the last case.
        int[] threeIndexOrder = new int[EnumIndex.ordinals(3).length];
        try {
            threeIndexOrder[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            threeIndexOrder[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            threeIndexOrder[0] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
