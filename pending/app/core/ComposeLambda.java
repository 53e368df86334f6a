/*
 * Function object that renders one of two add-source screens, picked by which constructor built
 * it. The constructor taking a SourceFormState sets mode 1, and invoke then passes the form, view
 * model, two callbacks and eight focus handles to AddSourceScreens.SourceForm. The constructor
 * taking a String sets mode 0, and invoke then passes that string, ten callbacks and the view
 * model to AddSourceScreens.SourcePicker. Both constructors fill the same generic slots in
 * different orders, so the casts in each invoke branch must stay in step with the matching
 * constructor.
 */
package app.core;

public final class ComposeLambda implements SuspendFunction2 {
    public final int mode;
    public final Callback primaryCallback;
    /**
     * Holds a String in mode 0 and the eighth FocusHandle in mode 1, so its type depends on mode.
     */
    public final Object key;
    public final Callback secondaryCallback;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    public final Object fifthExtra;
    public final Object sixthExtra;
    public final Object seventhExtra;
    public final Object eighthExtra;
    public final AddSourceViewModel viewModel;
    /**
     * Passed unchanged to SourcePicker in mode 0. In mode 1 it is OR-ed with 1 before adjustFlags.
     */
    public final int flags;

    public ComposeLambda(SourceFormState form, AddSourceViewModel viewModel, Callback primaryCallback,
                         Callback secondaryCallback, FocusHandle firstFocus, FocusHandle secondFocus,
                         FocusHandle thirdFocus, FocusHandle fourthFocus, FocusHandle fifthFocus,
                         FocusHandle sixthFocus, FocusHandle seventhFocus, FocusHandle eighthFocus, int flags) {
        // The eight extra slots begin with the form, so the last focus handle has to go into key.
        this.mode = 1;
        this.firstExtra = form;
        this.viewModel = viewModel;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.secondExtra = firstFocus;
        this.thirdExtra = secondFocus;
        this.fourthExtra = thirdFocus;
        this.fifthExtra = fourthFocus;
        this.sixthExtra = fifthFocus;
        this.seventhExtra = sixthFocus;
        this.eighthExtra = seventhFocus;
        this.key = eighthFocus;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0:
                String onSettings = (String) key;
                Callback onboardingGettingStartedScreen = (Callback) firstExtra;
                Callback onboardingViewModel = (Callback) secondExtra;
                Callback onboardingViewModel1 = (Callback) thirdExtra;
                Callback onEpgSourcesBack = (Callback) fourthExtra;
                Callback onEpgSourcesGoToImport = (Callback) fifthExtra;
                Callback onCloudBrowseBack = (Callback) sixthExtra;
                Callback onboardingViewModel2 = (Callback) seventhExtra;
                Callback onXtreamBack = (Callback) eighthExtra;
                ComposeHost composer = (ComposeHost) composerObject;

                // Throws NullPointerException when the second argument is null; its value is not
                // otherwise used.
                changedObject.getClass();

                // Always 1 here: the changed value given to the mode 0 constructor is not stored,
                // so it never reaches SourcePicker.
                int changed = CloseableHelper.adjustFlags(1);

                // Argument order is primary callback, the string, secondary callback, then the
                // eight extra slots in order, which hold the fourth through eleventh constructor
                // arguments.
                AddSourceScreens.SourcePicker(primaryCallback, onSettings, secondaryCallback, onboardingGettingStartedScreen,
                        onboardingViewModel, onboardingViewModel1, onEpgSourcesBack, onEpgSourcesGoToImport,
                        onCloudBrowseBack, onboardingViewModel2, onXtreamBack, viewModel, composer, changed, flags);
                break;
            default:
                SourceFormState form = (SourceFormState) firstExtra;
                FocusHandle firstFocus = (FocusHandle) secondExtra;
                FocusHandle secondFocus = (FocusHandle) thirdExtra;
                FocusHandle thirdFocus = (FocusHandle) fourthExtra;
                FocusHandle fourthFocus = (FocusHandle) fifthExtra;
                FocusHandle fifthFocus = (FocusHandle) sixthExtra;
                FocusHandle sixthFocus = (FocusHandle) seventhExtra;
                FocusHandle seventhFocus = (FocusHandle) eighthExtra;
                FocusHandle eighthFocus = (FocusHandle) this.key;
                ComposeHost formComposer = (ComposeHost) composerObject;

                changedObject.getClass();

                // Forces the lowest bit on; for example, stored flags 6 become 7 before
                // adjustFlags.
                int formChanged = CloseableHelper.adjustFlags(flags | 1);

                AddSourceScreens.SourceForm(form, viewModel, primaryCallback, secondaryCallback, firstFocus, secondFocus,
                        thirdFocus, fourthFocus, fifthFocus, sixthFocus, seventhFocus, eighthFocus, formComposer,
                        formChanged);
        }

        return UnitValue.UNIT;
    }

    /**
     * Mode 0 constructor: the String goes to key, and the remaining callbacks fill firstExtra
     * through eighthExtra in parameter order.
     */
    public ComposeLambda(Callback onboardingGettingStartedScreen, String onboardingViewModel, Callback onboardingViewModel1,
                         Callback onboardingViewModel2, Callback onEpgSourcesBack, Callback onEpgSourcesGoToImport,
                         Callback onCloudBrowseBack, Callback onboardingViewModel3, Callback onXtreamBack,
                         Callback onImportFlowDispatch, Callback epgSourcesViewModel,
                         AddSourceViewModel wifiPinCodeViewModel, int changed, int flags) {
        this.mode = 0;
        this.primaryCallback = onboardingGettingStartedScreen;
        this.key = onboardingViewModel;
        this.secondaryCallback = onboardingViewModel1;
        this.firstExtra = onboardingViewModel2;
        this.secondExtra = onEpgSourcesBack;
        this.thirdExtra = onEpgSourcesGoToImport;
        this.fourthExtra = onCloudBrowseBack;
        this.fifthExtra = onboardingViewModel3;
        this.sixthExtra = onXtreamBack;
        this.seventhExtra = onImportFlowDispatch;
        this.eighthExtra = epgSourcesViewModel;
        this.viewModel = wifiPinCodeViewModel;
        this.flags = flags;
    }
}
