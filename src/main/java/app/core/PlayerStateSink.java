/*
 * Forwards one callback argument into a shared StateHolder, with kind, fixed at construction,
 * choosing one of thirty branches. Most kinds null-check a ControllerVisibility or String and
 * store it with setValue, and the boolean kinds hand the flag to Checks.setFlag instead. The rest
 * store layout coordinates, apply the stored AspectRatioMode to a VideoGlSurfaceView, create and
 * store a SubtitleView, or store a copy of a PackedSize. The argument's expected type depends on
 * kind, so a mismatched argument fails with ClassCastException. Every kind but 28 returns
 * Unit.INSTANCE; kind 28 returns the view it created.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.media3.ui.SubtitleView;

public final class PlayerStateSink implements ex2 {
    // Selects which of the bundled lambdas this instance runs.
    public final int kind;
    /**
     * This is the one holder every branch touches: every kind except 27 writes into it, and kind
     * 27 only reads the AspectRatioMode it holds.
     */
    public final StateHolder state;

    public PlayerStateSink(StateHolder stateHolder, int i) {
        this.kind = i;
        this.state = stateHolder;
    }


    @Override
    public final Object invoke(Object obj) {
        // The same ControllerVisibility, String and boolean handling is repeated under several
        // labels, so editing one label leaves its twins unchanged.
        switch (this.kind) {
            case 0:
                ControllerVisibility it = (ControllerVisibility) obj;
                // checkNotNullParameter throws on a null argument, naming the parameter "it", so
                // null never reaches the holder in the String and ControllerVisibility branches.
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                // Unboxing a null Boolean throws NullPointerException, so boolean kinds reject
                // null before Checks.setFlag is reached.
                boolean bool = ((Boolean) obj).booleanValue();
                // Boolean kinds pass the holder to Checks.setFlag rather than calling setValue
                // directly.
                Checks.setFlag(this.state, bool);
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 4:
                boolean bool2 = ((Boolean) obj).booleanValue();
                Checks.setFlag(this.state, bool2);
                return Unit.INSTANCE;
            case 5:
                ControllerVisibility controllerVisibility = (ControllerVisibility) obj;
                Intrinsics.checkNotNullParameter(controllerVisibility, "it");
                this.state.setValue(controllerVisibility);
                return Unit.INSTANCE;
            case 6:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 7:
                // Casting Object straight to boolean converts to Boolean and unboxes, so this
                // behaves the same as the booleanValue() form used by kinds 2, 4 and 25, including
                // on null.
                boolean bool3 = (boolean) obj;
                Checks.setFlag(this.state, bool3);
                return Unit.INSTANCE;
            case 8:
                boolean bool4 = (boolean) obj;
                Checks.setFlag(this.state, bool4);
                return Unit.INSTANCE;
            case 9:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return Unit.INSTANCE;
            case 10:
                ControllerVisibility controllerVisibility2 = (ControllerVisibility) obj;
                Intrinsics.checkNotNullParameter(controllerVisibility2, "it");
                this.state.setValue(controllerVisibility2);
                return Unit.INSTANCE;
            case 11:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 12:
                boolean bool5 = (boolean) obj;
                Checks.setFlag(this.state, bool5);
                return Unit.INSTANCE;
            case 13:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(str5);
                return Unit.INSTANCE;
            case 14:
                ControllerVisibility controllerVisibility3 = (ControllerVisibility) obj;
                Intrinsics.checkNotNullParameter(controllerVisibility3, "it");
                this.state.setValue(controllerVisibility3);
                return Unit.INSTANCE;
            case 15:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                this.state.setValue(str6);
                return Unit.INSTANCE;
            case 16:
                ControllerVisibility controllerVisibility4 = (ControllerVisibility) obj;
                Intrinsics.checkNotNullParameter(controllerVisibility4, "it");
                this.state.setValue(controllerVisibility4);
                return Unit.INSTANCE;
            case 17:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                this.state.setValue(str7);
                return Unit.INSTANCE;
            case 18:
                boolean bool6 = (boolean) obj;
                Checks.setFlag(this.state, bool6);
                return Unit.INSTANCE;
            case 19:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                this.state.setValue(str8);
                return Unit.INSTANCE;
            case 20:
                ControllerVisibility controllerVisibility5 = (ControllerVisibility) obj;
                Intrinsics.checkNotNullParameter(controllerVisibility5, "it");
                this.state.setValue(controllerVisibility5);
                return Unit.INSTANCE;
            case 21:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                this.state.setValue(str9);
                return Unit.INSTANCE;
            case 22:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                this.state.setValue(str10);
                return Unit.INSTANCE;
            case 23:
                ControllerVisibility controllerVisibility6 = (ControllerVisibility) obj;
                Intrinsics.checkNotNullParameter(controllerVisibility6, "it");
                this.state.setValue(controllerVisibility6);
                return Unit.INSTANCE;
            case 24:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                this.state.setValue(str11);
                return Unit.INSTANCE;
            case 25:
                boolean bool7 = ((Boolean) obj).booleanValue();
                Checks.setFlag(this.state, bool7);
                return Unit.INSTANCE;
            case 26:
                // This case has no null check, so null coordinates are stored as is.
                this.state.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 27:
                VideoGlSurfaceView videoGlSurfaceView = (VideoGlSurfaceView) obj;
                // The label "view" appears in the exception if a null view is passed.
                Intrinsics.checkNotNullParameter(videoGlSurfaceView, "view");
                // The mapping follows the declaration order of AspectRatioMode. Reordering its
                // constants silently changes the chosen mode. A null state value throws
                // NullPointerException on ordinal().
                videoGlSurfaceView.setAspectRatio(switch (((AspectRatioMode) this.state.getValue()).ordinal()) {
                    // For example, a stored mode whose ordinal is 2 passes ZOOM to the view.
                    case 0 -> AspectRatioMode.FIT;
                    case 1 -> AspectRatioMode.FILL;
                    case 2 -> AspectRatioMode.ZOOM;
                    case 3 -> AspectRatioMode.STRETCH;
                    case 4 -> AspectRatioMode.RATIO_16_9;
                    case 5 -> AspectRatioMode.RATIO_4_3;
                    // This is reached only if AspectRatioMode gains a seventh constant without a
                    // matching entry here.
                    default -> {
                        throw new NoWhenBranchMatchedException();
                    }
                });
                // Kind 27 changes only the view; the holder keeps its value.
                return Unit.INSTANCE;
            case 28:
                Context ctx = (Context) obj;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                // A new SubtitleView is created on every call, with no attribute set.
                final SubtitleView subtitleView = new SubtitleView(ctx, null);
                // With embedded styles and font sizes turned off, the view ignores styling and
                // sizes carried in the subtitle data and uses its own settings.
                subtitleView.setApplyEmbeddedStyles(false);
                subtitleView.setApplyEmbeddedFontSizes(false);
                // Storing the view replaces whatever the holder held, so a second call leaves the
                // first view unreferenced by this holder.
                this.state.setValue(subtitleView);
                // Unlike every other branch, this returns the created view, so the caller receives
                // the same instance the holder now references.
                return subtitleView;
            default:
                // The default covers every kind outside 0 to 28, negative ones included; a null
                // argument throws NullPointerException when packedValue is read.
                long value = ((PackedSize) obj).packedValue;
                // Wrapping the same long in a new PackedSize stores an equal-valued but distinct
                // object, not the argument itself.
                PackedSize packedSize = new PackedSize(value);
                this.state.setValue(packedSize);
                return Unit.INSTANCE;
        }
    }
}
