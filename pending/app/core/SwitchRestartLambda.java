package app.core;

import app.core.be3;
import app.core.ex2;
import app.core.p21;
import app.core.px2;
import app.core.vw3;

public final class SwitchRestartLambda implements px2 {
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;
    public final Object third;

    public SwitchRestartLambda(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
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
            case 2:
                ((Integer) changed).intValue();
                ((ComposableLambda2) third).invoke(first, second, (p21) composer, ResultCodes.updateChangedFlags(flags) | 1);
                return CoroutineUnit.UNIT;
            case 3:
                ((Integer) changed).getClass();
                StyledComponents.StyledBlock((Modifier2) first, (ContextMenuColors) second, (ex2) third, (p21) composer, ResultCodes.updateChangedFlags(1), flags);
                return CoroutineUnit.UNIT;
            case 4:
                ((Integer) changed).getClass();
                StyledComponents.StyledContent((ContextMenuColors) first, (Modifier2) second, (ComposableLambda2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 5:
                ((Integer) changed).intValue();
                SectionComposables.Section((SectionModel) first, (SectionStyle) second, (VoidAction) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            case 6:
                p21 panelComposer = (p21) composer;
                ((Integer) changed).getClass();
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
            case 13:
                ((Integer) changed).intValue();
                ((ContentHolder) first).content((Object[]) second, (ex2) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
            default:
                ((Integer) changed).intValue();
                PlayerContentKt.IconAction((be3) first, (String) second, (VoidAction) third, (p21) composer, ResultCodes.updateChangedFlags(flags | 1));
                return CoroutineUnit.UNIT;
        }
    }

    public SwitchRestartLambda(ComposableLambda2 content, Object first, Object second, int flags) {
        this.kind = 2;
        this.third = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public SwitchRestartLambda(PanelSource panelSource, Object second, int flags, Object third, int defaults) {
        this.kind = 6;
        this.first = panelSource;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    public SwitchRestartLambda(Modifier2 modifier, ContextMenuColors colors, ex2 onChange, int changed, int flags) {
        this.kind = 3;
        this.first = modifier;
        this.second = colors;
        this.third = onChange;
        this.flags = flags;
    }

    public SwitchRestartLambda(Modifier2 modifier, HostState hostState, ComposableLambda2 content, int flags) {
        this.kind = 1;
        ComposableLambda2 defaultContent = ComposableDefaults.DEFAULT;
        this.first = modifier;
        this.second = hostState;
        this.third = content;
        this.flags = flags;
    }
}
