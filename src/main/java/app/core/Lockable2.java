package app.core;

/**
 * Two-call locking contract; neither call returns a success result.
 */
public interface Lockable2 {
  void lock();

  void unlock();
}
