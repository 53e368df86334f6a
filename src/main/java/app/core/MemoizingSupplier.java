/*
 * Runs the wrapped Supplier's get at most once and caches the result in value. After that,
 * delegate is set to the UNSET sentinel. Double-checked locking keeps later calls lock-free,
 * because they read only the volatile delegate.
 */
package app.core;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
  /** Stored as the delegate once the value has been computed. */
  public static final IndexedSupplier UNSET = new IndexedSupplier(6);
  public Object value;
  public final Object lock = new Object();
  public volatile Supplier delegate;

  public MemoizingSupplier(Supplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Supplier d = delegate;
    if (d != UNSET) {
      synchronized (lock) {
        // Checked again under the lock because another thread may have finished computing while
        // this one waited.
        if (delegate != UNSET) {
          Object t = value = delegate.get();
          // delegate is written after value, so a thread that sees UNSET through this volatile
          // field also sees the stored value.
          delegate = UNSET;
          return t;
        }
      }
    }
    // A null result is cached like any other value and returned again.
    return value;
  }

  @Override
  public final String toString() {
    Object d = delegate;
    StringBuilder sb = new StringBuilder("Suppliers.memoize(");
    if (d == UNSET) {
      sb.append("<supplier that returned " + value + ">");
    } else {
      sb.append(d);
    }
    return sb.append(")").toString();
  }
}
