/*
 * Runs one of fifteen small coroutine bodies chosen by kind: 0 to 13 each have a case, and every
 * other value, in practice 14, takes the default. The three argument fields hold different types
 * per kind. create copies them into a fresh instance bound to the new continuation, and for kinds
 * 5, 6, 8 and 13 it also stores the lambda's incoming value in extraArg. invoke pairs create with
 * invokeSuspend(Unit); kinds 1, 4 and 6 hand back the body's result, while the rest return Unit.
 * None of the bodies keeps a label to resume from; each runs from start to return in one call.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SuspendTask2 extends SuspendLambda implements SuspendFunction2 {
   // Selects which coroutine body this instance runs.
   public final int kind;
   /**
    * Typed per kind: kind 1 keeps the backup file here and the BackupManager in secondArg, and
    * kind 4 keeps the client here and the query map in secondArg. Every body casts before use, so
    * a wrong pairing of kind and arguments fails with ClassCastException.
    */
   public final Object firstArg;
   public final Object secondArg;
   /**
    * Not final because create fills it after construction with the lambda's first argument for
    * kinds 5, 6, 8 and 13 (screen event, coroutine scope, paging data). For the other kinds it
    * holds a captured value such as a path, a password, an extension or a view model.
    */
   public Object extraArg;

   /**
    * Fills first, second and extra in that order; create uses it for kind 1 (backup file, manager,
    * password) and for the default kind 14 (view model, directory, extension).
    */
   public SuspendTask2(Object first, Object second, String extra, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
      this.extraArg = extra;
   }

   /**
    * Builds the instance that actually runs, carrying over the captured fields and binding the
    * given continuation. Each constructor overload names its parameters after the field they fill,
    * so the argument order differs from call to call. Java picks the overload by the static types
    * of the casts, and that choice routes every value back into the field it came from.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (kind) {
         case 0:
            return new SuspendTask2((String) this.extraArg, (AddSourceViewModel) firstArg, (StateHolder) secondArg, continuation, 0);
         case 1:
            return new SuspendTask2((File) firstArg, (BackupManager) secondArg, (String) this.extraArg, continuation, 1);
         case 2:
            return new SuspendTask2((PlayerHost) this.extraArg, (StateHolder) secondArg, (StateHolder) firstArg, continuation, 2);
         case 3:
            return new SuspendTask2((StateHolder) secondArg, (DialogNavigator) this.extraArg, (StateList) firstArg, continuation, 3);
         case 4:
            // The four-argument overload takes no kind because it always sets kind 4.
            return new SuspendTask2((Enigma2Client) firstArg, (String) this.extraArg, (Map) secondArg, continuation);
         case 5:
            {
               // Here the lambda's own argument becomes extraArg, so the body reads the current
               // event, scope or page rather than a captured value.
               SuspendTask2 task = new SuspendTask2((Callback) firstArg, (SuspendFunction2) secondArg, continuation, 5);
               task.extraArg = value;
               return task;
            }
         case 6:
            {
               SuspendTask2 task = new SuspendTask2((SourceState) firstArg, (TargetState) secondArg, continuation, 6);
               task.extraArg = value;
               return task;
            }
         case 7:
            return new SuspendTask2((StateHolder) secondArg, (DetailsViewModel) this.extraArg, (ValueCallback) firstArg, continuation, 7);
         case 8:
            {
               SuspendTask2 task = new SuspendTask2((ListPagingFragment) firstArg, (LifecycleOwner) secondArg, continuation, 8);
               task.extraArg = value;
               return task;
            }
         case 9:
            return new SuspendTask2((PlayerViewModel) this.extraArg, (MediaEntry) firstArg, (StateHolder) secondArg, continuation, 9);
         case 10:
            return new SuspendTask2((ExoPlayer) this.extraArg, (StateHolder) secondArg, (StateHolder) firstArg, continuation, 10);
         case 11:
            return new SuspendTask2((StateHolder) secondArg, (ExoPlayer) this.extraArg, (PlayerViewModel) firstArg, continuation, 11);
         case 12:
            return new SuspendTask2((StateHolder) secondArg, (BrowseViewModel) this.extraArg, (ValueCallback) firstArg, continuation, 12);
         case 13:
            {
               SuspendTask2 task = new SuspendTask2((GridPagingFragment) firstArg, (LifecycleOwner) secondArg, continuation, 13);
               task.extraArg = value;
               return task;
            }
         default:
            // Every kind above 13 lands here, and the copy is pinned to 14, so it reaches the
            // default body again.
            return new SuspendTask2((BackupBrowserViewModel) firstArg, (File) secondArg, (String) this.extraArg, continuation, 14);
      }
   }

   /**
    * Entry point for the two-argument lambda call. value is cast to the type its kind expects:
    * CoroutineScope for most, ScreenEvent for 5, PagingData for 8 and 13. A fresh copy is then
    * created and its body run with Unit as the resume input, which throwOnFailure lets through.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (kind) {
         case 0:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 1:
            // Kind 1 returns the RestoreResult produced by the restore, not Unit.
            return ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 2:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 3:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 4:
            // Kind 4 returns the response text to the caller.
            return ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 5:
            {
               SuspendTask2 task = (SuspendTask2) create((ScreenEvent) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 6:
            // Kind 6 returns whatever the second launch call gives back.
            return ((SuspendTask2) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 7:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 8:
            {
               SuspendTask2 task = (SuspendTask2) create((PagingData) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 9:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 10:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 11:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 12:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         case 13:
            {
               SuspendTask2 task = (SuspendTask2) create((PagingData) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
         default:
            {
               SuspendTask2 task = (SuspendTask2) create((CoroutineScope) value, (Continuation) continuation);
               Unit unit = Unit.INSTANCE;
               task.invokeSuspend(unit);
               return unit;
            }
      }
   }

   /**
    * Runs the body for kind. Each body passes input to throwOnFailure, so a failed result rethrows
    * instead of running the body; kinds 1, 2 and 9 read some fields before that check.
    */
   @Override
   public final Object invokeSuspend(Object input) {
      try {
         switch (kind) {
            case 0:
               {
                  ResultKt.throwOnFailure(input);
                  String address = (String) this.extraArg;
                  // Only a non-null address starts the probe and advances the step; null leaves
                  // everything as it was.
                  if (address != null) {
                     AddSourceViewModel viewModel = (AddSourceViewModel) firstArg;
                     StateHolder step = (StateHolder) secondArg;
                     // The probe runs as its own coroutine in the view model's scope with the
                     // default context and start, so this body does not wait for it before moving
                     // the step.
                     Builders.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ProbeLauncher(viewModel, address, null, 2), 3);
                     step.setValue(AddSourceStep.ENTER_DETAILS);
                  }
                  return Unit.INSTANCE;
               }
            case 1:
               {
                  String password = (String) this.extraArg;
                  // PasswordRequired is the default outcome. Both early returns and a rejected
                  // user password return it unchanged, and only other failures replace it with a
                  // RestoreError.
                  RestoreResult result = PasswordRequired.INSTANCE;
                  File backupFile = (File) firstArg;
                  BackupManager manager = (BackupManager) secondArg;
                  ResultKt.throwOnFailure(input);
                  File tempFile = null;
                  try {
                     Object[] startMessage = {"Starting backup restore from file: " + backupFile.getAbsolutePath()};
                     Logger2.INSTANCE.info("BackupManager", Arrays.copyOf(startMessage, 1));
                     // The temp file is created before the header is read, so it exists on every
                     // later path, and the finally block deletes it even when the restore returns
                     // early.
                     tempFile = File.createTempFile("slbk_restore_", ".tmp", manager.context.getCacheDir());
                     FileInputStream headerStream = new FileInputStream(backupFile);
                     BackupHeader header = null;
                     try {
                        byte[] magic = new byte[4];
                        // A short read or a mismatch with BackupCrypto.MAGIC leaves header null,
                        // which the key choice treats like a legacy backup.
                        if (headerStream.read(magic) == 4 && Arrays.equals(magic, BackupCrypto.MAGIC)) {
                           byte[] versionBytes = new byte[4];
                           if (headerStream.read(versionBytes) == 4) {
                              // Big-endian format version
                              int version = (versionBytes[0] & 0xff) << 24 | (versionBytes[1] & 0xff) << 16
                                    | (versionBytes[2] & 0xff) << 8 | versionBytes[3] & 0xff;
                              // Example: version bytes 00 00 00 02 give 0<<24 | 0<<16 | 0<<8 | 2 =
                              // 2, which takes the flag branch; 00 00 00 01 gives 1, an
                              // unprotected header with no flag byte.
                              if (version < 2) {
                                 header = new BackupHeader(version, false);
                              } else {
                                 // Version 2 and later carry a password flag byte
                                 int flag = headerStream.read();
                                 if (flag != -1) {
                                    // The flag is a byte from 0 to 255, and only 1 marks password
                                    // protection. End of file here leaves header null.
                                    header = new BackupHeader(version, (byte) flag == 1);
                                 }
                              }
                           }
                        }
                     } catch (Exception e) {
                        // An unreadable header counts as missing
                        header = null;
                     } catch (Throwable e) {
                        // Only Throwables that are not Exceptions reach this clause. The stream is
                        // closed, and the error propagates past the restore's own Exception
                        // handler.
                        CloseableHelper.closeFinally(headerStream, e);
                        throw e;
                     }
                     // Reached after both the normal path and a swallowed Exception, so the header
                     // stream is closed before decryption opens the file again.
                     headerStream.close();

                     String key;
                     // Keys in order of priority: a supplied password always wins. A version 2+
                     // header that is password-protected returns PasswordRequired at once;
                     // otherwise it gets the device key. A missing or pre-2 header uses the fixed
                     // legacy key.
                     if (password != null) {
                        key = password;
                     } else if (header != null && header.version >= 2) {
                        if (header.passwordProtected) {
                           return result;
                        }
                        key = KeyStoreCipher.INSTANCE.getDeviceKey(manager.context);
                     } else {
                        key = "<legacy-backup-key>";
                     }

                     // A second stream opens the file at byte 0, because the first one has already
                     // consumed the header bytes; decryption receives the whole file.
                     FileInputStream dataStream = new FileInputStream(backupFile);
                     boolean wrongKey = false;
                     try {
                        try {
                           File cacheDir = manager.context.getCacheDir();
                           BackupCrypto.decryptToFile(dataStream, tempFile, cacheDir, key);
                        } catch (Exception e) {
                           String message = e.getMessage();
                           // Without a user password a rejected key means the user must enter one
                           if (!(e instanceof BackupException) || message == null
                                 || !StringsKt.contains(message, "Wrong password", false) || password != null) {
                              // Every failure goes on to the outer handler except a
                              // BackupException whose message contains Wrong password while no
                              // user password was given. That case means the device or legacy key
                              // did not fit.
                              throw e;
                           }
                           // Setting a flag instead of returning inside the try lets execution
                           // reach the close call below.
                           wrongKey = true;
                        }
                     } catch (Throwable e) {
                        CloseableHelper.closeFinally(dataStream, e);
                        throw e;
                     }
                     dataStream.close();
                     if (wrongKey) {
                        // A key that did not fit is reported as PasswordRequired, so the caller
                        // can ask for a password.
                        return result;
                     }

                     Object[] decryptedMessage = {"Decrypted to temp file: " + tempFile.length() + " bytes"};
                     Logger2 logger = Logger2.INSTANCE;
                     logger.info("BackupManager", Arrays.copyOf(decryptedMessage, 1));
                     Object[] extractedMessage = new Object[1];
                     // extractBackup reads the decrypted temp file, and its metadata goes into
                     // both the log line and the RestoreSuccess result.
                     BackupMetadata metadata = BackupManager.extractBackup(manager, tempFile);
                     extractedMessage[0] = "Extracted backup: metadata=" + metadata;
                     logger.info("BackupManager", Arrays.copyOf(extractedMessage, 1));
                     logger.info("BackupManager", Arrays.copyOf(new Object[]{"Restore completed successfully"}, 1));
                     return new RestoreSuccess(metadata);
                  } catch (Exception e) {
                     // Any Exception from inside the try ends up here and is logged with the
                     // exception, from creating the temp file through opening the backup and
                     // extraction.
                     Object[] failureMessage = {"Restore failed", e};
                     Logger2.INSTANCE.error("BackupManager", Arrays.copyOf(failureMessage, 2));
                     String message = e.getMessage();
                     // A wrong-password BackupException keeps PasswordRequired. A wrong
                     // user-supplied password, rethrown above, reaches the caller this way. Any
                     // other exception becomes a RestoreError whose message starts with Restore
                     // failed.
                     if (!(e instanceof BackupException) || message == null
                           || !StringsKt.contains(message, "Wrong password", false)) {
                        result = new RestoreError("Restore failed: " + e.getMessage(), e);
                     }
                     return result;
                  } finally {
                     if (tempFile != null) {
                        tempFile.delete();
                     }
                  }
               }
            case 2:
               {
                  PlayerController controller = ((PlayerHost) this.extraArg).controller;
                  ResultKt.throwOnFailure(input);
                  // Casting the holder's value to Boolean unboxes it, so a null value throws
                  // NullPointerException; false skips attaching entirely.
                  if ((Boolean) ((StateHolder) secondArg).getValue()) {
                     PlayerSurfaceView view = (PlayerSurfaceView) ((StateHolder) firstArg).getValue();
                     if (view != null) {
                        // A null view skips the surface hookup, but the controller is still
                        // attached.
                        view.setPlayer(controller.getPlayer());
                     }
                     controller.attach();
                  }
                  return Unit.INSTANCE;
               }
            case 3:
               {
                  ResultKt.throwOnFailure(input);
                  Iterable<NavBackStackEntry> transitioning = (Iterable<NavBackStackEntry>) ((StateHolder) secondArg).getValue();
                  Navigator navigator = (DialogNavigator) this.extraArg;
                  StateList disposing = (StateList) firstArg;
                  // An entry is marked complete only when it has left the navigator's back stack
                  // and is not in the disposing list. Entries still on the stack or still being
                  // disposed stay in transition.
                  for (NavBackStackEntry entry : transitioning) {
                     if (!((List) ((StateFlowImpl) navigator.getState().backStack.flow).getValue()).contains(entry)
                           && !disposing.contains(entry)) {
                        navigator.getState().markTransitionComplete(entry);
                     }
                  }
                  return Unit.INSTANCE;
               }
            case 4:
               {
                  String path = (String) this.extraArg;
                  Map<String, String> query = (Map<String, String>) secondArg;
                  Enigma2Client client = (Enigma2Client) firstArg;
                  ResultKt.throwOnFailure(input);
                  // Leading slashes of path are dropped so that one separator joins it to the base
                  // URL: base B with path //api/info gives B/api/info. A trailing slash on the
                  // base is not removed.
                  String url = client.baseUrl + "/" + StringsKt.trimStart(path, '/');
                  HttpUrlBuilder parser = new HttpUrlBuilder();
                  parser.parse(null, url);
                  HttpUrlBuilder urlBuilder = parser.build().newBuilder();
                  // Query parameters are added in the map's iteration order.
                  for (Map.Entry<String, String> entry : query.entrySet()) {
                     urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                  }
                  Map tags = new LinkedHashMap<>();
                  HeadersBuilder headersBuilder = new HeadersBuilder(0, false);
                  HttpUrl requestUrl = urlBuilder.build();
                  String password = client.password;
                  String username = client.username;
                  String authorization;
                  // The Authorization header is sent only when both username and password are
                  // non-blank; if either is blank, the request goes without credentials.
                  if (!StringsKt.isBlank(username) && !StringsKt.isBlank(password)) {
                     authorization = Credentials.basic(username, password);
                  } else {
                     authorization = null;
                  }
                  if (authorization != null) {
                     headersBuilder.set("Authorization", authorization);
                  }
                  Headers headers = headersBuilder.build();
                  byte[] emptyBody = Util.EMPTY_BYTE_ARRAY;
                  Map requestTags;
                  if (tags.isEmpty()) {
                     requestTags = EmptyMap.INSTANCE;
                  } else {
                     requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                  }
                  Request request = new Request(requestUrl, "GET", headers, null, requestTags);
                  // execute runs the call on the current thread and waits for the response.
                  Response response = client.httpClient.newCall(request).execute();
                  String responseText;
                  try {
                     // A non-success status throws with its code and message, such as HTTP 401:
                     // Unauthorized, and a missing body throws Empty response body. In both cases
                     // the catch closes the response before the exception leaves.
                     if (!response.isSuccessful()) {
                        throw new Exception("HTTP " + response.code + ": " + response.message);
                     }
                     ResponseBody body = response.body;
                     if (body != null) {
                        responseText = body.string();
                     } else {
                        responseText = null;
                     }
                     if (responseText == null) {
                        throw new Exception("Empty response body");
                     }
                  } catch (Throwable e) {
                     CloseableHelper.closeFinally(response, e);
                     throw e;
                  }
                  // Closed on the success path after the body has been read into responseText.
                  response.close();
                  return responseText;
               }
            case 5:
               {
                  ResultKt.throwOnFailure(input);
                  // Close calls the close callback, and Result forwards its two values to
                  // onResult. Shown and Hidden are ignored, and any other subtype throws
                  // NoWhenBranchMatchedException.
                  ScreenEvent event = (ScreenEvent) this.extraArg;
                  if (event instanceof ScreenEventClose) {
                     ((Callback) firstArg).invoke();
                  } else if (event instanceof ScreenEventResult) {
                     SuspendFunction2 onResult = (SuspendFunction2) secondArg;
                     ScreenEventResult resultEvent = (ScreenEventResult) event;
                     onResult.invoke(resultEvent.first, resultEvent.second);
                  } else if (!(event instanceof ScreenEventShown) && !(event instanceof ScreenEventHidden)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  return Unit.INSTANCE;
               }
            case 6:
               {
                  ResultKt.throwOnFailure(input);
                  CoroutineScope scope = (CoroutineScope) this.extraArg;
                  SourceState source = (SourceState) firstArg;
                  TargetState target = (TargetState) secondArg;
                  // UNDISPATCHED starts each task at once on the calling thread until its first
                  // suspension. The first sync task has therefore begun before the second is
                  // launched, and both are launched in the scope passed to the lambda.
                  StateSyncTask firstTask = new StateSyncTask(source, target, null, 1);
                  CoroutineStart start = CoroutineStart.UNDISPATCHED;
                  Builders.launch$default(scope, null, start, firstTask, 1);
                  return Builders.launch$default(scope, null, start, new StateSyncTask(source, target, null, 2), 1);
               }
            case 7:
               {
                  ResultKt.throwOnFailure(input);
                  String value = (String) ((StateHolder) secondArg).getValue();
                  if (value != null) {
                     DetailsViewModel viewModel = (DetailsViewModel) this.extraArg;
                     ValueCallback callback = (ValueCallback) firstArg;
                     // The pending event is cleared before the callback runs, so an event the
                     // callback sets anew is not wiped out afterwards; a null value does nothing.
                     viewModel.pendingEvent.setValue(null);
                     callback.invoke(value);
                  }
                  return Unit.INSTANCE;
               }
            case 8:
               {
                  ResultKt.throwOnFailure(input);
                  PagingData pagingData = (PagingData) this.extraArg;
                  ListPagingFragment fragment = (ListPagingFragment) firstArg;
                  Lifecycle lifecycle = ((LifecycleOwner) secondArg).getLifecycle();
                  // If the fragment has no adapter yet, this page is dropped.
                  PagingDataAdapter adapter = fragment.pagingAdapter;
                  if (adapter != null) {
                     adapter.submitData(lifecycle, pagingData);
                  }
                  return Unit.INSTANCE;
               }
            case 9:
               {
                  MediaEntry entry = (MediaEntry) firstArg;
                  ResultKt.throwOnFailure(input);
                  // A null holder value throws on unboxing; false skips the preload.
                  if (!(Boolean) ((StateHolder) secondArg).getValue()) {
                     System.currentTimeMillis();
                  } else {
                     System.currentTimeMillis();
                     // Only the exact type string channel sets the channel flag, and the preload
                     // is always requested with the fixed argument 1.0.
                     boolean isChannel = Intrinsics.areEqual(entry.type, "channel");
                     ((PlayerViewModel) this.extraArg).preloader.load(entry.url, 1.0F, isChannel);
                     System.currentTimeMillis();
                  }
                  return Unit.INSTANCE;
               }
            case 10:
               {
                  ResultKt.throwOnFailure(input);
                  // Each run makes a fresh tracker and listener, so running this body twice on one
                  // player registers two listeners.
                  PlaybackTracker tracker = new PlaybackTracker();
                  ExoPlayer player = (ExoPlayer) this.extraArg;
                  // The cast to PlayerImpl requires the player to be that class, otherwise it
                  // throws ClassCastException; the new listener is also stored in the first
                  // holder.
                  PlayerEventListener listener = new PlayerEventListener((StateHolder) secondArg, tracker, player);
                  ((PlayerImpl) player).listeners.add(listener);
                  ((StateHolder) firstArg).setValue(listener);
                  return Unit.INSTANCE;
               }
            case 11:
               {
                  ResultKt.throwOnFailure(input);
                  String value = (String) ((StateHolder) secondArg).getValue();
                  if (value != null) {
                     ExoPlayer player = (ExoPlayer) this.extraArg;
                     PlayerViewModel viewModel = (PlayerViewModel) firstArg;
                     // Here the track is selected before pendingTrack is cleared, the reverse of
                     // the event bodies, so if selectTrack throws, the pending value stays set.
                     TrackSelectionHelper.selectTrack(player, value);
                     viewModel.pendingTrack.setValue(null);
                  }
                  return Unit.INSTANCE;
               }
            case 12:
               {
                  ResultKt.throwOnFailure(input);
                  String value = (String) ((StateHolder) secondArg).getValue();
                  if (value != null) {
                     BrowseViewModel viewModel = (BrowseViewModel) this.extraArg;
                     ValueCallback callback = (ValueCallback) firstArg;
                     // Same consume-once order as kind 7, applied to the browse view model's
                     // pending event.
                     viewModel.pendingEvent.setValue(null);
                     callback.invoke(value);
                  }
                  return Unit.INSTANCE;
               }
            case 13:
               {
                  ResultKt.throwOnFailure(input);
                  PagingData pagingData = (PagingData) this.extraArg;
                  GridPagingFragment fragment = (GridPagingFragment) firstArg;
                  Lifecycle lifecycle = ((LifecycleOwner) secondArg).getLifecycle();
                  PagingDataAdapter adapter = fragment.pagingAdapter;
                  if (adapter != null) {
                     // Same submission as kind 8, for the grid fragment's adapter.
                     adapter.submitData(lifecycle, pagingData);
                  }
                  return Unit.INSTANCE;
               }
            default:
               {
                  ResultKt.throwOnFailure(input);
                  BackupBrowserViewModel viewModel = (BackupBrowserViewModel) firstArg;
                  StateFlowImpl currentDirectory = viewModel.currentDirectory;
                  File directory = (File) secondArg;
                  // The current directory is published before listing, so it changes even when the
                  // listing ends up empty.
                  currentDirectory.setValue(directory);
                  StateFlowImpl entries = viewModel.entries;
                  String extension = (String) this.extraArg;
                  boolean exists = directory.exists();
                  List listing = EmptyList.INSTANCE;
                  // A missing path or a plain file yields an empty listing, as does a null result
                  // from listFiles.
                  if (exists && directory.isDirectory()) {
                     try {
                        File[] files = directory.listFiles();
                        if (files != null) {
                           // Keep directories and, if a filter is set, files with that extension
                           ArrayList<File> matching = new ArrayList<>();
                           for (File child : files) {
                              // Directories always pass; files pass when no extension is set or
                              // theirs matches ignoring case. With extension zip, a.ZIP and folder
                              // c are kept and b.txt is dropped.
                              if (child.isDirectory() || extension == null || FilesKt.getExtension(child).equalsIgnoreCase(extension)) {
                                 matching.add(child);
                              }
                           }
                           ArrayList<FileEntry> fileEntries = new ArrayList<>(IterablesKt.collectionSizeOrDefault(matching, 10));
                           for (File child : matching) {
                              String name = child.getName();
                              // Anything that is not a file, such as a directory, gets size 0; the
                              // name and last-modified time come straight from the File.
                              fileEntries.add(new FileEntry(child, name, child.isDirectory(),
                                    child.isFile() ? child.length() : 0L, child.lastModified()));
                           }
                           FileEntryOrder order = new FileEntryOrder(9);
                           // sortedWith returns a new sorted list that becomes the listing,
                           // ordered by a FileEntryComparator built on FileEntryOrder(9).
                           listing = CollectionsKt.sortedWith(fileEntries, new FileEntryComparator(order, 0));
                        }
                     } catch (Exception e) {
                        // A listing error is logged at info level and leaves the listing empty
                        // instead of failing the coroutine.
                        Object[] failureMessage = {Strings.concat("Cannot list directory: ", directory.getAbsolutePath(), ": ",
                              e.getMessage())};
                        Logger2.INSTANCE.info("BackupManager", Arrays.copyOf(failureMessage, 1));
                     }
                  }
                  // entries is updated on every path, with the empty list whenever listing was
                  // skipped or failed.
                  entries.updateState(null, listing);
                  return Unit.INSTANCE;
               }
         }
      } catch (Throwable thrown) {
         // Passes any Throwable on unchanged; the throw keyword satisfies the compiler because
         // sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Used by create for kinds 5, 6, 8 and 13, whose extraArg is assigned right after construction.
    */
   public SuspendTask2(Object first, Object second, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
   }

   /**
    * Used by create for kinds 0 and 9; the extra value comes first.
    */
   public SuspendTask2(Object extra, Object first, StateHolder second, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.extraArg = extra;
      this.firstArg = first;
      this.secondArg = second;
   }

   /**
    * Used by create for kinds 2 and 10; second precedes first in the parameter list.
    */
   public SuspendTask2(Object extra, StateHolder second, StateHolder first, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.extraArg = extra;
      this.secondArg = second;
      this.firstArg = first;
   }

   public SuspendTask2(Enigma2Client client, String path, Map query, Continuation continuation) {
      super(2, continuation);
      this.kind = 4;
      this.firstArg = client;
      this.extraArg = path;
      this.secondArg = query;
   }

   /**
    * Used by create for kinds 3, 7, 11 and 12, with the holder first, then extra, then first.
    */
   public SuspendTask2(StateHolder second, Object extra, Object first, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.secondArg = second;
      this.extraArg = extra;
      this.firstArg = first;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as it is and no
      // RuntimeException is ever returned.
      throw (T) thrown;
   }
}
