/*
 * Resumption state for DaoSync.syncAll. Each resume stores the incoming result, sets the sign bit
 * of label, and calls syncAll again with null for both other arguments and this object as the
 * continuation. The dao, list, collection and iterator fields are public and are never set here.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PagingContinuation extends SuspendLambdaBase {
   public int label;
   public CyriTixDao dao;
   public List items;
   public Collection collected;
   public Iterator iterator;
   public Object result;

   public PagingContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks this continuation as resumed from a suspension
      this.label |= Integer.MIN_VALUE;
      return DaoSync.syncAll(null, null, this);
   }
}
