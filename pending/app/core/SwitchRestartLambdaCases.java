/*
 * Runs one of twelve calls chosen by kind. Each call receives the three stored Object arguments,
 * cast to the types it takes, plus the composer as p21 and a flag word built through
 * ResultCodes.updateChangedFlags. Every branch returns CoroutineUnit.UNIT. Only kinds 1 and 6 have
 * constructors here.
 */
package app.core;

import app.core.be3;
import app.core.ex2;
import app.core.p21;
import app.core.px2;
import app.core.vw3;

// Kinds of SwitchRestartLambda that no caller builds (SwitchRestartLambda is made with kinds 3 and
// 4 only, by StyledComponents), moved here word for word with their constructors (kind 2, which runs
// the ComposableLambda2 it holds, stands there again with its constructor). Their
// composables (RoomStatement.FilterBar, ComposableHelpers.HostedContent/Panel,
// SectionComposables.Section, BannerComposables.ResultBanner, DeviceComposables.DeviceBar,
// SourceComposables.DeleteSourceDialog, PlayerContentKt.IconAction, ...) stand nowhere. This file
// stays out of the build (pending/).
final class SwitchRestartLambdaCases {
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;
    public final Object third;

    /**
     * The fields are copied into locals first. Each branch then casts them, so a first, second or
     * third of the wrong type fails only here, as ClassCastException.
     */
    public final Object invoke(Object composer, Object changed) {
        Object third = this.third;
        int kind = this.kind;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                FilterState filterState = (FilterState) first;
                FilterOptions filterOptions = (FilterOptions) second;
                ComposableLambda2 filterContent = (ComposableLambda2) third;
                ((Integer) changed).getClass();
                // Most branches set bit 0 of the stored flags before the update, so stored flags
                // of 4 enter as 5 and 5 stays 5.
                RoomStatement.FilterBar(filterState, filterOptions, filterContent, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 1:
                Modifier2 hostModifier = (Modifier2) first;
                HostState hostState = (HostState) second;
                ComposableLambda2 defaultContent = ComposableDefaults.DEFAULT;
                ComposableLambda2 hostContent = (ComposableLambda2) third;
                ((Integer) changed).getClass();
                ComposableHelpers.HostedContent(hostModifier, hostState, hostContent, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            // This branch, like 12, 13 and the default, calls intValue rather than getClass;
            // either way null throws NullPointerException and the number is not used.
            case 5:
                ((Integer) changed).intValue();
                SectionComposables.Section((SectionModel) first, (SectionStyle) second, (VoidAction) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 6:
                p21 panelComposer = (p21) composer;
                ((Integer) changed).getClass();
                // Unlike the other branches, Panel receives updateChangedFlags(1) as its changed
                // word and the stored flags untouched as a separate argument, so flags of 4 arrive
                // as 4.
                int panelChanged = ResultCodes.updateChangedFlags(1);
                Object panelValue = this.second;
                ComposableHelpers.Panel((PanelSource) first, panelValue, this.flags, third, panelComposer, panelChanged);
                return CoroutineUnit.UNIT;
            case 7:
                ((Integer) changed).getClass();
                ((Renderer) first).render(second, (ComposableLambda2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 8:
                ((Integer) changed).getClass();
                LicenseScreenKt.LicenseCard((Modifier2) first, (ColorTokens) second, (ComposableLambda2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 9:
                ((Integer) changed).getClass();
                // In this branch first must be a String and third a Modifier2, with the VoidAction
                // in second.
                BannerComposables.ResultBanner((String) first, (VoidAction) second, (Modifier2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 10:
                ((Integer) changed).getClass();
                DeviceComposables.DeviceBar((VoidAction) first, (Modifier2) second, (vw3) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 11:
                ContentRenderer renderer = (ContentRenderer) first;
                ComposableLambda2 rendererContent = (ComposableLambda2) third;
                p21 rendererComposer = (p21) composer;
                ((Integer) changed).getClass();
                renderer.render(second, rendererContent, rendererComposer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 12:
                ((Integer) changed).intValue();
                SourceComposables.DeleteSourceDialog((String) first, (VoidAction) second, (VoidAction) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            // second must be an Object[], which becomes the array argument of
            // ContentHolder.content.
            case 13:
                ((Integer) changed).intValue();
                ((ContentHolder) first).content((Object[]) second, (ex2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            // Catches every kind without its own case, so 2, 3, 4 and any out-of-range value all
            // call IconAction rather than failing.
            default:
                ((Integer) changed).intValue();
                PlayerContentKt.IconAction((be3) first, (String) second, (VoidAction) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
        }
    }

    /**
     * Sets kind 6 and stores flags as given; invoke passes flags to Panel separately from the
     * changed word. The defaults parameter is not stored.
     */
    SwitchRestartLambdaCases(PanelSource panelSource, Object second, int flags, Object third, int defaults) {
        this.kind = 6;
        this.first = panelSource;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Sets kind 1 and keeps content in third, so invoke hands it to HostedContent after the
     * modifier and hostState.
     */
    SwitchRestartLambdaCases(Modifier2 modifier, HostState hostState, ComposableLambda2 content, int flags) {
        this.kind = 1;
        ComposableLambda2 defaultContent = ComposableDefaults.DEFAULT;
        this.first = modifier;
        this.second = hostState;
        this.third = content;
        this.flags = flags;
    }
}
