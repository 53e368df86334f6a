/*
 * Sets audioEnabled on the eg2 player of the owner's screen, which must be a ScreenController, to
 * the value fixed at construction. Only an actual change sends event 23 with an EventCallback to
 * the player's listeners.
 */
package app.core;

import app.core.eg2;

public final class ConfigUpdateTask implements Runnable {
    public final ViewHolder owner;
    public final boolean enabled;

    public ConfigUpdateTask(ViewHolder viewHolder, boolean enabled) {
        this.owner = viewHolder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ScreenHost host = (ScreenHost) this.owner.screen;
        String tag = Constants.TAG;
        eg2 player = ((ScreenController) host).player;
        boolean current = player.audioEnabled;
        boolean enabled = this.enabled;
        if (current != enabled) {
            player.audioEnabled = enabled;
            player.listeners.sendEvent(23, new EventCallback(enabled, 1));
        }
    }
}
