/*
 * Composable body of a license login form: a header row with icon and title, a subtitle, email and
 * password fields, an optional error line, and a row of cancel and login buttons. All inputs come
 * from fields set in the constructor, and the two text change callbacks and the login and cancel
 * callbacks are handed straight to the widgets. Layout nodes are opened and closed in nested
 * order, and every begun group is closed before returning.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.cyritix.player.R;

public final class LicenseLoginContent implements px2 {
    public final ActionHandler colors;
    public final FocusRequester focusRequester;
    public final String errorMessage;
    public final String email;
    public final Function1 onEmailChange;
    public final Callback onLogin;
    public final String password;
    public final Function1 onPasswordChange;
    public final boolean showCancel;
    public final boolean loading;
    public final Callback onCancel;

    public LicenseLoginContent(ActionHandler colors, FocusRequester focusRequester, String errorMessage, String email, Function1 onEmailChange, Callback onLogin, String password, Function1 onPasswordChange, boolean showCancel, boolean loading, Callback onCancel) {
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.errorMessage = errorMessage;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.onLogin = onLogin;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.showCancel = showCancel;
        this.loading = loading;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = p21.of(o);
        // Standard Compose skip: when the low two bits of the change mask equal 2 and the composer
        // reports skipping, the whole form is skipped and Unit is returned.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float dp20 = 20;
        ModifierCompanion modifier = ModifierCompanion.Default;
        
        // Outer column
        Modifier2 headerModifier = androidx.compose.foundation.layout.a.l(modifier, dp20);
        ColumnMeasurePolicy2 columnPolicy = ColumnMeasurePolicies.a(Arrangements.c, AlignmentDefaults.J, composer, 48);
        // Node emission sequence, repeated for the header row and the button row: take the key
        // hash, the current layout node and the materialized modifier, then start a node.
        int hash = Long.hashCode(composer.T);
        ComposeLayoutNode layoutNode = composer.l();
        Modifier2 composedModifier = ModifierMaterializer.N1(composer, headerModifier);
        ComposerCompanion.c.getClass();
        NodeConstructor nodeFactory = ComposeNodeFactories.b;
        composer.f0();
        // When the composer is inserting (S true) a new node is made through the factory;
        // otherwise the existing node is reused.
        if (composer.S) composer.k(nodeFactory); else composer.p0();
        ComposeNodeSetter.m(columnPolicy, composer, ComposeNodeFactories.e);
        ComposeNodeSetter.m(layoutNode, composer, ComposeNodeFactories.d);
        // The key hash is written only when inserting or when the stored slot no longer matches
        // it.
        if (composer.S || !Checks.e(composer.P(), hash)) {
            ComposeHelpers2.w(hash, composer, hash, ComposeNodeFactories.f);
        }
        ComposeNodeSetter.m(composedModifier, composer, ComposeNodeFactories.c);
        
        // Header row with icon and title
        RowMeasurePolicy2 headerPolicy = RowMeasurePolicies.a(Arrangements.a, AlignmentDefaults.G, composer, 48);
        int headerHash = Long.hashCode(composer.T);
        ComposeLayoutNode headerLayoutNode = composer.l();
        Modifier2 headerComposedModifier = ModifierMaterializer.N1(composer, modifier);
        composer.f0();
        if (composer.S) composer.k(nodeFactory); else composer.p0();
        ComposeNodeSetter.m(headerPolicy, composer, ComposeNodeFactories.e);
        ComposeNodeSetter.m(headerLayoutNode, composer, ComposeNodeFactories.d);
        if (composer.S || !Checks.e(composer.P(), headerHash)) {
            ComposeHelpers2.w(headerHash, composer, headerHash, ComposeNodeFactories.f);
        }
        ComposeNodeSetter.m(headerComposedModifier, composer, ComposeNodeFactories.c);
        
        // Header icon
        ImageVector headerIcon = IconVectors.C();
        long accentColor = LicenseScreenKt.d;
        IconComposable.a(headerIcon, null, androidx.compose.foundation.layout.c.k(modifier, 28), accentColor, composer, 3504, 0);
        float dp8 = 8;
        SpacerComposable.a(composer, androidx.compose.foundation.layout.c.o(modifier, dp8));
        
        // Title
        String title = UiHelpers.n(R.string.license_login_title, composer);
        long titleSize = TextUnits.u(18);
        TextComposables.b(title, null, colors.j, titleSize, null, FontWeights.A, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        
        // Ends the header row; the two p(true) calls at the end close the button row and then the
        // outer column.
        composer.p(true);
        
        // Subtitle
        String subtitle = ShapeFactory.k(modifier, 4, composer, R.string.license_login_subtitle, composer);
        long subtitleSize = TextUnits.u(12);
        TextComposables.b(subtitle, null, colors.k, subtitleSize, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
        
        SpacerComposable.a(composer, androidx.compose.foundation.layout.c.f(modifier, 12));
        
        // Email field
        Modifier2 emailModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        // Only the email field gets the focus requester, so focus requests from the caller land on
        // email, not password.
        emailModifier = androidx.compose.ui.focus.a.b(emailModifier, focusRequester);
        // Any error marks both fields as in error, whichever input caused it.
        boolean isError = errorMessage != null;
        KeyboardSettings emailShape = new KeyboardSettings(6, 6, 115);
        ValueSinkHolder fieldDefaults = ValueSinkHolder.INSTANCE;
        
        long inactiveColor = Color2.b(0.3f, Color2.d);
        long emailColors1 = colors.j;
        long emailColors2 = colors.j;
        long errorColor = LicenseScreenKt.errorColor;
        long emailColors3 = colors.k;
        long cursorColor = colors.l;
        long emailColors7 = colors.l;
        // Email and password get color sets built from identical arguments, so their styling
        // matches.
        TextFieldColorsState emailColorObj = ValueSinkHolder.c(emailColors1, emailColors2, accentColor, accentColor, inactiveColor, errorColor, accentColor, emailColors3, cursorColor, emailColors7, composer, 1719641852);
        
        // Each slot lambda has its own fixed key; the icon lambdas differ only by the variant
        // number 4 to 7, and the supporting text lambdas receive the current field text.
        ComposableLambda2 emailLeadingIcon = ComposableLambdas.K(-794005330, new LicenseLoginContent2(colors, 4), composer);
        ComposableLambda2 emailTrailingIcon = ComposableLambdas.K(1295319599, new LicenseLoginContent2(colors, 5), composer);
        ComposableLambda2 emailSupportingText = ComposableLambdas.K(-910322768, new LicenseLoginContent3(email, colors, 0), composer);
        
        OutlinedTextFieldHelper.a(email, onEmailChange, emailModifier, false, false, null, emailLeadingIcon, emailTrailingIcon, emailSupportingText, isError, null, emailShape, null, true, 0, 0, null, emailColorObj, composer, 114819072, 12779520, 4021816);
        
        SpacerComposable.a(composer, androidx.compose.foundation.layout.c.f(modifier, dp8));
        
        // Password field
        Modifier2 passwordModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        boolean isPasswordError = errorMessage != null;
        // The mask, the second keyboard settings and the options holder are the only arguments
        // that set the password field apart from the email field.
        PasswordMask passwordKeyboard = new PasswordMask();
        KeyboardSettings passwordShape = new KeyboardSettings(7, 7, 115);
        
        // Remembered callback: a new CallbackWrapper is made only when onLogin changed or the slot
        // still holds the ComposerCommon.a marker, so the same wrapper is reused while onLogin
        // stays the same.
        composer.b0(808668362);
        boolean callbackChanged = composer.f(onLogin);
        Callback onLoginCallback = onLogin;
        Object callback = composer.P();
        if (callbackChanged || callback == ComposerCommon.a) {
            callback = new CallbackWrapper(onLoginCallback, 2);
            composer.m0(callback);
        }
        Function1 onLoginLambda = (Function1) callback;
        composer.p(false);
        
        // Carries the remembered login wrapper into the password field's options argument.
        ValueSinkHolder2 passwordOptions = new ValueSinkHolder2(onLoginLambda, null, 62);
        
        long passwordInactiveColor = Color2.b(0.3f, Color2.d);
        long passwordColors1 = colors.j;
        long passwordColors2 = colors.j;
        long passwordErrorColor = LicenseScreenKt.errorColor;
        long passwordColors3 = colors.k;
        long passwordCursorColor = colors.l;
        long passwordColors7 = colors.l;
        TextFieldColorsState passwordColorObj = ValueSinkHolder.c(passwordColors1, passwordColors2, accentColor, accentColor, passwordInactiveColor, passwordErrorColor, accentColor, passwordColors3, passwordCursorColor, passwordColors7, composer, 1719641852);
        
        ComposableLambda2 passwordLeadingIcon = ComposableLambdas.K(-184391913, new LicenseLoginContent2(colors, 6), composer);
        ComposableLambda2 passwordTrailingIcon = ComposableLambdas.K(1907137624, new LicenseLoginContent2(colors, 7), composer);
        ComposableLambda2 passwordSupportingText = ComposableLambdas.K(-296300135, new LicenseLoginContent3(password, colors, 1), composer);
        
        OutlinedTextFieldHelper.a(password, onPasswordChange, passwordModifier, false, false, null, passwordLeadingIcon, passwordTrailingIcon, passwordSupportingText, isPasswordError, passwordKeyboard, passwordShape, passwordOptions, true, 0, 0, null, passwordColorObj, composer, 114819456, 12779520, 3939896);
        
        // Error message
        composer.b0(808692415);
        if (errorMessage != null) {
            SpacerComposable.a(composer, androidx.compose.foundation.layout.c.f(modifier, dp8));
            TextComposables.b(errorMessage, null, LicenseScreenKt.errorColor, TextUnits.u(12), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
        }
        composer.p(false);
        
        SpacerComposable.a(composer, androidx.compose.foundation.layout.c.f(modifier, 12));
        
        // Buttons
        ArrangementSpacing h = Arrangements.h(12);
        Modifier2 buttonsModifier = modifier;
        // showCancel only changes modifiers: the row and both buttons get weighted or filling
        // modifiers, and the cancel button is composed in both cases.
        if (showCancel) {
            buttonsModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
        }
        RowMeasurePolicy2 buttonsPolicy = RowMeasurePolicies.a(h, AlignmentDefaults.F, composer, 6);
        int buttonsHash = Long.hashCode(composer.T);
        ComposeLayoutNode buttonsLayoutNode = composer.l();
        Modifier2 buttonsComposedModifier = ModifierMaterializer.N1(composer, buttonsModifier);
        composer.f0();
        if (composer.S) composer.k(nodeFactory); else composer.p0();
        ComposeNodeSetter.m(buttonsPolicy, composer, ComposeNodeFactories.e);
        ComposeNodeSetter.m(buttonsLayoutNode, composer, ComposeNodeFactories.d);
        if (composer.S || !Checks.e(composer.P(), buttonsHash)) {
            ComposeHelpers2.w(buttonsHash, composer, buttonsHash, ComposeNodeFactories.f);
        }
        ComposeNodeSetter.m(buttonsComposedModifier, composer, ComposeNodeFactories.c);
        
        // Cancel button
        String cancelText = UiHelpers.n(R.string.cancel, composer);
        // Cancel is disabled while loading is true.
        boolean cancelEnabled = !loading;
        Modifier2 cancelModifier = modifier;
        if (showCancel) {
            cancelModifier = AppUtils.a(1.0f);
        }
        LicenseScreenKt.g(cancelText, onCancel, cancelModifier, cancelEnabled, false, false, null, null, colors, composer, 24576, 224);
        
        // Login button
        String loginText = UiHelpers.n(R.string.license_login, composer);
        // Example: email "a" with an empty password gives false; both non-empty with loading false
        // gives true.
        boolean loginEnabled = email.length() > 0 && password.length() > 0 && !loading;
        Modifier2 loginModifier = modifier;
        if (showCancel) {
            loginModifier = AppUtils.a(1.0f);
        }
        long loginColor = accentColor;
        // In the slots where the cancel call passes false, false and null, the login call passes
        // true, the loading flag and a ColorValue of the accent color.
        LicenseScreenKt.g(loginText, onLogin, loginModifier, loginEnabled, true, loading, null, new ColorValue(loginColor), colors, composer, 12607488, 64);
        
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
