/*
 * A task node that performs by handing itself back to its owner's release.
 */
package app.core;

public final class TaskRunner extends TaskNode {
    public final TaskOwner owner;

    public TaskRunner(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void perform() {
        this.owner.release(this);
    }
}
