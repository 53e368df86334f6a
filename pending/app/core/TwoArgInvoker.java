/*
 * Packs two captured objects, a flag and a kind into a two-argument function. When invoked with a
 * Composer, it calls one of five composables chosen by kind and returns Unit. The captured objects
 * are cast to the types each kind expects.
 */
package app.core;

import kotlin.Unit;

public final class TwoArgInvoker implements SuspendFunction2 {

    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public TwoArgInvoker(Object first, Object second, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the previous constructor, with the flag and the second object in
     * swapped parameter order.
     */
    public TwoArgInvoker(Object first, boolean flag, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes kind at 2, so the string and channel always reach the channel-row branch.
     */
    public TwoArgInvoker(boolean flag, String s, Channel second, int flags) {
        this.kind = 2;
        this.flag = flag;
        this.first = s;
        this.second = second;
    }

    @Override
    public final Object invoke(Object objectA, Object changedScore) {
        // In every case the first invoke argument is cast to Composer and the second is checked to
        // be an Integer, so null or another type throws before any composable runs.
        switch (this.kind) {
            case 0: {
                String text = (String) this.first;
                SectionStyle style = (SectionStyle) this.second;
                Composer composer = (Composer) objectA;
                ((Integer) changedScore).getClass();
                // Kind 0 passes dirty bits built from 49 (1 | 48), while every other kind passes
                // those built from 1.
                int mask = CloseableHelper.dirtyBits(1 | 48);
                ComposeUiUtils.SectionHeader(text, style, flag, composer, mask);
                break;
            }
            case 1: {
                LicenseUiState state = (LicenseUiState) this.first;
                ActionHandler handler = (ActionHandler) this.second;
                Composer composer = (Composer) objectA;
                ((Integer) changedScore).getClass();
                int mask = CloseableHelper.dirtyBits(1 | 1);
                LicenseScreenKt.DeviceInfo(state, handler, flag, composer, mask);
                break;
            }
            case 2: {
                String label = (String) this.first;
                Channel channel = (Channel) this.second;
                Composer composer = (Composer) objectA;
                ((Integer) changedScore).getClass();
                int mask = CloseableHelper.dirtyBits(1 | 1);
                ResultKt.ChannelRow(flag, label, channel, composer, mask);
                break;
            }
            case 3: {
                String emoji = (String) this.first;
                Callback channel = (Callback) this.second;
                Composer composer = (Composer) objectA;
                ((Integer) changedScore).getClass();
                int mask = CloseableHelper.dirtyBits(1 | 1);
                SettingsComposables.StorageTypeRow(emoji, flag, channel, composer, mask);
                break;
            }
            // Default covers kind 4 and any other value, so an unknown kind still casts first to
            // PanelState and fails if it is not one.
            default: {
                PanelState state = (PanelState) this.first;
                ComposeModifier modifier = (ComposeModifier) this.second;
                Composer composer = (Composer) objectA;
                ((Integer) changedScore).getClass();
                int mask = CloseableHelper.dirtyBits(1 | 1);
                PlayerContentKt.AnimatedPanel(state, flag, modifier, composer, mask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
