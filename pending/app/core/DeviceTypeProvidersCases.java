package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// DeviceTypeProviders.DeviceTypeProvider, moved here word for word from DeviceTypeProviders.java:
// its one caller is ComposeContent kind 2, and nothing builds a ComposeContent, so the screens read
// the locals' defaults (IndexedSupplier: a TV). It reads names nobody declares (ComposeScope,
// RetentionLocalsKt, ProvidedEntry, ProviderHost, DeviceTypeContent, ContentRecomposer). This file
// stays out of the build (pending/).
public abstract class DeviceTypeProvidersCases {
    /**
     * Provides the device type, a TV flag, a tablet flag and a retention state to content.
     */
    public static final void DeviceTypeProvider(ComposableLambda2 content, ComposeScope composer, int changed) {
        composer.startRestartGroup(-1137866835);
        // Skips the body when the inputs are unchanged and the composer allows skipping.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object contextObj = composer.consume(AndroidCompositionLocals_androidKt.b);
            Context context = (Context) contextObj;
            composer.startReplaceGroup(641788193);
            // Detected once and remembered, so later compositions don't detect again.
            Object deviceTypeObj = composer.rememberedValue();
            if (deviceTypeObj == RememberSentinels.EMPTY) {
                deviceTypeObj = DeviceUtils.detectDeviceType(context);
                composer.updateRememberedValue(deviceTypeObj);
            }
            DeviceType deviceType = (DeviceType) deviceTypeObj;
            composer.endGroup(false);
            boolean isTv = deviceType == DeviceType.TV;
            boolean isTablet = deviceType == DeviceType.TABLET;

            composer.startReplaceGroup(641795391);
            Object retentionObj = composer.rememberedValue();
            if (retentionObj == RememberSentinels.EMPTY) {
                // Ordinals 0 to 2 each pick one retention state, and any other ordinal throws. The
                // choice is remembered with the device type.
                switch (deviceType.ordinal()) {
                    case 0:
                        retentionObj = RetentionLocalsKt.primaryState;
                        break;
                    case 1:
                        retentionObj = RetentionLocalsKt.secondaryState;
                        break;
                    case 2:
                        retentionObj = RetentionLocalsKt.tertiaryState;
                        break;
                    default:
                        throw new UnexpectedResultException();
                }
                composer.updateRememberedValue(retentionObj);
            }
            ProvidedEntry[] providers = new ProvidedEntry[4];
            RetentionState retentionState = (RetentionState) retentionObj;
            composer.endGroup(false);

            providers[0] = deviceTypeLocal.provide(deviceType);
            providers[1] = tvLocal.provide(isTv);
            providers[2] = tabletLocal.provide(isTablet);
            providers[3] = RetentionLocalsKt.localState.provide(retentionState);

            ProviderHost.provideAll(providers, ComposableLambdas.remember(90176621, new DeviceTypeContent(content, 0), composer), composer, 56);
        }

        // Registers a block that reruns this function with the same content and flags when
        // recomposition is needed.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ContentRecomposer(content, changed, 1);
        }
    }

}
