package app.core;

public final class ForwardingDelegate implements DelegateContract, OwnerContract {
   public final DelegateTarget delegate;

   public ForwardingDelegate(DelegateTarget delegate) {
      this.delegate = delegate;
   }
}
