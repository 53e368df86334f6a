package app.core;

/** Base of EmptyResult, the category screen's "nothing found" result. */
public abstract class EmptyResultBase implements SeriesResult3 {
}
