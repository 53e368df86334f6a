package app.core;

/**
 * Compose's Updater (set and update of a node property) under this name: set writes the value to
 * the node when inserting or when it differs from the remembered one; update does the same but
 * leaves a node that is being inserted to its initial value. The value is stored and applied
 * unwrapped (p21.real).
 */
public final class ComposeNodeSetter {
    private ComposeNodeSetter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Object value, p21 composer, Object setter) {
        Object realValue = p21.real(value);
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), realValue)) {
            composer.updateRememberedValue(realValue);
            composer.composer.apply(realValue, (kotlin.jvm.functions.Function2) p21.real(setter));
        }
    }

    /** Updater.update: like set, but a new node is not written while inserting. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(Object value, p21 composer, Object setter) {
        Object realValue = p21.real(value);
        boolean inserting = composer.getInserting();
        if (inserting || !java.util.Objects.equals(composer.rememberedValue(), realValue)) {
            composer.updateRememberedValue(realValue);
            if (!inserting) {
                composer.composer.apply(realValue, (kotlin.jvm.functions.Function2) p21.real(setter));
            }
        }
    }

    public static void apply(Object value, p21 composer, Object setter) {
        set(value, composer, setter);
    }

    /**
     * The inner part of setting the composite key hash, once the caller has seen it changed:
     * remember it and write it to the node.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateHash(int hash, p21 composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.composer.apply(Integer.valueOf(value), (kotlin.jvm.functions.Function2) p21.real(setter));
    }

    public static void m(Object value, p21 composer, Object setter) {
        set(value, composer, setter);
    }

    // SidebarConfig's icon of the settings entry, filled (SidebarMenu's selected settings icon).
    public static be3 getSettingsBaseIcon() {
        return ov6.y();
    }
}
