package app.core;

/**
 * The request that ViewHelper.canHandle is asked about; nothing reads a member of it.
 */
public final class ViewRequest {
}
