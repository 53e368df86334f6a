/*
 * Runnable whose kind picks one of three actions on a QuickMenuView: scroll the list to the top
 * and call scheduleShow, focus the first focusable visible row, or call scheduleShow alone. Kind 1
 * is the only kind that never calls scheduleShow.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewRunnable implements Runnable {
   /**
    * Kind 1 focuses a row, and kind 2 or any value other than 0 to 5 only calls scheduleShow.
    */
   public final int kind;
   public final QuickMenuView owner;

   public ViewRunnable(QuickMenuView owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // Kinds 0, 3, 4 and 5 share this exact body: scroll the list to its top, then scheduleShow.
         case 0: {
            QuickMenuView owner = this.owner;
            // scrollToPosition(0) only requests the jump; RecyclerView applies it on its next
            // layout pass, after scheduleShow has been called.
            owner.recyclerView.scrollToPosition(0);
            owner.scheduleShow();
            break;
         }
         case 1: {
            RecyclerView.LayoutManager layoutManager = this.owner.recyclerView.getLayoutManager();
            RecyclerView.LayoutManager linearManager;
            // Only a LinearLayoutManager or a subclass gets focus handling; when no layout manager
            // is set, the instanceof test fails and this case does nothing.
            if (layoutManager instanceof LinearLayoutManager) {
               linearManager = (LinearLayoutManager)layoutManager;
            } else {
               linearManager = null;
            }

            if (linearManager != null) {
               // getChildCount counts attached child views rather than adapter items, so only rows
               // currently laid out are tried. If none is focusable, focus stays where it was.
               int childCount = linearManager.getChildCount();

               // Focus the first focusable child
               for(int i = 0; i < childCount; ++i) {
                  View child = linearManager.getChildAt(i);
                  if (child != null && child.isFocusable()) {
                     child.requestFocus();
                     break;
                  }
               }
            }
            break;
         }
         case 2:
            this.owner.scheduleShow();
            break;
         case 3: {
            QuickMenuView owner = this.owner;
            owner.recyclerView.scrollToPosition(0);
            owner.scheduleShow();
            break;
         }
         case 4: {
            QuickMenuView owner = this.owner;
            owner.recyclerView.scrollToPosition(0);
            owner.scheduleShow();
            break;
         }
         case 5: {
            QuickMenuView owner = this.owner;
            owner.recyclerView.scrollToPosition(0);
            owner.scheduleShow();
            break;
         }
         // Any kind outside 0 to 5, for example 9, behaves like kind 2.
         default:
            this.owner.scheduleShow();
      }

   }
}
