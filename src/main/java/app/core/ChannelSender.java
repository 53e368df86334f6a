package app.core;

import kotlinx.coroutines.Job;

/**
 * A job that its owner completes from outside (ValueChannel).
 */
public interface ChannelSender extends Job {
}
