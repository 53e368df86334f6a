package app.core;

public abstract class SuspendLambdaBase extends ContinuationBase {
   private transient Continuation<Object> intercepted;
   private final CoroutineContext _context;

   public SuspendLambdaBase(Continuation completion, CoroutineContext _context) {
      super(completion);
      this._context = _context;
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext coroutineContext = this._context;
      // Throws when the context is null, which happens when the object was built with a null
      // completion.
      Intrinsics.checkNotNull(coroutineContext);
      return coroutineContext;
   }

   /**
    * Computed once and cached. Later calls return the cached value until releaseIntercepted
    * replaces it.
    */
   public final Continuation<Object> intercepted() {
      Continuation continuation = this.intercepted;
      if (continuation == null) {
         ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContextKeys.CONTINUATION_INTERCEPTOR);
         // Fall back to this continuation when there is no interceptor or it returns none
         if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
            continuation = this;
         }
         this.intercepted = continuation;
      }
      return continuation;
   }

   @Override
   public void releaseIntercepted() {
      Continuation<Object> continuation = this.intercepted;
      // Nothing is released when the cached value is this object itself.
      if (continuation != null && continuation != this) {
         ContextElement element = getContext().get(ContextKeys.CONTINUATION_INTERCEPTOR);
         Intrinsics.checkNotNull(element);
         ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
      }
      // After release, the marker is non-null, so intercepted() returns the marker instead of
      // asking the interceptor again.
      this.intercepted = InterceptedMarker.INSTANCE;
   }

   public SuspendLambdaBase(Continuation completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }
}
