package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Cursor and transaction helpers of the generated DAO code (Room's CursorUtil and
 * withTransaction). Shared grab-bag: other callers add their members here.
 */
public final class CursorUtil {
    public static final int MARKER = 0;

    private CursorUtil() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Runs block in one database transaction (Room's withTransaction). */
    public static Object runBatch(RoomDatabase database, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /**
     * The kind of device the app runs on: a television (the UI mode says so), a tablet (smallest
     * width of 600 dp or more) or a phone.
     */
    public static DeviceType getDeviceType(android.content.Context context) {
        android.app.UiModeManager uiModeManager = (android.app.UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV;
        }
        if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return DeviceType.TABLET;
        }
        return DeviceType.PHONE;
    }

    /** getDeviceType under the name SeriesEpisodesView calls. */
    public static DeviceType s(android.content.Context context) {
        return getDeviceType(context);
    }

    public static boolean isTelevision(android.content.Context context) {
        return getDeviceType(context) == DeviceType.TV;
    }

    /** Touch input (phones and tablets): a tap clicks at once instead of first taking focus. */
    public static boolean isTouchDevice(android.content.Context context) {
        return !isTelevision(context);
    }

    public static boolean isTablet(android.content.Context context) {
        return getDeviceType(context) == DeviceType.TABLET;
    }

    public static boolean isPhone(android.content.Context context) {
        return getDeviceType(context) == DeviceType.PHONE;
    }

    private static VectorIcon trackIcon;

    /** The player info chips' picture-effect icon (PlayerInfoPanel's selected effect chip); placeholder art, a square, built once. */
    public static VectorIcon trackIcon() {
        if (trackIcon == null) {
            trackIcon = PlaceholderIcons.square("Outlined.AutoFixHigh");
        }
        return trackIcon;
    }

    // SidebarConfig's icon of the movies entry, outlined (SidebarMenu's movies icon).
    public static be3 getMoviesOutlineIcon() {
        return v69.s();
    }

    // The back button of the profiles settings header (FavoritesSectionContent kind 1).

    /**
     * A focusable back button: the back icon in the theme's icon colour (the accent while focused),
     * running onNavigate when clicked. modifier null means none; iconColor null means the theme's.
     */
    public static void addNavigationItem(Callback onNavigate, androidx.compose.ui.Modifier modifier, ColorValue iconColor, p21 composer, int changed) {
        composer.startReplaceGroup(-1520786452);
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCommon.EMPTY) {
            remembered = ActionFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder focused = (StateHolder) remembered;
        Object handlerValue = composer.rememberedValue();
        if (handlerValue == ComposerCommon.EMPTY) {
            handlerValue = new FocusStateUpdater(focused, 22);
            composer.updateRememberedValue(handlerValue);
        }
        boolean hasFocus = ((Boolean) focused.getValue()).booleanValue();
        long tint = hasFocus ? colors.accentColor : iconColor != null ? iconColor.value : colors.iconColor;
        androidx.compose.ui.Modifier button = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        button = androidx.compose.ui.focus.a.c(button, handlerValue);
        button = androidx.compose.foundation.a.g(ModifierOps.clip(button, CornerRadius.FULL), null, onNavigate, 2);
        button = androidx.compose.foundation.a.b(button, hasFocus ? Color2.withAlpha(0.15f, colors.accentColor) : Color2.transparent,
                ClickShape.rectangle);
        IconComposable.icon(ComposableLambdaFactory.getBackIcon(), "Back", androidx.compose.foundation.layout.c.k(button, 28), tint,
                composer, 0, 0);
        composer.endGroup(false);
    }
}
