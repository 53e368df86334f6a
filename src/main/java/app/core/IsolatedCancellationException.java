/*
 * CancellationException with a fixed message that also keeps the SingleRunner given to its
 * constructor in a public field.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class IsolatedCancellationException extends CancellationException {
   public final androidx.paging.SingleRunner runner;

   public IsolatedCancellationException(androidx.paging.SingleRunner runner) {
      super("Cancelled isolated runner");
      this.runner = runner;
   }
}
