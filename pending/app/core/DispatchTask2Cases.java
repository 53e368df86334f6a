package app.core;

/*
 * Kinds of DispatchTask2 that no caller builds (every DispatchTask2 is made with kind 2, by
 * OverlayUpdateAction's tab restore, or 8, by EpisodeViewHolder2's row focus), moved here from
 * DispatchTask2.java (kinds 1 and 9 to 13, the adapters' focus restore, stand there again). They read registries, sessions and listeners in shapes the first commit does not
 * hold, so this file stays out of the build (pending/).
 */
final class DispatchTask2Cases {
    final Object moved(int kind) {
        switch (kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) this.sender;
                int position = this.priority;
                // When a holder comes back non-null, its item view takes focus at once; otherwise
                // the position is stored on the adapter and no focus is requested here.
                ViewHolderBase holder = (ViewHolderBase) recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                    return;
                } else {
                    // Only the adapter field is written on this path, so the position survives
                    // until the adapter reads it.
                    categoryListAdapter.pendingPosition = position;
                    return;
                }
            case 3:
                ((ChannelOverlayAdapter2) this.owner).adapter.notifyItemRangeChanged(this.priority, 1, this.sender);
                return;
            case 4:
                ResultRegistry resultRegistry = (ResultRegistry) this.owner;
                Bridge bridge = (Bridge) this.sender;
                Serializable result = (Serializable) bridge.result;
                // Priority is the request code; an unknown code has no key and the result is
                // dropped.
                String key = (String) resultRegistry.requestCodeToKey.get(this.priority);
                if (key != null) {
                    ContractEntry contractEntry = (ContractEntry) resultRegistry.keyToEntry.get(key);
                    ResultCallback2 resultCallback2 = contractEntry != null ? contractEntry.callback : null;
                    // With no callback registered, the result is kept in storedResults and the key
                    // leaves pendingKeys, so it can be delivered later.
                    if (resultCallback2 == null) {
                        resultRegistry.pendingKeys.remove(key);
                        resultRegistry.storedResults.put(key, result);
                        return;
                    } else {
                        // Delivered only if the key was still in launchedKeys; removing it first
                        // means each launch yields at most one callback.
                        if (resultRegistry.launchedKeys.remove(key)) {
                            resultCallback2.onResult(result);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 5:
                ResultRegistry resultRegistry2 = (ResultRegistry) this.owner;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.sender;
                // Result code 0 matches Activity.RESULT_CANCELED; the exception travels in the
                // intent extra rather than being thrown.
                resultRegistry2.dispatchResult(this.priority, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 6:
                ((IndexedConsumer) ((ConsumerHolder) this.owner).consumer).accept(this.priority, this.sender);
                return;
            case 7:
                PeriodArgs periodArgs = (PeriodArgs) this.owner;
                ((PeriodListener) this.sender).onPeriodEvent(periodArgs.windowIndex, periodArgs.mediaPeriodId, this.priority);
                return;
            case 14:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.owner;
                Consumer2 consumer2 = (Consumer2) this.sender;
                // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during
                // dispatch cause no ConcurrentModificationException and are not seen this round.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    ListenerEntry listenerEntry = (ListenerEntry) it.next();
                    // Released entries are skipped entirely.
                    if (!listenerEntry.released) {
                        int eventFlag = this.priority;
                        // -1 means "no event flag": the handler is not called, but the entry is
                        // still marked notified and its listener still invoked.
                        if (eventFlag != -1) {
                            listenerEntry.handler.onEvent(eventFlag);
                        }
                        listenerEntry.notified = true;
                        consumer2.invoke(listenerEntry.listener);
                    }
                }
                return;
            case 15:
                SessionController sessionController = (SessionController) this.owner;
                Future channelResult = (ChannelResult) this.sender;
                int sequence = this.priority;
                SessionOutcome sessionOutcome;
                try {
                    // get() blocks until the future completes.
                    sessionOutcome = (SessionOutcome) channelResult.get();
                    NullChecks.checkNotNull(sessionOutcome, "SessionResult must not be null");
                } catch (CancellationException e) {
                    AppIcons.logWarning("Session operation cancelled", e);
                    // Cancellation is reported as outcome code 1, failure or interruption as -1,
                    // so the callback always receives a code.
                    sessionOutcome = new SessionOutcome(1);
                } catch (ExecutionException | InterruptedException e) {
                    AppIcons.logWarning("Session operation failed", e);
                    sessionOutcome = new SessionOutcome(-1);
                }
                SessionCallback sessionCallback = sessionController.callback;
                // Without a callback the outcome is computed but not sent anywhere.
                if (sessionCallback != null) {
                    try {
                        sessionCallback.onSessionResult(sessionController.sessionId, sequence, sessionOutcome.getCode());
                        return;
                    } catch (RemoteException e) {
                        AppIcons.logMessage("Error in sending");
                        return;
                    }
                }
                return;
            case 16:
                AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) this.owner;
                Pair pair = (Pair) this.sender;
                ((Analytics) analyticsDispatcher.owner.analytics).onPeriodEvent((Integer) pair.first, (PeriodId) pair.second, this.priority);
                return;
            case 17:
                RecyclerView recyclerView9 = (RecyclerView) this.owner;
                DeferredAdapter deferredAdapter = (DeferredAdapter) this.sender;
                int position9 = this.priority;
                ViewHolderBase holder9 = (ViewHolderBase) recyclerView9.findViewHolderForAdapterPosition(position9);
                if (holder9 != null) {
                    holder9.itemView.requestFocus();
                    return;
                } else {
                    deferredAdapter.selectedPosition = position9;
                    return;
                }
            default:
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) this.owner;
                VoiceRecognitionManager voiceRecognitionManager = (VoiceRecognitionManager) this.sender;
                try {
                    // Listening is stopped before it is restarted on the same recognizer.
                    speechRecognizer.stopListening();
                    speechRecognizer.startListening(VoiceRecognitionManager.createRecognizerIntent(voiceRecognitionManager.locale, 2000, 2000, 2300));
                    return;
                } catch (Exception e) {
                    // On any failure the error code in priority is published to the state flow and
                    // audio focus is given up, ending the retry.
                    Object[] logArgs = {"Retry failed", e};
                    Logger2.logger.error("VoiceRecognitionManager", Arrays.copyOf(logArgs, 2));
                    MutableState2 mutableState2 = voiceRecognitionManager.stateFlow;
                    int errorCode = this.priority;
                    String errorMessage = VoiceRecognitionManager.errorMessage(voiceRecognitionManager, errorCode);
                    mutableState2.setValue(null, new VoiceRecognitionError(errorMessage, errorCode));
                    voiceRecognitionManager.abandonAudioFocus();
                    return;
                }
        }
    }
}
