package app.core;

// Kind 1 of RequestBatch's constructor, moved here word for word from RequestBatch.java: the only
// caller (SwipeAnchorState) builds kind 0. It reads a name the first commit declares nowhere
// (BatchEntry), so this file stays out of the build (pending/).
final class RequestBatchCases {
   public RequestBatchCases(int i) {
      super();
      switch (i) {
         case 1:
            this.queue = new IdentityArrayList(new BatchEntry[16]);
            break;
      }
   }
}
