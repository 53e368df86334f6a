/*
 * Moves a position one step and reports it: invoke reads the adapter's config as a
 * ChannelClickHandler and calls it with the position plus or minus one, chosen by kind, then
 * returns Unit. The handler is read at call time, so a config replaced after construction is the
 * one used. A config that is not a ChannelClickHandler throws ClassCastException.
 */
package app.core;

import kotlin.Unit;

public final class IndexStepper implements Callback {
    public final int kind;
    public final int position;
    public final HomeAdapter target;

    public IndexStepper(HomeAdapter homeAdapter, int position, int kind) {
        this.kind = kind;
        this.target = homeAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        ChannelClickHandler channelClickHandler;
        int kind = this.kind;
        int i2 = this.position;
        HomeAdapter homeAdapter = this.target;
        // Even kinds 0 to 12 step forward and odd kinds 1 to 11 step back; e.g. position 5 with
        // kind 4 sends 6, and with kind 7 sends 4.
        switch (kind) {
            case 0:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            case 1:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
            case 2:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            case 3:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
            case 4:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            case 5:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
            case 6:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            case 7:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
            case 8:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            case 9:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
            case 10:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            case 11:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
            case 12:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2++;
                break;
            // Any kind outside 0 to 12, such as 13 or -1, steps back.
            default:
                channelClickHandler = (ChannelClickHandler) homeAdapter.config;
                i2--;
                break;
        }
        // The result is not clamped: position 0 stepping back sends -1, and Integer.MAX_VALUE
        // stepping forward wraps to Integer.MIN_VALUE.
        channelClickHandler.invoke(Integer.valueOf(i2));
        return Unit.INSTANCE;
    }
}
