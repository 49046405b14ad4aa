package app.analytics;

/**
 * The data of a stored entry.
 */
public final class EntryData {
}
