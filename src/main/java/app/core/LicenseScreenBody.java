package app.core;

/** The banners under the licence panels: kind 0 the error message, kind 1 the info message. */
public final class LicenseScreenBody implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, rx2 {
    public final MutableValue state;
    public final int kind;

    public LicenseScreenBody(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        LicenseUiState ui = LicenseScreenKt.toLicenseState(state);
        if (kind == 0) {
            LicenseScreenKt.SectionHeader(ui.errorMessage == null ? "" : ui.errorMessage, c, 0);
        } else {
            LicenseScreenKt.InfoMessage(ui.successMessage == null ? "" : ui.successMessage, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
