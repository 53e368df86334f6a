/*
 * Routes Android view drag events into a tree of DragAndDropNode objects rooted at rootNode. On
 * start, a visitor walks the root and its children and records whether the drag was consumed, and
 * each node then held in dropTargets is told the drag started. Location, drop, enter and exit go
 * to the root alone. On end, a visitor walks the tree, then dropTargets is emptied, so that set
 * lives only for one drag.
 */
package app.core;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

public final class DragAndDropListener implements View.OnDragListener, DragTarget {
   public final DragAndDropNode rootNode;
   public final NodeSet dropTargets;
   public final AndroidDragAndDropManager$modifier$1 modifier;

   public DragAndDropListener() {
      DragAndDropNode node = new DragAndDropNode();
      node.size = 0L;
      rootNode = node;
      dropTargets = new NodeSet(0);
      // Created last, after the other fields are set, because it is handed this listener.
      modifier = new AndroidDragAndDropManager$modifier$1(this);
   }

   @Override
   public final boolean onDrag(View view, DragEvent event) {
      // One wrapper per platform event, and the same one reaches every node call for that event.
      DragEventWrapper dragEvent = new DragEventWrapper(event, 18);
      int action = event.getAction();
      TraversalResult continueTraversal = TraversalResult.ContinueTraversal;
      NodeSet dropTargets = this.dropTargets;
      DragAndDropNode rootNode = this.rootNode;
      switch (action) {
         case 1: // ACTION_DRAG_STARTED
            {
               // consumed starts false and the visitor may set it. Its final value is returned,
               // which tells Android whether this view keeps getting events for this drag.
               BooleanRef consumed = new BooleanRef(0);
               DragStartVisitor visitor = new DragStartVisitor(dragEvent, rootNode, consumed);
               // Visit the descendants only when the root lets traversal continue
               if (visitor.invoke(rootNode) == continueTraversal) {
                  NodeTraversal.traverseChildren(rootNode, visitor);
               }
               boolean result = consumed.element;
               // Runs after the walk, so nodes added to dropTargets during the walk are also
               // notified.
               NodeSetIterator iterator = new NodeSetIterator(dropTargets);
               while (iterator.hasNext()) {
                  ((DragAndDropNode) iterator.next()).onStarted(dragEvent);
               }
               return result;
            }
         case 2: // ACTION_DRAG_LOCATION
            rootNode.onMoved(dragEvent);
            // Location, enter and exit always return false, whatever the root does.
            return false;
         case 3: // ACTION_DROP
            // Only the drop result comes from a node.
            return rootNode.onDrop(dragEvent);
         case 4: // ACTION_DRAG_ENDED
            {
               NodeVisitor visitor = new NodeVisitor(dragEvent, 25);
               if (visitor.invoke(rootNode) == continueTraversal) {
                  NodeTraversal.traverseChildren(rootNode, visitor);
               }
               // Cleared after the end visit so the next drag starts with an empty set.
               dropTargets.clear();
               return false;
            }
         case 5: // ACTION_DRAG_ENTERED
            rootNode.onEntered(dragEvent);
            return false;
         case 6: // ACTION_DRAG_EXITED
            rootNode.onExited(dragEvent);
            return false;
         default:
            return false;
      }
   }
}
