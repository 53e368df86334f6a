/*
 * Adapts the platform accessibility node provider to a Bridge host. Node lookup, focus lookup and
 * actions are all handed to the host. When the host returns a node wrapper, its a field is
 * returned; a null from the host is passed through as null.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderBridge extends AccessibilityNodeProvider {
    public final Bridge host;

    public NodeProviderBridge(Bridge host) {
        super();
        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        h5 indexToNode = this.host.nodeFor(i);
        if (indexToNode == null) {
            return null;
        }
        return indexToNode.a;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
        // Text search touches the host only through getClass and always answers null, so no
        // matching nodes are ever reported.
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        h5 focusedNode = this.host.focusedNode(i);
        if (focusedNode == null) {
            return null;
        }
        return focusedNode.a;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Whether an action succeeds is decided entirely by the host, which receives the virtual
        // node id, action and arguments unchanged.
        return this.host.performNodeAction(i, i2, bundle);
    }
}
