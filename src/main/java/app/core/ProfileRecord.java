package app.core;

import kotlinx.coroutines.sync.Mutex;

/**
 * kotlinx.coroutines' Mutex under this name: the lock that M3uClient.updateProfileName holds while
 * it parses the playlist, kept in its frame (ContinuationState.savedRecord) across a suspension.
 */
public interface ProfileRecord extends Mutex {
}
