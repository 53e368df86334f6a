package app.core;

import java.util.List;

/**
 * Receives the session together with a raw, untyped list.
 */
public interface ResultListener {
   void deliver(Session session, List list);
}
