package app.core;

// DeferredAction as the first commit writes it (a media session's deferred update: modes 0 and the
// default), moved here word for word: no caller builds it with an ActionOwner and an Entry, which
// nobody declares. The one caller, PluginSettingsView, builds DeferredAction(view, 10). This file
// stays out of the build (pending/).
public final class DeferredActionCases implements Runnable {
    public final int mode;
    public final ActionOwner owner;
    public final Entry entry;

    public DeferredActionCases(ActionOwner actionOwner, Entry entry, int i) {
        this.mode = i;
        this.owner = actionOwner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Mode 0 only submits the update. Other modes also post the timeline when command 17 is
        // available, and Snapshot.EMPTY otherwise.
        switch (this.mode) {
            case 0:
                ActionOwner actionOwner = this.owner;
                Entry entry = this.entry;
                actionOwner.sink.submit(actionOwner.createUpdate(entry));
                return;
            default:
                ActionOwner actionOwner2 = this.owner;
                Entry entry2 = this.entry;
                actionOwner2.sink.submit(actionOwner2.createUpdate(entry2));
                actionOwner2.results.post(entry2.getAvailableCommands().contains(17) ? entry2.getTimeline() : Snapshot.EMPTY);
                return;
        }
    }
}
