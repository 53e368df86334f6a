package app.core;

import java.util.concurrent.CancellationException;

/**
 * Keeps a reference to the cancelled runner alongside a fixed message.
 */
public final class IsolatedCancellationException extends CancellationException {
   public final cq4 runner;

   public IsolatedCancellationException(cq4 runner) {
      super("Cancelled isolated runner");
      this.runner = runner;
   }
}
