package database;

/**
 * The key of a stored entry.
 */
public final class EntryKey {
}
