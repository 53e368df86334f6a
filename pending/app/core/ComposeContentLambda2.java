/*
 * Function object that captures ten values and, when invoked with a composer, draws one of three
 * rows chosen by mode, returning UnitValue.UNIT in every case. Mode 0 treats owner as a
 * CategoryWithPermission and calls AppIcons.ProfileCategoryRow. Mode 1 treats owner as a
 * ChannelItem2 and calls AppIcons.drawCategoryRow. Any other mode treats owner as a Profile2 and
 * calls MediaUtils2.ProfileItem. The fields are cast only inside invoke, so their runtime types
 * must match the mode given at construction. The second invoke argument is never read.
 */
package app.core;

public final class ComposeContentLambda2 implements SuspendFunction2 {
    public final int mode;
    public final Object owner;
    public final Object state;
    public final Callback firstCallback;
    public final Callback secondCallback;
    public final Callback thirdCallback;
    public final Callback fourthCallback;
    public final Callback fifthCallback;
    public final Callback sixthCallback;
    public final Object extra;

    /**
     * The flags argument is not stored, and only mode affects what invoke does.
     */
    public ComposeContentLambda2(Object owner, Object state, Callback firstCallback, Callback secondCallback,
                                 Callback thirdCallback, Callback fourthCallback, Callback fifthCallback,
                                 Callback sixthCallback, Object extra, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object seriesListContentKt, Object cardKt) {
        switch (mode) {
            case 0:
                CategoryWithPermission categoryWithPermission = (CategoryWithPermission) owner;
                FocusHandle focusRequester = (FocusHandle) state;
                // In both row modes sixthCallback is cast to a NavigationRequestRunner and extra
                // to a Context2, while the first five callbacks pass through untouched.
                NavigationRequestRunner navigationRequestRunner = (NavigationRequestRunner) sixthCallback;
                Context2 context = (Context2) extra;
                ComposeHost composer = (ComposeHost) seriesListContentKt;

                // Both row modes pass the constant 1572921 through CloseableHelper.adjustFlags,
                // while the default branch passes 1.
                int changed = CloseableHelper.adjustFlags(1572921);
                AppIcons.ProfileCategoryRow(categoryWithPermission, focusRequester, firstCallback, secondCallback,
                        thirdCallback, fourthCallback, fifthCallback, navigationRequestRunner, context, composer, changed);
                break;
            case 1:
                ChannelItem2 categoryList = (ChannelItem2) owner;
                FocusHandle categoryRowFocusRequester = (FocusHandle) state;
                NavigationRequestRunner navigationRequestRunner1 = (NavigationRequestRunner) sixthCallback;
                Context2 context1 = (Context2) extra;
                ComposeHost composer1 = (ComposeHost) seriesListContentKt;

                int changed2 = CloseableHelper.adjustFlags(1572921);
                AppIcons.drawCategoryRow(categoryList, categoryRowFocusRequester, firstCallback, secondCallback,
                        thirdCallback, fourthCallback, fifthCallback, navigationRequestRunner1, context1, composer1, changed2);
                break;
            // Covers every mode except 0 and 1. Here all six callbacks go through as Callback, and
            // extra is cast to one more Callback instead of a context.
            default:
                Profile2 profile2 = (Profile2) owner;
                ProfileRowFocusRequesters profileRowFocusRequesters = (ProfileRowFocusRequesters) state;
                Callback callback = (Callback) extra;
                ComposeHost composer2 = (ComposeHost) seriesListContentKt;

                int changed3 = CloseableHelper.adjustFlags(1);
                MediaUtils2.ProfileItem(profile2, profileRowFocusRequesters, firstCallback, secondCallback,
                        thirdCallback, fourthCallback, fifthCallback, sixthCallback, callback, composer2, changed3);

        }
        return UnitValue.UNIT;
    }


}
