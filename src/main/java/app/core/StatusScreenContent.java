/*
 * Renders one of two error dialogs from the current launch state, chosen by screenKind: 0 shows an
 * app-unavailable dialog, and any other value shows a maintenance dialog. Each invocation reads
 * the state's current value and takes the third argument as the compose context. The message comes
 * from the state when it has the matching type and falls back to fixed text otherwise. The
 * maintenance icon is built once and cached in a static field that every instance shares.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StatusScreenContent implements QuadArgFunction {
    public final int screenKind;
    public final SessionState stateFlow;

    public StatusScreenContent(SessionState flow,int i){
        this.screenKind=i;
        this.stateFlow=flow;
    }
    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        // Only 0 is special; every other screenKind falls through to the maintenance branch.
        switch (screenKind) {
            case 0: {
                ComposeContext composer = (ComposeContext) o3;
                LaunchDestination status = (LaunchDestination) this.stateFlow.getValue();
                // A state of any other type, including null, yields the default message.
                KillSwitchDestination unavailable = status instanceof KillSwitchDestination ? (KillSwitchDestination) status : null;
                AppHelpers.ErrorDialog(AppHelpers.getBlockIcon(), "App Unavailable", unavailable != null ? unavailable.message : "This app is currently unavailable.", null, null, null, false, null, composer, 1572912, 184);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContext composer2 = (ComposeContext) o3;
                LaunchDestination status2 = (LaunchDestination) this.stateFlow.getValue();
                String expectedBackText = null;
                MaintenanceDestination maintenance = status2 instanceof MaintenanceDestination ? (MaintenanceDestination) status2 : null;
                VectorIcon cachedIcon = DensityConverter.buildIcon;
                // Built on first use from a path in a 24 by 24 viewport, then stored in
                // DensityConverter.buildIcon so that later calls skip the builder.
                if (cachedIcon == null) {
                    VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Build", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = PathDefaults.fillType;
                    SolidBrush solidColor = new SolidBrush(IconColors.FILL);
                    IconPathBuilder pathBuilder = new IconPathBuilder(1, false);
                    pathBuilder.moveTo(22.7f, 19.0f);
                    pathBuilder.relativeLineTo(-9.1f, -9.1f);
                    pathBuilder.relativeCurveTo(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f);
                    pathBuilder.relativeCurveTo(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f);
                    pathBuilder.lineTo(9.0f, 6.0f);
                    pathBuilder.lineTo(6.0f, 9.0f);
                    pathBuilder.lineTo(1.6f, 4.7f);
                    pathBuilder.curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f);
                    pathBuilder.relativeCurveTo(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f);
                    pathBuilder.relativeLineTo(9.1f, 9.1f);
                    pathBuilder.relativeCurveTo(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f);
                    pathBuilder.relativeLineTo(2.3f, -2.3f);
                    pathBuilder.relativeCurveTo(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f);
                    pathBuilder.close();
                    VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                    VectorIcon icon = iconBuilder.build();
                    DensityConverter.buildIcon = icon;
                    cachedIcon = icon;
                }
                VectorIcon icon2 = cachedIcon;
                String string = maintenance != null ? maintenance.message : "We're performing scheduled maintenance.";
                if (maintenance != null) {
                    Number expectedBack = maintenance.expectedBack;
                    if (expectedBack != null) {
                        long backAt = expectedBack.longValue();
                        // Date reads expectedBack as epoch milliseconds; with no maintenance state
                        // or a null expectedBack, this extra line stays null.
                        expectedBackText = "Expected to be back: " + new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault()).format(new Date(backAt));
                    }
                }
                // The retry callback is created once and reused across recompositions; this group
                // must be closed by the endGroup call below.
                composer2.startReplaceableGroup(55832035);
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposeSlots.EMPTY) {
                    remembered = new CloseAction(10);
                    composer2.updateRememberedValue(remembered);
                }
                Callback onRetry = (Callback) remembered;
                composer2.endGroup(false);
                AppHelpers.ErrorDialog(icon2, "Under Maintenance", string, expectedBackText, null, null, true, onRetry, composer2, 14155824, 48);
                return UnitValue.INSTANCE;
            }
        }
    }
}
