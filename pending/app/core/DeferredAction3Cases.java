package app.core;

/*
 * Kinds of DeferredAction3 that no caller builds (every DeferredAction3 is made with kind 0, by
 * PinEntryContent's key handler), moved here from DeferredAction3.java with the two constructors that
 * nobody calls (the list and profile forms). DispatchRunnable2's calibration hand-off casts to
 * DeferredAction3 but receives none, since no caller builds kind 1. These read view models and Compose
 * scopes in shapes the first commit does not hold, so this file stays out of the build (pending/).
 */
final class DeferredAction3Cases {
    private int caseId;
    private Object arg0, arg1, arg2;
    private Object dep0, dep1, dep2, dep3;

    // The constructors nobody calls, as DeferredAction3 had them.

    /**
     * Used for caseId 4. Here dep0 holds a List and dep1 to dep3 hold functions and a callback,
     * not StateHolders, to match the default branch's casts.
     */
    public DeferredAction3Cases(List items, List otherItems, UnaryFunction firstAction, UnaryFunction secondAction, UnaryFunction thirdAction, UnaryFunction fourthAction, Callback callback) {
        this.caseId = 4;
        this.arg0 = items;
        this.dep0 = otherItems;
        this.arg1 = firstAction;
        this.arg2 = secondAction;
        this.dep1 = thirdAction;
        this.dep2 = fourthAction;
        this.dep3 = callback;
    }

