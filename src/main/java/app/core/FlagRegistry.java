/*
 * Entry-point object of a component that holds its parent AppComponent and a DependencyHolder, and
 * exposes itself through self. On each call, keys builds a new immutable map of 29 fixed string
 * keys, each mapped to Boolean.TRUE, and wraps it in a KeySetHolder.
 */
package app.core;

public final class FlagRegistry implements Tagged3, ComponentEntryPoint, InjectorEntryPoint, BuilderEntryPoint, FactoryEntryPoint {
    public final AppComponent parent;
    public final DependencyHolder dependencies;
    public final FlagRegistry self = this;

    public FlagRegistry(AppComponent parent, DependencyHolder dependencyHolder) {
        this.parent = parent;
        this.dependencies = dependencyHolder;
    }

    public final KeySetHolder keys() {
        // 29 equals the number of put calls below, so the builder is sized for every key. Adding
        // or removing a key leaves the two out of step unless both change.
        CollectionChecks.checkNonnegative(29, "expectedSize");
        KeyMapBuilder builder = new KeyMapBuilder(29);
        int moduleKeysMarker = ModuleKeys.MARKER;
        // This single Boolean.TRUE is reused as the value for every key, so the values never tell
        // keys apart.
        Boolean b = Boolean.TRUE;
        builder.put("sl.ia", b);
        int notifierMarker = Notifier.MARKER;
        builder.put("sl.ph0", b);
        int cursorUtilMarker = CursorUtil.MARKER;
        builder.put("sl.kj0", b);
        int collectionChecksMarker = CollectionChecks.MARKER;
        builder.put("sl.ip0", b);
        int cursorUtilMarker2 = CursorUtil.MARKER;
        builder.put("sl.bk2", b);
        int appIconsMarker = AppIcons.MARKER;
        builder.put("sl.qk2", b);
        int mediaUtilsMarker = MediaUtils2.MARKER;
        builder.put("sl.k93", b);
        int densityConverterMarker = DensityConverter.MARKER;
        builder.put("sl.h54", b);
        int lambdaFactoryMarker = ComposableLambdaFactory.MARKER;
        builder.put("sl.q74", b);
        int checksMarker = Checks.MARKER;
        builder.put("sl.xg4", b);
        int configMapperMarker = ConfigMapper.MARKER;
        builder.put("sl.ns4", b);
        int composeUiUtilsMarker = ComposeUiUtils.MARKER;
        builder.put("sl.py4", b);
        int screenKeysMarker = ScreenKeys.MARKER;
        builder.put("sl.f05", b);
        int collectionChecksMarker2 = CollectionChecks.MARKER;
        builder.put("sl.a15", b);
        int silentTracesMarker = SilentTraces.MARKER;
        builder.put("sl.xe5", b);
        int notifierMarker2 = Notifier.MARKER;
        builder.put("sl.vt5", b);
        int clickShapeMarker = ClickShape.MARKER;
        builder.put("sl.bx5", b);
        int configMapperMarker2 = ConfigMapper.MARKER;
        builder.put("sl.jy5", b);
        int screenKeysMarker2 = ScreenKeys.MARKER;
        builder.put("sl.a76", b);
        int collectionChecksMarker3 = CollectionChecks.MARKER;
        builder.put("sl.g86", b);
        int flowUtilsMarker = FlowUtils.MARKER;
        builder.put("sl.ia6", b);
        int intrinsicsMarker = Checks.MARKER;
        builder.put("sl.bp6", b);
        builder.put("sl.g27", b);
        builder.put("sl.b77", b);
        builder.put("sl.l87", b);
        builder.put("sl.aa7", b);
        builder.put("sl.wd7", b);
        builder.put("sl.im7", b);
        builder.put("sl.wx8", b);
        // build is called with true once all 29 distinct keys are in.
        ImmutableKeyMap map = builder.build(true);
        return new KeySetHolder(map);
    }
}
