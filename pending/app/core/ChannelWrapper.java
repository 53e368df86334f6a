/*
 * Adapts a ChannelBuffer to coroutine job behaviour. Sends, receives, select clauses and iteration
 * are forwarded to the buffer, while lifecycle events close or cancel it. Normal completion closes
 * the buffer with no cause. Cancellation closes or cancels it with the cause. A cause that the
 * buffer did not take and the job did not handle goes to the coroutine exception handler.
 * invokeOnClose keeps one close handler in the buffer's CLOSE_HANDLER slot, changed only by
 * compare-and-set, so concurrent registration and closing settle on a single outcome.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelWrapper extends CoroutineBase implements ProducerChannel, ChannelApi {
  /**
   * The channel operations of this class delegate to this buffer.
   */
  public final ChannelBuffer channel;

  public ChannelWrapper(CoroutineContext parentContext, ChannelBuffer channel) {
    super(parentContext, true);
    this.channel = channel;
  }

  @Override
  public final void onCancelled(Throwable cause, boolean handled) {
    // closeOrCancel returns false when the buffer was already closed, so the cause is reported
    // only if neither the buffer nor the job consumed it.
    if (!channel.closeOrCancel(cause, false) && !handled) {
      SharedUtils.handleCoroutineException(context, cause);
    }
  }

  @Override
  public final void onCompleted(Object value) {
    // Completion closes the buffer with a null cause.
    channel.close(null);
  }

  /**
   * Works in three phases. It first installs the handler into an empty slot. If the slot holds the
   * closed marker, it swaps that for the invoked marker and runs the handler at once with the
   * close cause. Otherwise it throws, because a handler already exists.
   */
  public final void invokeOnClose(ArgCallback handler) {
    ChannelBuffer channel = this.channel;
    AtomicReferenceFieldUpdater updater = ChannelBuffer.CLOSE_HANDLER;
    // Retries only while the slot is still null; a failed CAS with a non-null slot means another
    // value got there first.
    do {
      if (updater.compareAndSet(channel, null, handler)) {
        return;
      }
    } while (updater.get(channel) == null);
    Object current;
    // The channel is already closed: run the handler once, marking it as invoked.
    while (true) {
      current = updater.get(channel);
      MarkerSymbol closed = ChannelConstants.CLOSE_HANDLER_CLOSED;
      if (current != closed) {
        break;
      }
      MarkerSymbol invoked = ChannelConstants.CLOSE_HANDLER_INVOKED;
      // Only the thread whose CAS moves the slot from closed to invoked runs the handler, so the
      // handler runs at most once.
      do {
        if (updater.compareAndSet(channel, closed, invoked)) {
          Throwable cause = channel.getCloseCause();
          ((LambdaBase) handler).invoke(cause);
          return;
        }
      } while (updater.get(channel) == closed);
    }
    if (current == ChannelConstants.CLOSE_HANDLER_INVOKED) {
      throw new IllegalStateException("Another handler was already registered and successfully invoked");
    }
    throw new IllegalStateException(("Another handler is already registered: " + current).toString());
  }

  @Override
  public final SelectClause getOnReceive() {
    return channel.getOnReceive();
  }

  @Override
  public final void cancel(CancellationException cause) {
    // An already cancelled job ignores repeated cancellation; a null cause is replaced by a
    // JobCancelledException built from this job's message.
    if (isCancelled()) {
      return;
    }
    cancelInternal(cause == null ? new JobCancelledException(cancellationMessage(), null, this) : cause);
  }

  @Override
  public final boolean close(Throwable cause) {
    return channel.closeOrCancel(cause, false);
  }

  @Override
  public final Object tryReceive() {
    return channel.tryReceive();
  }

  @Override
  public final Object receiveCatching(ReceiveContinuation continuation) {
    return ChannelBuffer.receiveCatching(channel, continuation);
  }

  @Override
  public final boolean isClosedForSend() {
    return channel.isClosedForSend();
  }

  @Override
  public final BufferIterator iterator() {
    // Each call returns a new iterator over the same buffer.
    return new BufferIterator(channel);
  }

  @Override
  public final void cancelInternal(CancellationException cause) {
    CancellationException exception = CancellationHelpers.toCancellation(this, cause);
    // Passes true here, unlike close and onCancelled, which pass false; the coroutine is then
    // cancelled with the same exception.
    channel.closeOrCancel(exception, true);
    cancelCoroutine(exception);
  }

  @Override
  public final Object receive(SuspendContinuation continuation) {
    return channel.receive(continuation);
  }

  @Override
  public final Object send(Object element, SuspendContinuation continuation) {
    return channel.send(element, continuation);
  }

  @Override
  public final Object trySend_JP2dKIU(Object element) {
    return channel.trySend_JP2dKIU(element);
  }

  @Override
  public final void cancel() {
    cancelInternal(new JobCancelledException(cancellationMessage(), null, this));
  }

  @Override
  public final boolean cancel(Throwable cause) {
    // Always reports true after cancelling.
    cancelInternal(new JobCancelledException(cancellationMessage(), null, this));
    return true;
  }
}