    /**
     * Used for caseId 3. launchAction and launchScope go in dep2 and dep3, and the two
     * StateHolders go in dep0 and dep1.
     */
    public DeferredAction3Cases(ProfileTheme profileTheme, UiScale uiScale, ProfileViewModel profileViewModel, LaunchAction launchAction, CoroutineScope launchScope, StateHolder pinState, StateHolder backState) {
        this.caseId = 3;
        this.arg0 = profileTheme;
        this.arg1 = uiScale;
        this.arg2 = profileViewModel;
        this.dep2 = launchAction;
        this.dep3 = launchScope;
        this.dep0 = pinState;
        this.dep1 = backState;
    }
    final Object moved(int kind, Object obj) {
        switch (kind) {
            case 1:
                Context context = (Context) this.arg0;
                SharedPlayerManager sharedPlayerManager = ((PlayerViewModel) this.arg1).sharedPlayerManager;
                VideoGlSurfaceView videoGlSurfaceView = (VideoGlSurfaceView) this.arg2;
                StateHolder stateHolder5 = (StateHolder) this.dep0;
                SessionState sessionState = (StateHolder) this.dep1;
                SessionState sessionState2 = (StateHolder) this.dep2;
                StateHolder stateHolder6 = (StateHolder) this.dep3;
                CalibrationResult calibrationResult = (CalibrationResult) obj;
                ArgChecks.requireParameter(calibrationResult, "result");
                // The flag is cleared first, even when the effect is Off.
                stateHolder5.setValue(Boolean.FALSE);
                String tierLabel = calibrationResult.maxTier.label;
                PostProcessor postProcessor = null;
                // With the effect Off, postProcessor stays null and the view is given null.
                if (((EffectOption) sessionState.getValue()) != EffectOption.Off) {
                    EffectOption effectOption = (EffectOption) sessionState.getValue();
                    ProfileConfig profileConfig = (ProfileConfig) sessionState2.getValue();
                    // The packed size keeps width in the upper 32 bits and height in the lower 32:
                    // (1280 << 32) | 720 gives 1280 by 720. A part that is zero or less falls back
                    // to 1920 or 1080.
                    Integer viewWidth = Integer.valueOf((int) (PackedSizes.readPacked(stateHolder6) >> 32));
                    if (viewWidth.intValue() <= 0) {
                        viewWidth = null;
                    }
                    int width = viewWidth != null ? viewWidth.intValue() : 1920;
                    Integer viewHeight = Integer.valueOf((int) (((PackedSize) stateHolder6.getValue()).packedValue & 4294967295L));
                    if (viewHeight.intValue() <= 0) {
                        viewHeight = null;
                    }
                    int height = viewHeight != null ? viewHeight.intValue() : 1080;
                    PlayerCore player = (PlayerCore) sharedPlayerManager.getPlayer();
                    player.checkThread();
                    Integer videoWidth = Integer.valueOf(player.videoSize.width);
                    if (videoWidth.intValue() <= 0) {
                        videoWidth = null;
                    }
                    // Video dimensions of zero or less fall back to 1920 by 1080 in the same way.
                    int frameWidth = videoWidth != null ? videoWidth.intValue() : 1920;
                    PlayerCore playerForHeight = (PlayerCore) sharedPlayerManager.getPlayer();
                    playerForHeight.checkThread();
                    Integer videoHeight = Integer.valueOf(playerForHeight.videoSize.height);
                    if (videoHeight.intValue() <= 0) {
                        videoHeight = null;
                    }
                    postProcessor = MediaComponents.createEnhancementConfig(context, effectOption, profileConfig, width, height, new FrameFormat(30.0f, frameWidth, videoHeight != null ? videoHeight.intValue() : 1080));
                }
                videoGlSurfaceView.setPostProcessor(postProcessor);
                return UnitValue.INSTANCE;
            case 2:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.arg0;
                String ownerKey = (String) this.arg1;
                Callback callback = (Callback) this.arg2;
                StateHolder stateHolder7 = (StateHolder) this.dep0;
                StateHolder stateHolder8 = (StateHolder) this.dep1;
                StateHolder stateHolder9 = (StateHolder) this.dep2;
                StateHolder stateHolder10 = (StateHolder) this.dep3;
                ArgChecks.requireParameter((EffectScope) obj, "$this$DisposableEffect");
                RemoteButtonMappings remoteButtonMappings = (RemoteButtonMappings) ((MutableState2) playerViewModel.buttonMappings.state).getValue();
                remoteButtonMappings.mappings.size();
                for (Map.Entry entry : (Set<Map.Entry>) remoteButtonMappings.mappings.entrySet()) {
                    int keyCode = ((Number) entry.getKey()).intValue();
                    String actionName = ((ButtonAction) entry.getValue()).name;
                }
                KeyEventHandler handler = new KeyEventHandler(playerViewModel, callback, stateHolder7, stateHolder8, stateHolder9, stateHolder10);
                BooleanHolder registered = new BooleanHolder(0);
                // Registers the handler reflectively; the flag records whether that worked.
                try {
                    KeyEventInterceptor keyEventInterceptor = KeyEventInterceptor.INSTANCE;
                    KeyEventInterceptor.class.toString();
                    Class[] parameterTypes = {String.class, SuspendFunction2.class};
                    Method declaredMethod = KeyEventInterceptor.class.getDeclaredMethod("registerRuntimeCallbackWithOwner", parameterTypes);
                    Objects.toString(declaredMethod);
                    // The method is invoked with a null receiver. Any exception, including a
                    // missing method or a failing call, is caught and leaves the flag false.
                    declaredMethod.invoke(null, ownerKey, handler);
                    registered.value = true;
                } catch (Exception e) {
                    String message = e.getMessage();
                }
                // The disposable gets the flag and the owner key whether or not registration
                // succeeded.
                return new ActionDisposable(18, registered, ownerKey);
            case 3:
                ProfileTheme profileTheme = (ProfileTheme) this.arg0;
                UiScale uiScale = (UiScale) this.arg1;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.arg2;
                LaunchAction launchAction = (LaunchAction) this.dep2;
                CoroutineScope launchScope = (CoroutineScope) this.dep3;
                StateHolder stateHolder11 = (StateHolder) this.dep0;
                StateHolder stateHolder12 = (StateHolder) this.dep1;
                Context context4 = (Context) obj;
                ArgChecks.requireParameter(context4, "ctx");
                // A new view is built for each context passed in. Its callbacks capture the view
                // model and launch action held by this instance.
                ProfileSelectionView profileSelectionView = new ProfileSelectionView(context4);
                profileSelectionView.applyColors(profileTheme, uiScale.scaledTextSize());
                profileSelectionView.setOnProfileSelected(new LambdaAdapter(7, profileViewModel, launchAction));
                profileSelectionView.setOnPinEntered(new PinEnteredHandler(launchScope, profileViewModel, profileSelectionView, launchAction, stateHolder11));
                profileSelectionView.setOnBackPressed(new StateAction(stateHolder12, 2));
                return profileSelectionView;
            default:
                List list = (List) this.arg0;
                List list2 = (List) this.dep0;
                UnaryFunction function13 = (UnaryFunction) this.arg1;
                UnaryFunction function14 = (UnaryFunction) this.arg2;
                UnaryFunction function15 = (UnaryFunction) this.dep1;
                UnaryFunction function16 = (UnaryFunction) this.dep2;
                Callback callback2 = (Callback) this.dep3;
                ListScope listScope = (ListScope) obj;
                ArgChecks.requireParameter(listScope, "$this$LazyColumn");
                // The item count comes from list when this runs. The same list goes to the key,
                // item and content factories, so all of them index one list.
                listScope.items(list.size(), new ItemFactoryLambda(3, new ItemKeyLambda(19), list), new ItemFunction(6, list), new ComposableLambda2(true, -1091073711, new SeasonItemsComposable(list, list2, function13, function14, function15, function16, callback2, list)));
                return UnitValue.INSTANCE;
        }
    }
}
