/*
 * Composable lambda body for a backdrop box. It builds the navigation content from the stored
 * screen state and either shows it directly or, when dialogVisible is set, hands it to
 * BackdropDialog. In that case an exit dialog is built from the message, navigation controller and
 * callbacks. Every captured value is set once at construction and passed on to the content
 * lambdas.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;

import java.util.Set;

public final class CosmicBackdropContent implements SuspendFunction3, rx2 {
    public final boolean dialogVisible;
    public final BackdropState dialogState;
    public final NavigationController navController;
    public final String title;
    public final SessionState sessionState;
    public final Context context;
    public final SessionViewModel viewModel;
    public final CoroutineScope scope;
    public final Callback onBack;
    public final Callback onClose;
    public final Activity activity;
    public final boolean compact;
    public final String subtitle;
    public final boolean expanded;
    public final Set categories;
    public final StateHolder syncState;
    public final String dialogMessage;
    public final Callback onConfirm;

    public CosmicBackdropContent(boolean dialogVisible, BackdropState dialogState, NavigationController navController, String title, SessionState sessionState, Context context, SessionViewModel viewModel, CoroutineScope scope, Callback onBack, Callback onClose,
            Activity activity, boolean compact, String subtitle, boolean expanded, Set categories, StateHolder syncState, String dialogMessage, Callback onConfirm) {
        this.dialogVisible = dialogVisible;
        this.dialogState = dialogState;
        this.navController = navController;
        this.title = title;
        this.sessionState = sessionState;
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.onBack = onBack;
        this.onClose = onClose;
        this.activity = activity;
        this.compact = compact;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.categories = categories;
        this.syncState = syncState;
        this.dialogMessage = dialogMessage;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object $this$CosmicBackdrop, Object $composer, Object $dirty) {
        androidx.compose.foundation.layout.b boxScope = (androidx.compose.foundation.layout.b) $this$CosmicBackdrop;
        UiComposer composer = (UiComposer) $composer;
        // The third argument carries the caller's change flags as a Number.
        int iIntValue = ((Number) $dirty).intValue();
        Checks.checkParameter(boxScope, "$this$CosmicBackdrop");
        // The body is skipped only when the flag bits under mask 17 equal 16 and the composer
        // allows skipping. For example, flags 16 with skipping on jump to the group end, while
        // flags 0 or 17 run the body.
        if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
            // The navigation content is wrapped with the same key in both branches, either as the
            // dialog's background content or invoked directly.
            ComposableLambda2 composableLambdaK = ComposableLambdaFactory.create(995581597, new NavigationContent(this.navController, this.dialogVisible, this.title, this.sessionState, this.context, this.viewModel, this.scope, this.onBack, this.onClose, this.activity, this.compact, this.subtitle, this.expanded, this.categories, this.syncState), composer);
            if (this.dialogVisible) {
                // Each branch opens a replace group with its own key, so toggling dialogVisible
                // replaces that part of the composition rather than reusing it. Each group is
                // closed with end(false).
                composer.startReplaceGroup(-177668741);
                BackdropDialog.render(ComposableLambdaFactory.create(-958360829, new ExitDialogContent(this.dialogMessage, this.navController, this.onBack, this.onConfirm, this.syncState), composer), null, this.dialogState, false, 0L, composableLambdaK, composer, 199686);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-174352919);
                // Shows the navigation content on its own, passing 6 as its change flags.
                composableLambdaK.invoke(composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the Unit instance whether the body ran or was skipped.
        return UnitResult.INSTANCE;
    }
}
