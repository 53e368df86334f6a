/*
 * A dependency node whose type is 2 for a HorizontalRun declaration and 3 for any other; complete
 * stores its value and then notifies each registered listener.
 */
package app.core;

import java.util.ArrayList;

public class ResultNode extends ResolvableNode {
    public int pendingDeps;

    public ResultNode(LayoutRun decl) {
        super(decl);
        if (decl instanceof HorizontalRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override // app.core.ResolvableNode
    public final void complete(int result) {
        // A second complete is ignored, so the value is set once and listeners are notified at
        // most once.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = result;
        for (NodeListener listener : (ArrayList<NodeListener>) this.dependencies) {
            listener.update(listener);
        }
    }
}
