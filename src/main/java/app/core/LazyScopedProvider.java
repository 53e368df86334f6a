/*
 * Wraps a provider so its get result is computed once and then reused, using double-checked
 * locking on the volatile instance field.
 */
package app.core;

/** Provider that caches the first value of a wrapped provider and returns it afterwards. */
public final class LazyScopedProvider implements ModelSource {
  public static ModelSource of(ModelSource p) {
    // An already wrapped provider is returned as is, so wrapping twice adds no layer.
    if (!(p instanceof LazyScopedProvider)) {
      LazyScopedProvider lazyScopedProvider = new LazyScopedProvider();
      lazyScopedProvider.instance = UNINITIALIZED;
      lazyScopedProvider.provider = p;
      return lazyScopedProvider;
    }
    return p;
  }

  public static final Object UNINITIALIZED = new Object();

  public volatile ModelSource provider;
  public volatile Object instance;

  @Override
  public final Object get() {
    Object instanceLocal = instance;

    // Double-checked locking on the volatile field.
    if (instanceLocal == UNINITIALIZED) {
      synchronized (this) {
        instanceLocal = instance;

        // Reentrant locking lets a recursive get on the same thread reach here; if that inner call
        // already stored a different object, the outer call throws instead of replacing it.
        if (instanceLocal == UNINITIALIZED) {
          instanceLocal = provider.get();

          Object legacyState = instance;
          final Object uninitialized = UNINITIALIZED;
          if ((legacyState != uninitialized) && (legacyState != instanceLocal)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + legacyState
                            + " & "
                            + instanceLocal
                            + ". This is likely due to a circular dependency.");
          } else {
            instance = instanceLocal;
            // The wrapped provider is dropped once a value is stored, since get never calls it
            // again.
            provider = null;
          }
        }
      }
    }

    return instanceLocal;
  }
}
