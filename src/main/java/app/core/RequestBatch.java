/*
 * Holds a queue of request entries, each carrying a cancellable continuation, and either cancels
 * all of them or resumes all of them with Unit. cancelAll first copies the continuations into an
 * array so that cancelling can change the queue while the loop runs, and it then throws if any
 * entries are left. resumeAll walks the queue in order and clears it afterwards.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

public final class RequestBatch {
   public final IdentityArrayList queue;

   public RequestBatch(int i) {
      super();
      switch (i) {
         default:
            // Starts with room for 16 entries; every constructor argument reaches this default
            // branch.
            this.queue = new IdentityArrayList(new RequestEntry[16]);
      }
   }

   public void cancelAll(CancellationException e) {
      IdentityArrayList queue = this.queue;
      int size = queue.size;
      CancellableContinuation[] emitters = new CancellableContinuation[size];
      int i = 0;
      for (int j = 0; j < size; j++) {
         emitters[j] = ((RequestEntry) queue.items[j]).emitter;
      }
      for (; i < size; i++) {
         emitters[i].cancel(e);
      }
      // Every entry is expected to be gone once cancelled.
      if (queue.size == 0) {
         return;
      }
      throw new IllegalStateException("uncancelled requests present");
   }

   public void resumeAll() {
      IdentityArrayList queue = this.queue;
      IndexRange range = ClickShape.rangeUntil(0, queue.size);
      int index = range.first;
      int last = range.last;
      if (index <= last) {
         while (true) {
            ((RequestEntry) queue.items[index]).emitter.resumeWith(UnitValue.INSTANCE);
            if (index == last) {
               break;
            }
            index++;
         }
      }

      // The queue is cleared only after every continuation has been resumed, so the entries stay
      // in place during the loop.
      queue.clear();
   }
}
