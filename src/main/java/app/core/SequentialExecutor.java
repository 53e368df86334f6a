/*
 * Places submitted tasks in a shared queue and schedules one shared runner object on a delegate
 * executor. Every read and write of the queue, runState and runCount in execute happens under the
 * queue's lock, except one early check. The delegate is called outside the lock. If that call
 * throws, the wrapped task may be removed from the queue again.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
   public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());
   public final Executor delegate;
   public final ArrayDeque queue = new ArrayDeque();
   /**
    * Starts at 1. execute moves it to 2 when it schedules the runner, and to 3 afterwards if
    * nothing changed meanwhile.
    */
   public int runState = 1;
   public long runCount = 0L;
   public final if9 runner = new if9(this);

   public SequentialExecutor(Executor delegate) {
      fk3.C(delegate);
      this.delegate = delegate;
   }

   @Override
   public final void execute(Runnable task) {
      fk3.C(task);
      long submittedRunCount;
      cw6 submittedTask;
      synchronized (this.queue) {
         int state = this.runState;
         // states 3 and 4: a worker is already scheduled, so the task only joins the queue
         if (state == 4 || state == 3) {
            this.queue.add(task);
            return;
         }

         // Records runCount so the later check can tell whether anything advanced after this
         // submission.
         submittedRunCount = this.runCount;
         submittedTask = new cw6(task, 1);
         this.queue.add(submittedTask);
         this.runState = 2;
      }

      try {
         this.delegate.execute(this.runner);
      } catch (RuntimeException | Error e) {
         synchronized (this.queue) {
            int state = this.runState;
            boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(submittedTask);
            // a rejected submission is swallowed only when the task could be taken back out
            if (!(e instanceof RejectedExecutionException) || removed) {
               throw e;
            }

            return;
         }
      }

      // The unlocked read is only a quick check. The state moves from 2 to 3 only if, rechecked
      // under the lock, both runState and runCount are still as this call left them.
      if (this.runState == 2) {
         synchronized (this.queue) {
            if (this.runCount == submittedRunCount && this.runState == 2) {
               this.runState = 3;
            }
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("SequentialExecutor@").append(System.identityHashCode(this)).append("{").append(this.delegate).append("}");
      return builder.toString();
   }
}
